/*
 * Robolectric entry point that runs the game once: it launches MainActivity, waits for the ready
 * status, then prints the screen text and each unpacked file's path relative to the resources
 * directory. GameTest reuses its launch and idleUntil helpers.
 */
package com.lanmenix.janeshotel3.full;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/*
*	Start command (README), not a test: launches MainActivity and prints its screen and the files unpacked.
*/

@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		TextView screen = launch();
		System.out.println("Screen: " + screen.getText());
		Path dir = screen.getContext().getDir("resources", Context.MODE_PRIVATE).toPath();
		Files.walk(dir).filter(Files::isRegularFile).forEach(file -> System.out.println("Unpacked: " + dir.relativize(file)));
	}

	static TextView launch() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The prepare fragment fills android.R.id.content, and its root view is the status
		// TextView.
		TextView screen = (TextView)activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
		idleUntil(() -> screen.getText().toString().equals(activity.getString(R.string.string_rwiz_resources_ready)));
		return screen;
	}

	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Runs up to 1000 rounds of a 5 ms sleep plus a main-looper drain, about five seconds; on
		// timeout it returns quietly and leaves the caller's checks to fail.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
