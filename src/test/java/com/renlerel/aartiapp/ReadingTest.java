/*
 * Robolectric tests of the reading screen: the aarti's title and text, the press and release
 * images of the size buttons, the text size limits, the video intent and leaving by the home
 * button. open, playIntent and touch are shared with AdsTest and VideoTest.
 */
package com.renlerel.aartiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	/** Opens the reading screen as the list does, with the first aarti from the database. */
	static FullActivity open() {
		// createDatabase runs first so the copy exists on a fresh test; get(0) is the first aarti,
		// Ganesh Ji Aarti.
		App.getInstance().setAarti(new DataAdapter(RuntimeEnvironment.getApplication()).createDatabase().open().getAllAartis().get(0));
		// setup() runs the activity through create, start and resume.
		return Robolectric.buildActivity(FullActivity.class).setup().get();
	}

	static Intent playIntent(FullActivity screen) {
		screen.findViewById(R.id.play).performClick();
		// Gives the intent that the play button started, or null if none was started.
		return shadowOf(screen).getNextStartedActivity();
	}

	static void touch(ImageView button, int action) {
		// Sends one event of the given action at point (1, 1), with down and event times of 0.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	@Test
	public void theReadingScreenShowsTheAartiAndOpensItsVideo() {
		FullActivity screen = open();
		assertEquals("Ganesh Ji Aarti", screen.getSupportActionBar().getTitle());
		TextView text = screen.findViewById(R.id.aartitext);
		assertEquals(App.getInstance().getAarti().getText(), text.getText().toString());

		ImageView large = screen.findViewById(R.id.large);
		touch(large, MotionEvent.ACTION_DOWN);
		// While the button is held it shows click_large, and after the release and an idle it
		// shows btn_large again.
		assertEquals(R.drawable.click_large, shadowOf(large.getDrawable()).getCreatedFromResId());
		touch(large, MotionEvent.ACTION_UP);
		ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.btn_large, shadowOf(large.getDrawable()).getCreatedFromResId());
		// 22 is the size expected after one press of large.
		assertEquals(22f, text.getTextSize(), 0.01f);

		Intent intent = playIntent(screen);
		assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
		// The first aarti's video id travels under the "youtubeId" extra.
		assertEquals("video0001xy", intent.getStringExtra("youtubeId"));

		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theTextSizeStaysBetween16And32() {
		FullActivity screen = open();
		TextView text = screen.findViewById(R.id.aartitext);
		// Ten presses go past each limit, so the sizes show the cap of 32 and the floor of 16.
		for (int i = 0; i < 10; i++) screen.findViewById(R.id.large).performClick();
		assertEquals(32f, text.getTextSize(), 0.01f);
		for (int i = 0; i < 10; i++) screen.findViewById(R.id.small).performClick();
		assertEquals(16f, text.getTextSize(), 0.01f);
	}
}
