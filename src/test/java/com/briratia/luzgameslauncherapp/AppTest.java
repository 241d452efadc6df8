package com.briratia.luzgameslauncherapp;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private PApplication app() {
		return (PApplication) RuntimeEnvironment.getApplication();
	}

	private Tracker launch() {
		Robolectric.buildActivity(LauncherActivity.class).setup();
		return app().getTracker();
	}

	/**
	 * Keeps only logged lines starting with "UA " and drops those three characters, so each entry
	 * is the event text plus any referrer or anonymized suffix.
	 */
	private List<String> hits() {
		List<String> hits = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalyticsTracker"))
			if (item.msg.startsWith("UA "))
				hits.add(item.msg.substring(3));
		return hits;
	}

	@Test
	public void launcherStartsTheTrackerSessionOnce() {
		Tracker tracker = launch();
		assertTrue(tracker.setReferrer("utm_source=store"));
		// An empty referrer is refused even while a session is active.
		assertFalse(tracker.setReferrer(""));
		// A second onCreate with a null activity must not break the later call.
		tracker.onCreate(null);
		assertTrue(tracker.generateGATrack("s", "m", "c", "1-2-2026").endsWith("utm_term=1-2-2026&utm_content=1"));
	}

	@Test
	public void getTrackerGivesOneTrackerWithTheManifestVersion() {
		assertSame(app().getTracker(), app().getTracker());
		Tracker tracker = launch();
		tracker.eventFirstTimeEveryVersion("a");
		tracker.eventBeforeLoad("b");
		tracker.eventAfterLoad("c");
		// Each event is expected with the label "Version_1" and value 0, in call order.
		assertEquals(List.of("Version_1 FirstTime a 0", "Version_1 BeforeLoad b 0", "Version_1 AfterLoad c 0"), hits());
	}

	@Test
	public void generateGATrackUsesTheCallersValues() {
		assertEquals("?utm_campaign=camp&utm_source=src&utm_medium=med&utm_term=3-4-2025&utm_content=1",
				launch().generateGATrack("src", "med", "camp", "3-4-2025"));
		// When all four values are given, building the string logs no event.
		assertTrue(hits().isEmpty());
	}

	@Test
	public void generateGATrackFallsBackAndKeepsTheFirstDate() {
		Calendar now = Calendar.getInstance();
		// Day-month-year with no zero padding, for example 3-4-2025 for 3 April 2025.
		String today = now.get(Calendar.DAY_OF_MONTH) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.YEAR);
		Tracker tracker = launch();
		String expected = "?utm_campaign=launcher_app_sample&utm_source=googleplay&utm_medium=application&utm_term="
				+ today + "&utm_content=1";
		assertEquals(expected, tracker.generateGATrack(null, null, null, null));
		assertEquals(expected, tracker.generateGATrack(null, null, null, null));
		// Both null calls return the same defaults, but only one "BrandNew" hit with an empty
		// label is expected.
		assertEquals(List.of("Version_1 BrandNew  0"), hits());
	}

	@Test
	public void trackerDoesNothingBeforeItsSession() {
		// Built directly with no session, so setReferrer is expected to refuse.
		Tracker tracker = new Tracker("Debug", 0);
		tracker.setAnonymizeIp(true);
		assertFalse(tracker.setReferrer("utm_source=store"));
	}

	@Test
	public void isOnlineFollowsTheActiveNetwork() {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		assertTrue(app().isOnline());
		// A connecting network still counts as online.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertTrue(app().isOnline());
		shadowOf(cm).setActiveNetworkInfo(null);
		// With no active network, the check reports offline.
		assertFalse(app().isOnline());
	}

	@Test
	public void getDecodeURLAnswersEmptyPastTheList() {
		assertEquals("", app().getDecodeURL(PApplication.URL_PORTAL));
	}
}
