// Stand-in for Facebook Audience Network's AdSettings (the ad service is not rebuilt here): logs the test devices.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
	public static void addTestDevice(String deviceId) {
		Log.d("FacebookAds", "test device " + deviceId);
	}
}
