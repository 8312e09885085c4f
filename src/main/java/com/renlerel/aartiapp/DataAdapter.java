/*
 * Wraps DatabaseHelper to prepare the bundled aarti database and read it. createDatabase copies
 * the asset file into place if it is absent. open then stores a readable handle in database.
 * getAllAartis turns each row of the aarti table into an Aarti, ordered by id. open must run
 * before getAllAartis, because the query uses that handle.
 */
package com.renlerel.aartiapp;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class DataAdapter {
    private final Context context;
    private DatabaseHelper databaseHelper;
    private SQLiteDatabase database;
     
    public DataAdapter(Context context)
    {
        this.context = context;
        databaseHelper = new DatabaseHelper(context);
    }
     
    public DataAdapter createDatabase() throws SQLException
    {
        try{
            databaseHelper.createDatabase();
            
        } catch (IOException e) {
            Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase");
            // An IOException becomes an unchecked Error, so callers such as SplashActivity's
            // background task need no try block, but a failed copy propagates uncaught.
            throw new Error("UnableToCreateDatabase");
        }
        return this; 
    }
 
    public DataAdapter open() throws SQLException
    {
        try{
            // After the direct open is closed, getReadableDatabase goes through SQLiteOpenHelper's
            // version check, which can run onUpgrade and copy the file again. That first handle
            // still holds the replaced file, so the database is opened once more.
            databaseHelper.openDatabase();
            databaseHelper.close();
            database = databaseHelper.getReadableDatabase();
            databaseHelper.close();
            database = databaseHelper.getReadableDatabase();
            return this; 
        }
        catch(SQLException sqle){
            Log.e("DataAdapter", "open >>"+ sqle.toString());
            throw sqle;
        }
    }
     
  public ArrayList<Aarti> getAllAartis(){
	ArrayList<Aarti> aartis = new ArrayList<Aarti>();
	try{
        // The column order in this SELECT fixes the cursor indexes read below: 0 is id, 1 is
        // title, 2 is text and 3 is youtube.
        String sql = "SELECT id,title,text,youtube FROM aarti order by id asc";
        Log.d("" , "sql="+sql);
        
        Cursor cursor = database.rawQuery(sql, null);
        Log.d("", "cursor size="+cursor.getCount());
        if(cursor!=null)
        {
            while(cursor.moveToNext())
            {
            	Aarti aarti=new Aarti();
            	aarti.setId(cursor.getInt(0));
            	aarti.setTitle(cursor.getString(1));
            	aarti.setText(cursor.getString(2));
            	aarti.setYoutubeId(cursor.getString(3));
            	aartis.add(aarti);
            }
            cursor.close();
        }
        
    }catch (SQLException e) {
    	// A query failure is only logged, and the list built so far, possibly empty, is returned
    	// instead of throwing.
    	Log.e("DataAdapter", "getTestData >>"+ e.toString());
    }
    return aartis;
  }
}
