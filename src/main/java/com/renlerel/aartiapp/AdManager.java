/*
 * Shows banner and interstitial ads from two networks, Facebook and AdMob, and falls back to the
 * other network when one fails. showBanner picks one network at random and sets fallbackPending. A
 * failure then hides the layout and tries the other network once, and the flag blocks any further
 * hand-over. An interstitial is requested from Facebook first, with AdMob as the fallback on
 * error, and either one shows itself as soon as it loads. showInterstitial shows whichever is
 * loaded and resets the shared "count2" counter that FullActivity uses.
 */
package com.renlerel.aartiapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.Random;

public class AdManager {
	Context context;
	App app;
	private final SharedPreferences preferences;
	String facebookBannerId;
	String admobBannerId;
	/**
	 * Set by showBanner and cleared on the first banner failure, so two failing networks hand over
	 * only once instead of retrying each other.
	 */
	boolean fallbackPending;
	private String admobInterstitialId;
	private InterstitialAd facebookInterstitial;
	private com.google.android.gms.ads.InterstitialAd admobInterstitial;
	
	AdManager(Context context){
		this.context=context;
		preferences=PreferenceManager.getDefaultSharedPreferences(context);
		app=App.getInstance();
	}
	
	/**
	 * Builds an AdMob interstitial and shows it the moment it loads; a load failure is ignored.
	 */
	void loadAdmobInterstitial(String admobInterstitialId){
		AdRequest adRequest=new AdRequest.Builder().addTestDevice(AppConstants.admobTestDeviceId).build();
		admobInterstitial=new com.google.android.gms.ads.InterstitialAd(context);
		admobInterstitial.setAdUnitId(admobInterstitialId);
		admobInterstitial.loadAd(adRequest);
		admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				admobInterstitial.show();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}
	
	/**
	 * Saves the AdMob id so that facebookInterstitialListener can fall back to it on error.
	 */
	void loadFacebookInterstitial(String facebookInterstitialId, String admobInterstitialId){
		this.admobInterstitialId=admobInterstitialId;
		facebookInterstitial=new InterstitialAd(context, facebookInterstitialId);
		facebookInterstitial.setAdListener(facebookInterstitialListener);
		facebookInterstitial.loadAd();
	}
	
	InterstitialAdListener facebookInterstitialListener=new InterstitialAdListener() {
		@Override
		public void onInterstitialDismissed(Ad ad) {
		}
		
		@Override
		public void onError(Ad ad, AdError error) {
			// Any Facebook interstitial error loads an AdMob interstitial instead, using the id
			// saved by loadFacebookInterstitial.
			loadAdmobInterstitial(admobInterstitialId);
		}
		
		@Override
		public void onAdLoaded(Ad ad) {
			InterstitialAd interstitial = (InterstitialAd) ad;
		    interstitial.show();
		}
		
		@Override
		public void onAdClicked(Ad ad) {
		}
		
		@Override
		public void onLoggingImpression(Ad ad) {
		}
		
		@Override
		public void onInterstitialDisplayed(Ad ad) {
		}
	};
	
	/**
	 * On load, the banner replaces whatever the layout holds and the layout becomes visible. On
	 * error, the layout is hidden and AdMob is tried if a fallback is still pending.
	 */
	void showFacebookBanner(final RelativeLayout layout, String facebookBannerId){
		AdSettings.addTestDevice(AppConstants.facebookTestDeviceId);
        final AdView banner = new AdView(context, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        banner.loadAd();
        banner.setAdListener(new com.facebook.ads.AdListener() {
			
			@Override
			public void onError(Ad ad, AdError error) {
				Log.d("ad", "facebook banner fail");
				layout.setVisibility(View.GONE);
				if(fallbackPending) {
					showAdmobBanner(layout, admobBannerId);
				}
				fallbackPending=false;
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
				layout.removeAllViews();
				layout.setVisibility(View.VISIBLE);
				layout.addView(banner);
			}
			
			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		});
        
	}
	
	void showAdmobBanner(final RelativeLayout layout, String admobBannerId) {
		final com.google.android.gms.ads.AdView adView=new com.google.android.gms.ads.AdView(context);
		adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
		adView.setAdUnitId(admobBannerId);
		AdRequest.Builder builder=new AdRequest.Builder();
		builder.addTestDevice(AppConstants.admobTestDeviceId);
		adView.loadAd(builder.build());
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				layout.removeAllViews();
				layout.setVisibility(View.VISIBLE);
				
				layout.addView(adView);
			}
			@Override
			public void onAdFailedToLoad(int error) {
				Log.d("ad", "admob banner fail");
				layout.setVisibility(View.GONE);
				// The Facebook fallback is tried only on API level 15 and above, the same floor
				// that showBanner uses.
				if(Build.VERSION.SDK_INT>=15 && fallbackPending) {
					showFacebookBanner(layout, facebookBannerId);
				}
				fallbackPending=false;
			}
		});
	}
	
	void showBanner(RelativeLayout layout, String facebookBannerId, String admobBannerId) {
		// Banners are skipped when the "showads" preference is false; a missing preference counts
		// as true.
		if(preferences.getBoolean("showads", true)==false) {
			return;
		}
		fallbackPending=true;
		this.facebookBannerId=facebookBannerId;
		this.admobBannerId=admobBannerId;
		// Below API level 15 no banner is requested at all. From 15 on, the first network is
		// chosen with even odds.
		if(Build.VERSION.SDK_INT>=15) {
			if((new Random ()).nextBoolean()) {
				showFacebookBanner(layout, facebookBannerId);
			} else {
				showAdmobBanner(layout, admobBannerId);
			}
		}
	}
	
	/**
	 * Prefers Facebook when both interstitials report loaded, and does nothing when neither has.
	 * After showing an ad it sets "count2" back to 1, which restarts FullActivity's open counting.
	 */
	public void showInterstitial(){
		if(facebookInterstitial != null && facebookInterstitial.isAdLoaded()){
			facebookInterstitial.show();
			preferences.edit().putInt("count2", 1).commit();
		} else if(admobInterstitial != null && admobInterstitial.isLoaded()){
			admobInterstitial.show();
			preferences.edit().putInt("count2",1).commit();
		}
	}
}
