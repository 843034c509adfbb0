/*
 * Points the engine's default resource-preparation fragment at the activity_main layout as its
 * content view.
 */
package com.lanmenix.janeshotel3.full;

import com.lanmenix.RSEngine.PrepareResourcesDefaultFragment;

public class GamePrepareResourcesFragment extends PrepareResourcesDefaultFragment {
	@Override
	public int getContentViewId(){
		return R.layout.activity_main; // communication of the used layout
	}
}
