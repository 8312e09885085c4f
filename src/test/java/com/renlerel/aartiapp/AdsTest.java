/*
 * Robolectric tests of the ads: the reading screen's banner, an interstitial on the third opening,
 * no banner when "showads" is false, and the fall back between Facebook and AdMob. The stub ads
 * fail a load for an empty id, name their network and id in a banner's text or an interstitial's
 * toast, and answer on the main looper, so the tests cause failures with "" and read results after
 * idling.
 */
package com.renlerel.aartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Idles the main looper so the stub's posted load answers first, then gives null for a hidden
	 * or empty container, else the first child's text, such as "AdMob banner unit".
	 */
	static String banner(RelativeLayout container) {
		ShadowLooper.idleMainLooper();
		if (container.getVisibility() != View.VISIBLE || container.getChildCount() == 0) return null;
		return ((TextView) container.getChildAt(0)).getText().toString();
	}

	@Test
	public void theReadingScreenShowsABannerAndEveryThirdAartiAnInterstitial() {
		// Opens the reading screen three times; no toast is expected after the first two, and the
		// Facebook interstitial toast only after the third.
		for (int i = 1; i <= 3; i++) {
			FullActivity screen = ReadingTest.open();
			String banner = banner(screen.adContainer);
			// Either network's banner is accepted.
			assertTrue(banner, banner.endsWith(AppConstants.facebookBannerPlacementId) || banner.endsWith(AppConstants.admobBannerUnitId));
			if (i < 3) assertNull(ShadowToast.getTextOfLatestToast());
		}
		assertEquals("Facebook interstitial " + AppConstants.facebookInterstitialPlacementId, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noBannerWhenShowadsIsFalse() {
		App.getInstance().preferences.edit().putBoolean("showads", false).commit();
		assertNull(banner(ReadingTest.open().adContainer));
	}

	@Test
	public void aFailingNetworkFallsBackOnceAndBothFailingHideTheBanner() {
		RelativeLayout container = new RelativeLayout(RuntimeEnvironment.getApplication());
		AdManager adManager = new AdManager(RuntimeEnvironment.getApplication());
		// With fallbackPending set, one failed load is expected to switch to the other network;
		// the empty id makes the stub's load fail.
		adManager.fallbackPending = true;
		adManager.admobBannerId = "unit";
		adManager.showFacebookBanner(container, "");
		assertEquals("AdMob banner unit", banner(container));

		adManager.fallbackPending = true;
		adManager.facebookBannerId = "placement";
		adManager.showAdmobBanner(container, "");
		assertEquals("Facebook banner placement", banner(container));

		// With both ids empty neither network loads, and the container is expected to end GONE
		// with no banner.
		adManager.showBanner(container, "", "");
		assertNull(banner(container));
		assertEquals(View.GONE, container.getVisibility());
	}

	@Test
	public void aFacebookInterstitialErrorBringsAdmobs() {
		// The empty Facebook placement fails the stub load, and AdMob's interstitial with unit
		// "unit" is expected to be shown in its place.
		new AdManager(RuntimeEnvironment.getApplication()).loadFacebookInterstitial("", "unit");
		ShadowLooper.idleMainLooper();
		assertEquals("AdMob interstitial unit", ShadowToast.getTextOfLatestToast());
	}
}
