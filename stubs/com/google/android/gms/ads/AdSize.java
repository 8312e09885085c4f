// Stand-in for Google Mobile Ads' AdSize (the ad service is not rebuilt here).
package com.google.android.gms.ads;

public enum AdSize {
	SMART_BANNER
}
