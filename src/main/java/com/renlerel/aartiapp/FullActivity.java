/*
 * Detail screen for the aarti held in App. It shows the title in the action bar and the text, lets
 * the user resize the text, and opens VideoPlayerActivity with the aarti's YouTube id. It requests
 * a banner through AdManager and, every few opens counted in shared preferences, loads an
 * interstitial. When the screen is destroyed, it shows any interstitial that is loaded.
 */
package com.renlerel.aartiapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FullActivity extends AppCompatActivity {
	Aarti aarti;
	App app;
	TextView textView;
	ImageView largeButton,smallButton,playButton;
	RelativeLayout adContainer;
	/**
	 * Text size in sp; it starts at 20 and the two buttons keep it between 16 and 32.
	 */
	int fontSize=20;
	
	private AdManager adManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full);
		app=App.getInstance();
		// The aarti must be set on App before this activity starts, because its title and text are
		// read right away.
		aarti=app.getAarti();
		
		getSupportActionBar().setTitle(aarti.getTitle());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		textView=findViewById(R.id.aartitext);
		textView.setText(aarti.getText());
		
		largeButton=findViewById(R.id.large);
		smallButton=findViewById(R.id.small);
		playButton=findViewById(R.id.play);
		adContainer=findViewById(R.id.adViewContainer);
		
		largeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The check runs before the step, so from 20 the size climbs 22, 24 and so on up
				// to 32; at 32 the test 32>30 stops it.
				if(fontSize>30) return;
				fontSize+=2;
				textView.setTextSize(fontSize);
			}
		});
		smallButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Likewise, from 20 the size drops to 18 and then 16, and 16<18 stops any further
				// shrinking.
				if(fontSize<18) return;
				fontSize-=2;
				textView.setTextSize(fontSize);
			}
		});
		
		// Swaps in the pressed image on touch down and restores it on touch up. Returning false
		// leaves the event unconsumed, so the click listener still fires.
		smallButton.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	        		smallButton.setImageResource(R.drawable.click_small);
	            }
	        	if (event.getAction() == MotionEvent.ACTION_UP) {
	        		smallButton.setImageResource(R.drawable.btn_small);
	            }
	            return false;
	        }
	    });
		largeButton.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	        		largeButton.setImageResource(R.drawable.click_large);
	            }
	        	if (event.getAction() == MotionEvent.ACTION_UP) {
	        		largeButton.setImageResource(R.drawable.btn_large);
	            }
	            return false;
	        }
	    });
		
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FullActivity.this, VideoPlayerActivity.class);
				intent.putExtra("youtubeId", aarti.getYoutubeId());
				startActivity(intent);
			}
		});
		
		adManager=new AdManager(this);
		adManager.showBanner(adContainer,AppConstants.facebookBannerPlacementId,AppConstants.admobBannerUnitId);
		// Every adFrequency-th aarti opened loads an interstitial; "count2" counts the opens from 1.
		int count=app.preferences.getInt("count2", 1);
		// With adFrequency at 3, a stored 1 becomes 2 and a 2 becomes 3; on 3 an interstitial
		// loads and the counter resets to 1.
		if(count>=AppConstants.adFrequency) {
			adManager.loadFacebookInterstitial(AppConstants.facebookInterstitialPlacementId,AppConstants.admobInterstitialUnitId);
			app.preferences.edit().putInt("count2", 1).commit();
		} else {
			app.preferences.edit().putInt("count2", count+1).commit();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            	finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Shows an interstitial that loaded during this screen, if any, as the screen closes.
		adManager.showInterstitial();
	}
}
