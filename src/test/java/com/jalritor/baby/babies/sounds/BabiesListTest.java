/*
 * Drives the BabiesList grid activity under Robolectric and checks what a user would see: 32 named
 * tiles, one sound per tap, ads, the back-button dialog and the menu. setUp builds a fresh
 * activity for each test. tap() clicks a tile and then runs the main looper, so posted player and
 * ad callbacks finish before the asserts. The tests read AudioPlayer's static player and flag
 * directly.
 */
package com.jalritor.baby.babies.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BabiesListTest {

	private BabiesList grid;
	private GridView gridView;

	@Before
	public void setUp() {
		// The flag is static and outlives each activity, so a test that left a sound playing would
		// otherwise start the next test with it still set.
		AudioPlayer.isplayingAudio = false;
		// Every source reports a 1000 ms duration with no preparation delay, and the ended-sound
		// test relies on that length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		grid = Robolectric.buildActivity(BabiesList.class).setup().get();
		gridView = (GridView) grid.findViewById(R.id.view_baby);
	}

	/**
	 * A null view is enough for the grid's item listener, position doubles as the id, and idling
	 * the main looper lets the tap's posted work finish.
	 */
	private void tap(int position) {
		gridView.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static State state(MediaPlayer player) {
		return shadowOf(player).getState();
	}

	@Test
	public void gridShowsTheNamesInTheFontWithMusicAtMaximum() {
		CustomAdapter adapter = (CustomAdapter) gridView.getAdapter();
		// Positions run 0 to 31, so tap(31) below hits the last tile, Hard Cough.
		assertEquals(32, adapter.getCount());
		for (int i = 0; i < 32; i++) {
			TextView tile = (TextView) adapter.getView(i, null, gridView).findViewById(R.id.baby_action);
			assertEquals(grid.nameList[i], tile.getText().toString());
			assertSame(adapter.face, tile.getTypeface());
		}
		assertEquals("Papa", grid.nameList[0]);
		assertEquals("Hard Cough", grid.nameList[31]);
		AudioManager audio = (AudioManager) grid.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void tapPlaysItsSoundAndStopsAndReleasesOneStillPlaying() {
		tap(3);
		MediaPlayer first = AudioPlayer.mediaPlayer;
		assertEquals(R.raw.hello, shadowOf(first).getSourceResId());
		assertEquals(State.STARTED, state(first));

		// This second tap comes while the first sound still plays, and the first player is
		// expected to be released (END) and replaced.
		tap(31);
		assertEquals(State.END, state(first));
		assertEquals(R.raw.hard_cough, shadowOf(AudioPlayer.mediaPlayer).getSourceResId());
		assertTrue(AudioPlayer.IsAudioPlaying());
	}

	@Test
	public void endedSoundIsReleasedAndNoLongerPlaying() {
		tap(0);
		// One second equals the 1000 ms duration set in setUp, so playback reaches its end and the
		// completion work runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		assertEquals(State.END, state(AudioPlayer.mediaPlayer));
		assertFalse(AudioPlayer.IsAudioPlaying());
	}

	@Test
	public void soundThatCannotBeMadeShowsAToast() {
		// Clearing the media info set in setUp leaves the player unable to play any source, and
		// the failure is expected as a toast naming NullPointerException.
		ShadowMediaPlayer.resetStaticState();
		tap(0);

		assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"));
	}

	@Test
	public void bannerIsShownOnceItsLoadAnswers() {
		// The banner's loadAd answers through a post to the main looper, so the visibility checked
		// here is the state after that callback.
		assertEquals(View.VISIBLE, grid.findViewById(R.id.ad_view).getVisibility());
	}

	@Test
	public void everyThirdTapShowsAnInterstitial() {
		tap(0);
		tap(1);
		// InterstitialAd.show logs under the tag InterstitialAd, so the log count is the number of
		// shows: none after two taps and one after the third.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		tap(2);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void backStopsTheSoundAndNoKeepsTheGrid() {
		tap(0);
		grid.onBackPressed();

		assertEquals(State.END, state(AudioPlayer.mediaPlayer));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());

		dialog.findViewById(R.id.dialog_no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(grid.isFinishing());
	}

	@Test
	public void yesEndsTheApp() {
		grid.onBackPressed();
		View yes = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes);
		SecurityManager old = System.getSecurityManager();
		// The -1 stays only if checkExit is never reached.
		int[] status = { -1 };
		// checkExit records the code and throws, so System.exit cannot end the test JVM;
		// checkPermission is emptied so no other check blocks the test, including restoring the
		// old manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			yes.performClick();
			fail("System.exit was not called");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(old);
		}
		assertEquals(0, status[0]);
	}

	@Test
	public void menuOpensPrivacyPolicyAndAboutDoesNothing() {
		// au is expected to be handled yet start nothing, while pp starts PrivacyPolicy.
		assertTrue(shadowOf(grid).clickMenuItem(R.id.au));
		assertNull(shadowOf(grid).getNextStartedActivity());

		assertTrue(shadowOf(grid).clickMenuItem(R.id.pp));
		assertEquals(PrivacyPolicy.class.getName(),
				shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
	}
}
