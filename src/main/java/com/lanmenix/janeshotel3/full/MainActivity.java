package com.lanmenix.janeshotel3.full;

/*
*	The game's launcher activity: registers its resource archive and prepare screen with the wizard.
*/

public class MainActivity extends GameMainActivity {

	@Override
	public void setupResources(GameResourceWizard resourceWizard) {
		resourceWizard.addAssetArchive("resources.zip");
		resourceWizard.setPrepareResourcesFragment(new GamePrepareResourcesFragment());
	}
}
