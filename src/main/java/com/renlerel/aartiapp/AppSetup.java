package com.renlerel.aartiapp;

import android.content.Context;

import com.facebook.ads.AdSettings;

/**
 * App-wide setup, run once from App.onCreate.
 */
public class AppSetup {
	static void init(Context context) {
		AdSettings.addTestDevice(AppConstants.facebookTestDeviceIdExtra);
	}
}
