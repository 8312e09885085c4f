/*
 * Keeps a prebuilt SQLite file, shipped as the asset named aarti, in the app's databases directory
 * and opens it. onCreate builds no tables; instead, createDatabase copies the asset when the file
 * is missing. A higher version makes SQLiteOpenHelper call onUpgrade, which deletes the file and
 * copies it again. openDatabase keeps a direct handle beside the one SQLiteOpenHelper manages, and
 * close releases both.
 */
package com.renlerel.aartiapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper
{

    private static String logTag="DataBaseHelper";
    /**
     * Static and reset by each constructor. It must end in a slash, because the file name is
     * appended directly.
     */
    private static String databasePath = "";
    private static String databaseName = "aarti"; 
    /**
     * Raising this makes the next getReadableDatabase run onUpgrade, which replaces the file with
     * the current asset.
     */
    private static final int databaseVersion=2;
    private final Context context;
    private SQLiteDatabase database;
    private SharedPreferences preferences;
    
    public DatabaseHelper(Context context) 
    {
    	super(context, databaseName, null, databaseVersion);
        // From API level 17 the data directory comes from ApplicationInfo; older levels build the
        // usual path from the package name.
        if(android.os.Build.VERSION.SDK_INT >= 17){
            databasePath = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            databasePath = "/data/data/" + context.getPackageName() + "/databases/";   
        }
        this.context = context;
        preferences=PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	File dbFile=new File(databasePath+databaseName);
    	dbFile.delete();
    	try {
			createDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
    
    public void createDatabase() throws IOException{
        boolean dbExist = checkDatabase();
        // Only the file's existence is checked, so an existing file is never overwritten here,
        // whatever its content.
        if(!dbExist){
            try 
            {
                copyDatabaseFromAssets();
                Log.e(logTag, "createDatabase database created"); 
            } 
            catch (IOException e) 
            {
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }
     
    private boolean checkDatabase(){
        File databaseFile = new File(databasePath + databaseName);
        return databaseFile.exists();
    }
     
    private void copyDatabaseFromAssets() throws IOException
    {
        InputStream databaseInput = context.getAssets().open(databaseName);
        String outputFileName = databasePath + databaseName;
        // Creates the databases directory first, since FileOutputStream cannot create a file in a
        // missing directory.
        new File(databasePath).mkdirs();
        Log.d("", "outfile="+outputFileName);
        OutputStream databaseOutput = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop. Each pass writes only the bytes
        // actually read, at most 1024.
        while ( (length = databaseInput.read(buffer)) > 0){
            databaseOutput.write(buffer, 0, length);
        }
        databaseOutput.flush();
        databaseOutput.close();
        databaseInput.close();
    }
    
    public boolean openDatabase() throws SQLException
    {
        // CREATE_IF_NECESSARY makes an empty database file if the copied one is absent.
        this.database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return database != null;
    }
 
    @Override
    public synchronized void close() 
    {
        if(database != null)
            database.close();
        super.close();
    }   
}
