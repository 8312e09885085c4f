package com.renlerel.aartiapp;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.youtube.player.YouTubePlayerView;

public class VideoPlayerActivity extends com.google.android.youtube.player.b implements com.google.android.youtube.player.d.a, com.google.android.youtube.player.d.b {
	private com.google.android.youtube.player.d youTubePlayer = null;
	YouTubePlayerView playerView;
	@SuppressLint("InlinedApi") 
    private static final int portraitOrientation = Build.VERSION.SDK_INT < 9 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
	@SuppressLint("InlinedApi") 
    private static final int landscapeOrientation = Build.VERSION.SDK_INT < 9 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
	private boolean autoRotate = false;
	public static String apiKey = AppConstants.youtubeApiKey;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_video_player);

		playerView = (YouTubePlayerView) findViewById(R.id.video_player);
        playerView.a(apiKey, this);
        
        // Read once at creation; an absent setting counts as off through the default of 0.
        autoRotate = Settings.System.getInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
	}

    @Override
    public void a(com.google.android.youtube.player.d.d_2 provider, com.google.android.youtube.player.d player, boolean wasRestored) {
		// The Intent must carry extras with "youtubeId", or getExtras() returns null and this
		// throws.
		String videoId =  getIntent().getExtras().getString("youtubeId");
		this.youTubePlayer = player;
		player.a(this);
        
        if(autoRotate){
            player.a(15);
        }else{
            player.a(11);
        }
        
		// The video is cued only on a fresh start; a restored player keeps its own position.
		if (!wasRestored){
			player.a(videoId);
			player.a(com.google.android.youtube.player.d.c.DEFAULT);
		}
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // youTubePlayer stays null until the player is ready, so earlier rotations are ignored.
        if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE && youTubePlayer !=null){
        	youTubePlayer.a(true);
        }
        if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT && youTubePlayer !=null){
        	youTubePlayer.a(false);
        }
    }

    /**
     * Locks the requested orientation to follow fullScreen: landscape when true, portrait when
     * false.
     */
    @Override
    public void a(boolean fullScreen) {
        if(fullScreen){
            setRequestedOrientation(landscapeOrientation);
        }else{
            setRequestedOrientation(portraitOrientation);
        }
    }

    /**
     * Failures are ignored; the activity stays open with an empty player.
     */
    @Override
    public void a(com.google.android.youtube.player.d.d_2 provider, com.google.android.youtube.player.c result) {
    }

	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	}
}
