/*
 * Robolectric tests of the full game. A first launch erases stale files and unpacks resources.zip,
 * and a relaunch with the same archive list unpacks nothing. An archive missing from the assets
 * yields the failure dialog, whose Try again retries. An alarm broadcast posts a notification that
 * opens MainActivity.
 */
package com.lanmenix.janeshotel3.full;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void launchErasesOldFilesAndUnpacksTheArchiveOnce() throws Exception {
		File dir = context.getDir("resources", Context.MODE_PRIVATE);
		// A leftover file in a subdirectory, so the test can check that erase removes nested
		// directories.
		File old = new File(dir, "old/stale.txt");
		old.getParentFile().mkdirs();
		old.createNewFile();

		assertEquals(context.getString(R.string.string_rwiz_resources_ready), StartGame.launch().getText().toString());
		File image = new File(dir, "images/placeholder.txt");
		assertTrue(image.exists());
		assertTrue(new File(dir, "sounds/effects/placeholder.txt").exists());
		assertFalse(old.getParentFile().exists());

		// The ready mark still matches, so the second launch skips unpacking and the deleted file
		// stays gone.
		image.delete();
		StartGame.launch();
		assertFalse(image.exists());
	}

	/**
	 * Registers an asset that does not exist, so opening it throws an IOException after
	 * resources.zip is unpacked.
	 */
	public static class MissingArchiveActivity extends MainActivity {
		@Override
		public void setupResources(GameResourceWizard resourceWizard) {
			super.setupResources(resourceWizard);
			resourceWizard.addAssetArchive("missing.zip");
		}
	}

	@Test
	public void missingArchiveShowsFailedDialogWhoseTryAgainPreparesAgain() throws Exception {
		Robolectric.buildActivity(MissingArchiveActivity.class).setup();
		// Preparation runs on a background thread, so the main looper is pumped until the dialog
		// appears.
		StartGame.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog failed = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals(context.getString(R.string.string_rwiz_failed), shadowOf(failed).getMessage().toString());

		Button tryAgain = failed.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(context.getString(R.string.string_rwiz_try_again), tryAgain.getText().toString());
		tryAgain.performClick();
		// The retry fails the same way and shows a new dialog, so the test waits for one other
		// than the first.
		StartGame.idleUntil(() -> ShadowDialog.getLatestDialog() != failed);
		assertNotSame(failed, ShadowDialog.getLatestDialog());
	}

	@Test
	public void alarmPostsNotificationThatOpensTheGame() {
		context.sendBroadcast(new Intent(context, GameNotificationAlarmReceiver.class).putExtra("text", "Guests are waiting"));
		// Delivers the broadcast to the receiver on the main looper.
		shadowOf(Looper.getMainLooper()).idle();

		Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
		assertEquals("Guests are waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
