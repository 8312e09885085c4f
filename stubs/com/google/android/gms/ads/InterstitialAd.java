// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt here): a load answers later on
// the main thread and fails for an empty unit id; show() makes a toast naming the unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = !TextUtils.isEmpty(adUnitId);
				if (listener == null) return;
				if (loaded) listener.onAdLoaded();
				else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		Toast.makeText(context, "AdMob interstitial " + adUnitId, Toast.LENGTH_SHORT).show();
		loaded = false;
	}
}
