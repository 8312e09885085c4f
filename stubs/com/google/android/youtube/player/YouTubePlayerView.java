// Stand-in for the YouTube Android Player API's YouTubePlayerView (the player is not rebuilt here): a plain view
// that is its own player. initialize answers later on the main thread, failing for an empty key; a cued video
// shows as its id, and the control flags and style are kept.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider, YouTubePlayer {
	public int fullscreenControlFlags;
	public PlayerStyle playerStyle;
	private OnFullscreenListener fullscreenListener;
	private boolean restored;

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
		restored = true;
	}

	@Override
	public void initialize(final String developerKey, final OnInitializedListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(developerKey)) {
					listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.INVALID_API_KEY);
				} else {
					listener.onInitializationSuccess(YouTubePlayerView.this, YouTubePlayerView.this, restored);
				}
			}
		});
	}

	@Override
	public void setOnFullscreenListener(OnFullscreenListener listener) {
		fullscreenListener = listener;
	}

	@Override
	public void setFullscreenControlFlags(int flags) {
		fullscreenControlFlags = flags;
	}

	@Override
	public void cueVideo(String videoId) {
		setText(videoId);
	}

	@Override
	public void setPlayerStyle(PlayerStyle style) {
		playerStyle = style;
	}

	@Override
	public void setFullscreen(boolean fullscreen) {
		if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
	}
}
