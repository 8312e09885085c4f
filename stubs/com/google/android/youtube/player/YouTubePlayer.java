// Stand-in for the YouTube Android Player API's YouTubePlayer (the player is not rebuilt here).
package com.google.android.youtube.player;

public interface YouTubePlayer {
	void setOnFullscreenListener(OnFullscreenListener listener);

	void setFullscreenControlFlags(int flags);

	void cueVideo(String videoId);

	void setPlayerStyle(PlayerStyle style);

	void setFullscreen(boolean fullscreen);

	/**
	 * This stub defines only DEFAULT; the YouTube player API also has MINIMAL and CHROMELESS.
	 */
	enum PlayerStyle {
		DEFAULT
	}

	interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	interface OnFullscreenListener {
		void onFullscreen(boolean fullscreen);
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
}
