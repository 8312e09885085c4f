// Stand-in for Facebook Audience Network's InterstitialAd (the ad service is not rebuilt here): a load answers
// later on the main thread and fails for an empty placement id; show() makes a toast naming the placement.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class InterstitialAd implements Ad {
	private final Context context;
	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = !TextUtils.isEmpty(placementId);
				if (listener == null) return;
				if (loaded) listener.onAdLoaded(InterstitialAd.this);
				else listener.onError(InterstitialAd.this, new AdError("no placement id"));
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) return false;
		Toast.makeText(context, "Facebook interstitial " + placementId, Toast.LENGTH_SHORT).show();
		loaded = false;
		return true;
	}
}
