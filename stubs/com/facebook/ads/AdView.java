// Stand-in for Facebook Audience Network's banner AdView (the ad service is not rebuilt here): a plain view
// naming the network and placement; a load answers later on the main thread and fails for an empty placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	private final String placementId;
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.placementId = placementId;
		setText("Facebook banner " + placementId);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) return;
				if (TextUtils.isEmpty(placementId)) listener.onError(AdView.this, new AdError("no placement id"));
				else listener.onAdLoaded(AdView.this);
			}
		});
	}
}
