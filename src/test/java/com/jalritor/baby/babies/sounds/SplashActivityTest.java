/*
 * Launches the app as a device would and checks the splash flow. With the audio-settings
 * permission held, the splash opens BabiesList after 600 ms and finishes; otherwise it first
 * requests the permission with code 100. A granted answer leads to the same timed hand-off, while
 * a denied one brings a fresh request and no hand-off.
 */
package com.jalritor.baby.babies.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	static final String PERMISSION = "android.permission.MODIFY_AUDIO_SETTINGS";

	/** Starts the launcher activity as the device does: through the manifest's launch intent. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Taking the class from the manifest's launch intent makes the test check which activity
		// is the launcher instead of assuming SplashActivity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	private static void assertOpensGridAfter600ms(Activity splash) {
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Nothing may start before the looper advances, and 600 ms of idling must then start the
		// grid.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(BabiesList.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	private static IntentForResult permissionRequest(Activity splash) {
		IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
		assertEquals(100, request.requestCode);
		return request;
	}

	private static void answer(Activity splash, IntentForResult request, int result) {
		// The permission request is still recorded as a started intent, and clearing it keeps the
		// null check in assertOpensGridAfter600ms from seeing it.
		shadowOf(splash).clearNextStartedActivities();
		// The extras carry the permission names and results in the form the platform uses for a
		// permission answer.
		shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] { PERMISSION })
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] { result }));
	}

	@Test
	public void launcherShowsSplashThenOpensGridWhenGranted() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
		Activity splash = launch();

		assertTrue(splash instanceof SplashActivity);
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertEquals(splash.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
		assertOpensGridAfter600ms(splash);
	}

	@Test
	public void asksForPermissionAndOpensGridWhenAnsweredGranted() throws Exception {
		Activity splash = launch();
		IntentForResult request = permissionRequest(splash);

		// The answer's extras don't change what a permission check returns, so the grant is also
		// made on the application.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
		answer(splash, request, PackageManager.PERMISSION_GRANTED);

		assertOpensGridAfter600ms(splash);
	}

	@Test
	public void asksAgainWhenAnsweredDenied() throws Exception {
		Activity splash = launch();

		answer(splash, permissionRequest(splash), PackageManager.PERMISSION_DENIED);

		permissionRequest(splash);
		// One second is past the 600 ms delay, so a hand-off scheduled after the denial would have
		// run by now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(splash.isFinishing());
	}
}
