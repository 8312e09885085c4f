/*
 * Robolectric tests of the video screen opened from the reading screen's play button: the aarti's
 * video is cued, the fullscreen flags follow the system auto-rotate setting, rotation requests a
 * sensor orientation, and a restored or failed player cues nothing. The stub player shows a cued
 * id as its text and keeps its flags and style in public fields.
 */
package com.renlerel.aartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	static ActivityController<VideoPlayerActivity> play() {
		// Builds the video screen from the intent the play button started, so it gets the first
		// aarti's "youtubeId" extra.
		ActivityController<VideoPlayerActivity> video = Robolectric.buildActivity(VideoPlayerActivity.class, ReadingTest.playIntent(ReadingTest.open())).setup();
		// The stub's initialize answers on the main looper, so it runs only after this idle.
		ShadowLooper.idleMainLooper();
		return video;
	}

	@Test
	public void theVideoScreenCuesTheAartisVideo() {
		YouTubePlayerView player = play().get().playerView;
		assertEquals("video0001xy", player.getText().toString());
		assertEquals(YouTubePlayer.PlayerStyle.DEFAULT, player.playerStyle);
		// 11 is the flags value expected when auto-rotate is off.
		assertEquals(11, player.fullscreenControlFlags);
	}

	@Test
	public void rotationTogglesFullscreenAndAutoRotateSetsTheFlags() {
		// Set before play() so the activity sees auto-rotate on when it sets up the player; the
		// flags are then expected to be 15.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		ActivityController<VideoPlayerActivity> video = play();
		assertEquals(15, video.get().playerView.fullscreenControlFlags);
		Configuration config = new Configuration(video.get().getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		video.configurationChange(config);
		// Turning to landscape is expected to request sensor landscape, and portrait to request
		// sensor portrait.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.get().getRequestedOrientation());
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		video.configurationChange(config);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, video.get().getRequestedOrientation());
	}

	@Test
	public void aRestoredOrFailedPlayerCuesNothing() {
		// recreate() restores the view's state, so the stub reports wasRestored and the video is
		// expected not to be cued again.
		ActivityController<VideoPlayerActivity> video = play().recreate();
		ShadowLooper.idleMainLooper();
		assertEquals("", video.get().playerView.getText().toString());

		// An empty key makes the stub's initialize fail; the screen is expected to stay open with
		// nothing cued.
		VideoPlayerActivity.apiKey = "";
		try {
			VideoPlayerActivity failed = play().get();
			assertFalse(failed.isFinishing());
			assertEquals("", failed.playerView.getText().toString());
		} finally {
			// apiKey is static, so it is put back for later tests.
			VideoPlayerActivity.apiKey = AppConstants.youtubeApiKey;
		}
	}
}
