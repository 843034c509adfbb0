package com.lanmenix.RSEngine;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/*
*	Screen shown while the resources are prepared: the game's layout, a TextView that shows the status.
*/

abstract public class PrepareResourcesDefaultFragment extends Fragment {

	abstract public int getContentViewId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getContentViewId(), container, false);
	}

	public void setStatus(int stringId) {
		TextView status = (TextView)getView();
		if (status != null) status.setText(stringId);
	}
}
