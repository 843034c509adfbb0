/*
 * On each alarm broadcast, posts the intent's "text" extra as a notification titled with the app
 * label, whose tap opens the activity named by the subclass.
 */
package com.lanmenix.RSEngine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
*	Posts an alarm's "text" as a notification that opens the game's main activity.
*/

abstract public class RSEngineNotificationAlarmReceiver extends BroadcastReceiver {

	abstract public int getSmallIconDrawable();

	abstract public String getMainActivityClassName();

	@Override
	public void onReceive(Context context, Intent intent) {
		CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Creating a channel whose id already exists does not duplicate it, so doing this on every
		// broadcast only ensures the channel exists before notify.
		manager.createNotificationChannel(new NotificationChannel("alarms", label, NotificationManager.IMPORTANCE_DEFAULT));
		Intent open = new Intent().setClassName(context, getMainActivityClassName());
		// The fixed id 0 means a new alarm replaces the previous notification.
		manager.notify(0, new Notification.Builder(context, "alarms")
				.setSmallIcon(getSmallIconDrawable())
				.setContentTitle(label)
				.setContentText(intent.getStringExtra("text"))
				.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
				.build());
	}
}
