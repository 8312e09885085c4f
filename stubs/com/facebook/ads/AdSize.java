// Stand-in for Facebook Audience Network's AdSize (the ad service is not rebuilt here).
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50
}
