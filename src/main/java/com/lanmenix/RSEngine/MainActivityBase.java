/*
 * Base launcher activity: onCreate stores the subclass's in-app purchase handler, then adds the
 * subclass's resource wizard as a view-less fragment tagged "resourceWizard", so the wizard runs
 * inside this activity's fragment lifecycle.
 */
package com.lanmenix.RSEngine;

import android.app.Activity;
import android.os.Bundle;

/*
*	Engine's main activity: keeps the in-app purchase handler and starts the resource wizard.
*/

abstract public class MainActivityBase extends Activity {

	protected IInAppPurchase inAppPurchases;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inAppPurchases = createInAppPurchases(this);
		getFragmentManager().beginTransaction().add(createResourceWizard(this), "resourceWizard").commit();
	}

	abstract public ResourceWizardBase createResourceWizard(Activity activity);

	abstract public IInAppPurchase createInAppPurchases(Activity activity);

	abstract public String getAdvertisingId();

	abstract public boolean getAdvertisingTrackingLimited();
}
