/*
 * Plays the YouTube video whose id arrives in the "youtubeId" extra. Initialization is
 * asynchronous: onCreate starts it with the API key, and the player arrives in
 * onInitializationSuccess, where the video is cued and fullscreen handling is set up. Orientation
 * and fullscreen are kept in step both ways. Rotating the device enters or leaves fullscreen, and
 * entering or leaving fullscreen requests the matching orientation.
 */
package com.renlerel.aartiapp;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnFullscreenListener, YouTubePlayer.OnInitializedListener {
	private YouTubePlayer youTubePlayer = null;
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

		playerView = findViewById(R.id.video_player);
        playerView.initialize(apiKey, this);
        
        // ACCELEROMETER_ROTATION is 1 when the system auto-rotate switch is on; a missing value
        // defaults to 0.
        autoRotate = Settings.System.getInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
	}

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// getExtras relies on the launching intent carrying extras, as FullActivity's does.
		String videoId =  getIntent().getExtras().getString("youtubeId");
		this.youTubePlayer = player;
		player.setOnFullscreenListener(this);
        
        if(autoRotate){
            // The fullscreen control flags differ according to the auto-rotate setting read in
            // onCreate.
            player.setFullscreenControlFlags(15);
        }else{
            player.setFullscreenControlFlags(11);
        }
        
		// A restored player already holds its video, so the video is cued only on a fresh start;
		// cueVideo loads the video without starting playback.
		if (!wasRestored){
			player.cueVideo(videoId);
			player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
		}
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // youTubePlayer stays null until initialization succeeds, so a rotation before then
        // changes nothing.
        if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE && youTubePlayer !=null){
        	youTubePlayer.setFullscreen(true);
        }
        if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT && youTubePlayer !=null){
        	youTubePlayer.setFullscreen(false);
        }
    }

    @Override
    public void onFullscreen(boolean fullScreen) {
        if(fullScreen){
            setRequestedOrientation(landscapeOrientation);
        }else{
            setRequestedOrientation(portraitOrientation);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	}
}
