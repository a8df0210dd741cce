/*
 * Robolectric tests launch MainActivity from the package's launcher intent, then check its
 * buttons, its looping sounds, its ad calls and what the back key does. Before each test, every
 * sound resource is registered with ShadowMediaPlayer so that the shadow player can play it. The
 * tests read the activity's mp field directly, so each check sees whichever player the activity
 * holds at that moment.
 */
package it.mauro.anticat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;

import java.security.Permission;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void startFromLauncher() {
		for (int sound : new int[] {R.raw.gatto9, R.raw.gatto8, R.raw.gatto3, R.raw.gatto11, R.raw.what}) {
			// MediaInfo(1000, 0) gives each clip a 1000 ms length and no preparation delay, so
			// playback starts at once.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://it.mauro.anticat/" + sound),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("it.mauro.anticat");
		// This fails early if the manifest's launcher entry names some other activity.
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() drives create, start, resume and visible, as a real launch would.
		controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
		activity = controller.get();
	}

	@Test
	public void startShowsFourButtonsWithWords() {
		for (int id : new int[] {R.id.Ciao1, R.id.Ciao2, R.id.Ciao3, R.id.Ciao11}) {
			Button button = activity.findViewById(id);
			assertFalse(button.getText().toString().trim().isEmpty());
		}
	}

	@Test
	public void eachPressLoopsItsOwnSoundAfterReleasingThePrevious() {
		int[][] pressAndSound = {{R.id.Ciao1, R.raw.gatto9}, {R.id.Ciao2, R.raw.gatto8},
				{R.id.Ciao3, R.raw.gatto3}, {R.id.Ciao11, R.raw.gatto11}};
		MediaPlayer before = null;
		for (int[] pair : pressAndSound) {
			activity.findViewById(pair[0]).performClick();
			assertLoops(pair[1]);
			if (before != null) {
				// State END means the previous player was released when the new sound began, not
				// just stopped.
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
			}
			before = activity.mp;
		}
		// A string that no button sends is expected to fall back to R.raw.what.
		activity.managerOfSound("Miao!");
		assertLoops(R.raw.what);
		// Pausing must stop playback, and resuming must restart the same sound in a loop.
		controller.pause();
		assertFalse(activity.mp.isPlaying());
		controller.resume();
		assertLoops(R.raw.what);
		// A full teardown must release the last player.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp).getState());
	}

	@Test
	public void pressRequestsAnAdAndShowsIt() {
		activity.findViewById(R.id.Ciao2).performClick();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InterstitialAd");
		// Two lines mean one load and one show per press, since the stub logs once in loadAd and
		// once in show.
		assertEquals(2, logs.size());
		assertEquals("loaded an ad for YOUR_PLACEMENT_ID", logs.get(0).msg);
		assertEquals("showing the ad for YOUR_PLACEMENT_ID", logs.get(1).msg);
	}

	@Test
	@SuppressWarnings("removal")
	public void backEndsTheProcessWithStatusZero() {
		final int[] status = {-1};
		// System.exit becomes a SecurityException that records the status, so the test JVM keeps
		// running. checkPermission allows everything else, including setting this manager.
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
			activity.onBackPressed();
		} catch (SecurityException expected) {
		} finally {
			// Removing the manager keeps later tests unaffected.
			System.setSecurityManager(null);
		}
		// A status still at -1 would mean exit was never called.
		assertEquals(0, status[0]);
	}

	private void assertLoops(int sound) {
		// The source resource id shows which raw sound the current player was built from.
		assertEquals(sound, shadowOf(activity.mp).getSourceResId());
		assertTrue(activity.mp.isPlaying());
		assertTrue(activity.mp.isLooping());
	}
}
