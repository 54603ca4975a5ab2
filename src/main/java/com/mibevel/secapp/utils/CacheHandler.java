/*
 * Stores string key/value pairs in one SQLite table where each key is unique. Writers first check
 * whether the key exists, then either update that row or insert a new one. Readers query by key
 * and read the value column. Every method opens the database, runs one statement and closes it, so
 * no connection is kept between calls. Failures are logged and swallowed: writes do nothing, and
 * reads return the caller's default or null.
 */
package com.mibevel.secapp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheHandler extends SQLiteOpenHelper {
	private final String TABLE_NAME = "CACHE";
	private static final String DATABASE_NAME = "cache.sqlite";
	/**
	 * Raising this number makes onUpgrade drop and recreate the table, which discards every cached
	 * entry.
	 */
	private static final int DATABASE_VERSION = 3;
	private final static String COL_KEY = "CACHE_KEY";
	private final static String COL_ID = "id";
	private final static String COL_VALUE = "CACHE_VALUE";

	public CacheHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The UNIQUE constraint on the key column makes a second insert of the same key fail,
		// which is why the write methods check whether the key exists before inserting.
		String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" + COL_ID + " INTEGER PRIMARY KEY autoincrement  NOT NULL , " + COL_KEY + " VARCHAR NOT NULL  UNIQUE , " + COL_VALUE + " VARCHAR " + " );";
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There is no migration: the old table and its rows are discarded, and onCreate then
		// builds an empty table.
		String sqlTableQuery = "DROP TABLE IF EXISTS CACHE";
		db.execSQL(sqlTableQuery);
		onCreate(db);
	}

	public void setString(String key, String value) {
		GlobalSettings.Log("Cache.setString " + key + " = " + value);
		// Chooses update for a known key and insert for a new one. For example, setString("lang",
		// "en") inserts a row on the first call and updates that same row afterwards.
		boolean itemExist = isCacheItemExist(key);
		if (itemExist) {
			updateCacheItem(key, value);
		} else {
			try {
				SQLiteDatabase cacheDB = this.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put(COL_KEY, key);
				values.put(COL_VALUE, value);
				cacheDB.insert(TABLE_NAME, null, values);
				cacheDB.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				GlobalSettings.Log(ex);
			}
		}

	}

	/**
	 * Takes the same insert-or-update path as setString, but without the log line.
	 */
	public void addCacheItem(String key, String value) {
		boolean itemExist = isCacheItemExist(key);
		if (itemExist) {
			updateCacheItem(key, value);
		} else {

			try {
				SQLiteDatabase cacheDB = this.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put(COL_KEY, key);
				values.put(COL_VALUE, value);
				cacheDB.insert(TABLE_NAME, null, values);
				cacheDB.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				GlobalSettings.Log(ex);
			}
		}
	}

	public boolean isCacheItemExist(final String key) {
		try {
			SQLiteDatabase cacheDB = this.getReadableDatabase();
			// Only whether a first row exists matters; the selected columns are never read.
			Cursor cursor = cacheDB.query(TABLE_NAME, new String[] { COL_KEY, COL_VALUE }, COL_KEY + "= ?", new String[] { key }, (null), null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				cursor.close();
				cacheDB.close();
				return true;
			} else {
				if (cursor != null)
					cursor.close();
				cacheDB.close();
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			GlobalSettings.Log(ex);
			return false;
		}

	}

	/**
	 * Returns defaultvalue both when no row matches and when the query throws.
	 */
	public String getString(final String key, final String defaultvalue) {
		try {
			GlobalSettings.Log("Cache.getString " + key + " default value:" + defaultvalue);
			SQLiteDatabase cacheDB = this.getReadableDatabase();
			Cursor cursor = cacheDB.query(TABLE_NAME, new String[] { COL_KEY, COL_VALUE }, COL_KEY + "= ?", new String[] { key }, (null), null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				// Index 1 is COL_VALUE because the projection lists the key column first.
				String res = cursor.getString(1);
				cursor.close();
				cacheDB.close();
				return res;
			} else {
				if (cursor != null)
					cursor.close();
				cacheDB.close();
				return defaultvalue;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			GlobalSettings.Log(ex);
			return defaultvalue;
		}

	}

	/**
	 * Works like the two-argument getString but returns null instead of a default, for a missing
	 * key or a failure.
	 */
	public String getString(final String key) {
		try {
			GlobalSettings.Log("Cache.getString " + key);
			SQLiteDatabase cacheDB = this.getReadableDatabase();
			Cursor cursor = cacheDB.query(TABLE_NAME, new String[] { COL_KEY, COL_VALUE }, COL_KEY + "= ?", new String[] { key }, (null), null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				String res = cursor.getString(1);
				cursor.close();
				cacheDB.close();
				return res;
			} else {
				cacheDB.close();
				return null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			GlobalSettings.Log(ex);
			return null;
		}
	}

	/**
	 * Does the same lookup as getString(key), without the log line.
	 */
	public String getCacheItemValue(final String key) {
		try {
			SQLiteDatabase cacheDB = this.getReadableDatabase();
			Cursor cursor = cacheDB.query(TABLE_NAME, new String[] { COL_KEY, COL_VALUE }, COL_KEY + "= ?", new String[] { key }, (null), null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				String res = cursor.getString(1);
				cursor.close();
				cacheDB.close();
				return res;
			} else {
				cacheDB.close();
				return null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			GlobalSettings.Log(ex);
			return null;
		}
	}

	public void updateCacheItem(final String key, final String value) {
		try {
			SQLiteDatabase cacheDB = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(COL_KEY, key);
			values.put(COL_VALUE, value);
			// Rewrites the value of the row whose key matches, with the key set to itself. If no
			// row matches, update changes nothing and creates no row.
			cacheDB.update(TABLE_NAME, values, COL_KEY + "= ?", new String[] { key });
			cacheDB.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			GlobalSettings.Log(ex);
		}
	}

}
