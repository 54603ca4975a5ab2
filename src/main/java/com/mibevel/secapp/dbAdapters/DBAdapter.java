package com.mibevel.secapp.dbAdapters;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.mibevel.secapp.utils.CacheHandler;
import com.mibevel.secapp.utils.GlobalSettings;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base for adapters that read a prebuilt SQLite file shipped as assets/databases/<DB_NAME>. The
 * file is copied to DB_PATH + DB_NAME before use.
 */
public abstract class DBAdapter {
	private String DB_PATH = "/data/data/com.mibevel.secapp/databases/";
	  private String DB_NAME = "";
	  private SQLiteDatabase db;
	  private final Context context;
	  /**
	   * Raising this makes onUpgrade delete the file and copy it again from assets.
	   */
	  private static final int DATABASE_VERSION = 3;
	
	  public DBAdapter (Context context, String DB_NAME){
		  this.context = context;
		  this.DB_NAME = DB_NAME;
		  this.DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	  }
	  
	  protected String getDB_PATH() {
		  return DB_PATH;
	  }
	
	  protected void setDB_PATH(String dB_PATH) {
		  DB_PATH = dB_PATH;
	  }
	
	  protected String getDB_NAME() {
		  return DB_NAME;
	  }
	
	  protected void setDB_NAME(String dB_NAME) {
		  DB_NAME = dB_NAME;
	  }
	
	  protected SQLiteDatabase getDb() {
		  return db;
	  }
	
	  protected void setDb(SQLiteDatabase db) {
		  this.db = db;
	  }
	
	  protected Context getContext() {
		  return context;
	  }
	  
	  protected static int getDatabaseVersion() {
		  return DATABASE_VERSION;
	  }
	  
	  
	  protected class DBSqliteHelper extends SQLiteOpenHelper{
			
			/**
			 * Constructor
			 * Uses the outer adapter's context in order to access to the application assets and resources.
			 */
			public DBSqliteHelper(){	
				super (DBAdapter.this.context, DB_NAME, null, DATABASE_VERSION);
			}	
			
			/**
			 * Creates a empty database on the system and rewrites it with your own database.
			 */
			public void createDataBase (){
				// An existing file is replaced once, guarded by a cache flag. The flag key is
				// built from the context's class name only, not from DB_NAME.
				boolean dbExist = checkDataBase();
				if( dbExist ){
					// an existing database is replaced once by a fresh copy from the assets
					CacheHandler ch = new CacheHandler( context );
					String copiedFlagKey = getContext().getClass().getName() + "sqllite";
					if( ! ch.isCacheItemExist( copiedFlagKey ) ){
						try{
							GlobalSettings.Log( "Deleting Old DB. Get new one for " + DB_NAME + " " + DB_PATH );
							context.deleteDatabase( DB_NAME );
							ch.addCacheItem( copiedFlagKey, "TRUE" );
							// From here dbExist is false, so the block below always runs as well
							// and copies again, whether or not this copy succeeded.
							dbExist = false;
							copyDataBase();
						}catch(IOException e){
							GlobalSettings.Log( e );
						}
					}
				}
				
				if (!dbExist){
					// Opening through the helper creates the databases directory and a file. The
					// asset copy then overwrites that file.
					this.getReadableDatabase();
					try{
						copyDataBase();
					}catch(IOException e){ 
		                // Error is not an Exception, so callers' catch (Exception) blocks let it
		                // through.
		                throw new Error("Error copying database"); 
					}
				}
			}
		 
			/**
			 * Check if the database already exist to avoid re-copying the file each time you open the application.
			 * @return true if it exists, false if it doesn't
			 */
			private boolean checkDataBase(){
				SQLiteDatabase checkDB = null;
				try{
					String myPath = DB_PATH + DB_NAME;
					// A read-only open used only as a probe. Any SQLiteException counts as "not
					// there".
					checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		 
				}catch(SQLiteException e){ 
					//database does't exist yet.
				}
		 
				if(checkDB != null)
				{		
					checkDB.close();
				}
		 
				return checkDB != null ? true : false;
			}
		 	
			/**
			 * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
			 * This is done by transferring bytestream.
			 */
			private void copyDataBase() throws IOException{
		 //Open your local db as the input stream
				InputStream myInput = context.getAssets().open( "databases/" + DB_NAME);
		 //Open the empty db as the output stream
				String outFileName = DB_PATH + DB_NAME;
				// Truncates any existing file at this path.
				OutputStream myOutput = new FileOutputStream(outFileName);
		 //transfer bytes from the inputfile to the outputfile
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at end of stream, which ends the loop.
				while ((length = myInput.read(buffer))>0){
					myOutput.write(buffer, 0, length);
				}
		 //Close the streams
				myOutput.flush();
				myOutput.close();
				myInput.close();
		 	}
			
			
			public void openDataBase() throws SQLException {
				String myPath = DB_PATH + DB_NAME;
				db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			}
			
			 public void openDataBaseWritable() throws SQLException {
				 String myPath = DB_PATH + DB_NAME;
				db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			 }
			
			@Override
			public synchronized void close() {
				// Closes the handle set by openDataBase before the helper closes its own.
				if(db != null)
					db.close();
				super.close();
			}
		 
			@Override
			public void onCreate(SQLiteDatabase db) {}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				// Deletes and copies again; any failure is swallowed.
				if( newVersion > oldVersion ){
					try{
						context.deleteDatabase( DB_NAME );
						copyDataBase();
					}catch (Exception e) {
					}
				  } 
			}
			
			
		}

}
