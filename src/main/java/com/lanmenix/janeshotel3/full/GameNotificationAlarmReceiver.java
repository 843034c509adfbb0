/*
 * Gives the engine's notification receiver its small icon, the launcher mipmap, and the fully
 * qualified class name of MainActivity.
 */
package com.lanmenix.janeshotel3.full;

import com.lanmenix.RSEngine.RSEngineNotificationAlarmReceiver;

public class GameNotificationAlarmReceiver extends RSEngineNotificationAlarmReceiver {

	
	@Override
	public int getSmallIconDrawable(){
		return R.mipmap.ic_launcher;
	}

	
	@Override
	public String getMainActivityClassName(){
		return MainActivity.class.getName();
	}

	

}
