/*
 * Resource wizard that hands itself to its host activity's setupResources after the base onCreate
 * finishes.
 */
package com.lanmenix.janeshotel3.full;

import android.os.Bundle;

import com.lanmenix.RSEngine.DefaultResourceWizard;

public class GameResourceWizard extends DefaultResourceWizard {

	private static String TAG = GameResourceWizard.class.getSimpleName();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The host must be a GameMainActivity, or this cast throws ClassCastException.
		GameMainActivity mainActivity = (GameMainActivity)getActivity();

		mainActivity.setupResources(this);
	}

}
