/*
 * Supplies the engine's main-activity hooks: each createResourceWizard call builds a new
 * GameResourceWizard, the purchase and advertising id hooks return null, and tracking is reported
 * as not limited.
 */
package com.lanmenix.janeshotel3.full;

import android.app.Activity;

import com.lanmenix.RSEngine.IInAppPurchase;
import com.lanmenix.RSEngine.MainActivityBase;
import com.lanmenix.RSEngine.ResourceWizardBase;

/*
*	Base main activity for the game; subclasses configure the resource wizard.
*/

abstract public class GameMainActivity extends MainActivityBase {

	private static String TAG = GameMainActivity.class.getSimpleName();


	@Override
	public ResourceWizardBase createResourceWizard(Activity activity) {

		return new GameResourceWizard();
	}

	@Override
	public IInAppPurchase createInAppPurchases(Activity activity) {
		return null;
	}

	@Override
	public String getAdvertisingId() {
		return null;
	}

	@Override
	public boolean getAdvertisingTrackingLimited() {
		return false;
	}

	/**
	 * Invoked from GameResourceWizard.onCreate with the new wizard, after the base onCreate has
	 * run.
	 */
	abstract public void setupResources(GameResourceWizard resourceWizard);
}
