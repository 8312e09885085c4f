/*
 * Application subclass that stores itself in a static field on creation, so other classes reach it
 * through getInstance. It holds the default shared preferences and the aarti that FullActivity
 * displays. On startup it calls AppSetup.init and then sets up OneSignal notifications.
 */
package com.renlerel.aartiapp;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onesignal.OneSignal;

public class App extends Application {
	Aarti aarti;
	SharedPreferences preferences;
	private static App instance;
	
	public static App getInstance() {
		return instance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
        
        AppSetup.init(this);
        OneSignal.startInit(this)
		     .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
		     .unsubscribeWhenNotificationsAreDisabled(true)
		     .init();
	}
	
	public Aarti getAarti() {
		return aarti;
	}
	public void setAarti(Aarti aarti) {
		this.aarti=aarti;
	}
}
