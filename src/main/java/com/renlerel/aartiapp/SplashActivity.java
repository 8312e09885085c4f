/*
 * Initializes the AdMob SDK and shows the splash layout for 2000 ms. It then copies the bundled
 * database on a background thread through DataLoadTask. When the copy is done, it starts
 * MainActivity and finishes itself so that Back does not return here.
 */
package com.renlerel.aartiapp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobileAds.initialize(this, AppConstants.admobAppId);
		setContentView(R.layout.activity_splash);
		
		new Handler().postDelayed(new Runnable(){
	         @Override
	         public void run() {
	        	 new DataLoadTask().execute();
	         }
	     }, 2000);
	}
	
	class DataLoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the main thread because copying the asset is disk I/O; this only copies the
			// file and does not open it.
			new DataAdapter(SplashActivity.this).createDatabase();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			startActivity(new Intent(SplashActivity.this,MainActivity.class));
			finish();
		}
	}
}
