/*
 * Robolectric tests of starting the app: the splash leads to a list of the 20 bundled aartis, a
 * tap stores the chosen aarti in App and starts FullActivity, and an older database file is
 * replaced by the assets copy.
 */
package com.renlerel.aartiapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void theSplashLeadsToTheListAndATapOpensThatAarti() throws Exception {
		Activity screen = StartApp.launch();
		ListView list = screen.findViewById(R.id.list);
		// 20 is the row count expected from the bundled database.
		assertEquals(20, list.getCount());
		// Position 2 is the third row; MainActivity reads it from its own list.
		list.performItemClick(null, 2, 0);
		assertEquals("Vishnu Ji Aarti", App.getInstance().getAarti().getTitle());
		assertEquals(FullActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anOlderDatabaseIsReplacedByTheAssetsCopyWhenOpened() {
		Context context = RuntimeEnvironment.getApplication();
		// The path where the app's database copy is expected to live.
		File file = new File(context.getApplicationInfo().dataDir + "/databases/aarti");
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE aarti(id INTEGER PRIMARY KEY, title TEXT, text TEXT, youtube TEXT)");
		old.execSQL("INSERT INTO aarti VALUES(1, 'Old', '', '')");
		// Version 1 with a single 'Old' row marks this file as older, so 20 rows back means it was
		// replaced.
		old.setVersion(1);
		old.close();
		assertEquals(20, new DataAdapter(context).createDatabase().open().getAllAartis().size());
	}
}
