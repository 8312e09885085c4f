// Stand-in for Google Mobile Ads' banner AdView (the ad service is not rebuilt here): a plain view naming the
// network and unit; a load answers later on the main thread and fails for an empty unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView {
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
		setText("AdMob banner " + adUnitId);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) return;
				if (TextUtils.isEmpty(adUnitId)) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				else listener.onAdLoaded();
			}
		});
	}
}
