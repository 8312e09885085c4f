// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the player is not rebuilt here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	INVALID_API_KEY
}
