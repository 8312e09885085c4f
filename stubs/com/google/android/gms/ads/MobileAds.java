// Stand-in for Google Mobile Ads' MobileAds (the ad service is not rebuilt here): logs the app id it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
	public static void initialize(Context context, String applicationId) {
		Log.d("MobileAds", "initialize " + applicationId);
	}
}
