/*
 * Unpacks the registered asset archives into the app's private "resources" directory on a
 * background thread while the prepare fragment shows its status. The archives and the fragment
 * must be registered before onActivityCreated, which shows the fragment and then starts prepare. A
 * ".ready" file holds the archive list last unpacked in full, so a later launch with the same list
 * skips the work.
 */
package com.lanmenix.RSEngine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/*
*	Shows the prepare fragment and unpacks the registered asset archives into the "resources" folder.
*/

public class DefaultResourceWizard extends ResourceWizardBase {

	private final List<String> assetArchives = new ArrayList<String>();
	private PrepareResourcesDefaultFragment prepareFragment;

	public void addAssetArchive(String name) {
		assetArchives.add(name);
	}

	public void setPrepareResourcesFragment(PrepareResourcesDefaultFragment fragment) {
		prepareFragment = fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getFragmentManager().beginTransaction().replace(android.R.id.content, prepareFragment).commit();
		prepare();
	}

	private void prepare() {
		final Activity activity = getActivity();
		new Thread(() -> {
			try {
				showStatus(activity, R.string.string_rwiz_start);
				File dir = activity.getDir("resources", Context.MODE_PRIVATE);
				File readyMark = new File(dir, ".ready");
				// For the one archive "resources.zip" this is the text "[resources.zip]"; changing
				// either the names or their order changes it.
				byte[] archives = assetArchives.toString().getBytes();
				if (!readyMark.exists() || !Arrays.equals(archives, Files.readAllBytes(readyMark.toPath()))) {
					showStatus(activity, R.string.string_rwiz_erasing_old_resources);
					// This also removes .ready, so a failure while unpacking leaves no mark and
					// the next run starts over; it also means Files.copy never finds an existing
					// target.
					erase(dir);
					for (String name : assetArchives) {
						showStatus(activity, R.string.string_rwiz_unpacking_resources);
						unpack(activity, name, dir);
					}
					Files.write(readyMark.toPath(), archives);
				}
				showStatus(activity, R.string.string_rwiz_resources_ready);
			} catch (IOException e) {
				// Try again calls prepare, which starts a new thread.
				activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(R.string.string_rwiz_failed)
						.setPositiveButton(R.string.string_rwiz_try_again, (dialog, which) -> prepare()).show());
			}
		}).start();
	}

	private void showStatus(Activity activity, int stringId) {
		// Fragment views may only be touched on the UI thread, so the status is posted there.
		activity.runOnUiThread(() -> prepareFragment.setStatus(stringId));
	}

	private static void erase(File dir) {
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) erase(file);
			file.delete();
		}
	}

	private static void unpack(Activity activity, String name, File dir) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(activity.getAssets().open(name))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
				File file = new File(dir, entry.getName());
				if (entry.isDirectory()) file.mkdirs();
				else {
					file.getParentFile().mkdirs();
					Files.copy(zip, file.toPath());
				}
			}
		}
	}
}
