package com.lanmenix.RSEngine;

import android.app.Fragment;

/*
*	Fragment that prepares the game's resources for the main activity.
*/

abstract public class ResourceWizardBase extends Fragment {
}
