/*
 * Static settings read by the ad, startup and video code. These are the test device ids, the AdMob
 * app and unit ids, the Facebook placement ids, the YouTube key and the interstitial frequency.
 */
package com.renlerel.aartiapp;

public class AppConstants {
	static String facebookTestDeviceId="YOUR_FACEBOOK_TEST_DEVICE_ID";
	static String facebookTestDeviceIdExtra="YOUR_SECOND_FACEBOOK_TEST_DEVICE_ID";
	
	static String admobTestDeviceId="YOUR_ADMOB_TEST_DEVICE_ID";
	
	static String admobAppId="YOUR_ADMOB_APP_ID";
	static String admobBannerUnitId="YOUR_ADMOB_BANNER_UNIT_ID";
	static String admobInterstitialUnitId="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	
	static String facebookBannerPlacementId="YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
	static String facebookInterstitialPlacementId="YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
	
	public static String youtubeApiKey="YOUR_YOUTUBE_API_KEY";
	
	/**
	 * FullActivity loads an interstitial when its open counter reaches this value; with 3, that
	 * happens on every third aarti opened.
	 */
	public static int adFrequency=3;
}
