package com.mibevel.secapp.mynumbers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mibevel.secapp.utils.GlobalSettings;

import java.util.ArrayList;

//sqlite helper to save and load user requests
public class NumberDaoHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "myNumbers.sqlite";

	// Table name
	protected final String TABLE_NAME;

	// Table column names
	private static final String COL_ID = "id";
	private static final String COL_REQUEST_NUMBER = "REQUEST_NUMBER";
	private static final String COL_REQUEST_DESC = "REQUEST_DESC";

	protected final Context context;

	/**
	 * There is one helper per table, but every instance opens the same database file. So onCreate
	 * builds all four tables, whichever table this instance serves.
	 */
	public NumberDaoHandler(Context context, String tableName) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		TABLE_NAME = tableName;
		this.context = context;
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each CREATE has its own try. After onUpgrade drops only this instance's table, the other
		// three CREATEs fail as already existing, and the dropped one is still rebuilt.
		try { String CREATE_REQUESTS_TABLE = "CREATE TABLE REQUESTS (" + COL_ID + " INTEGER PRIMARY KEY autoincrement  NOT NULL , " + COL_REQUEST_NUMBER + " VARCHAR NOT NULL  UNIQUE , " + COL_REQUEST_DESC + " VARCHAR  );";
			db.execSQL(CREATE_REQUESTS_TABLE);
		} catch (Exception ex) {
			GlobalSettings.Log(ex);
		}
		try { String CREATE_ACCOUNTS_TABLE = "CREATE TABLE ACCOUNTS (" + COL_ID + " INTEGER PRIMARY KEY autoincrement  NOT NULL , " + COL_REQUEST_NUMBER + " VARCHAR NOT NULL  UNIQUE , " + COL_REQUEST_DESC + " VARCHAR  );";
			db.execSQL(CREATE_ACCOUNTS_TABLE);
		} catch (Exception ex) {
			GlobalSettings.Log(ex);
		}
		try { String CREATE_RECENT_REQUESTS_TABLE = "CREATE TABLE RECENT_REQUESTS (" + COL_ID + " INTEGER PRIMARY KEY autoincrement  NOT NULL , " + COL_REQUEST_NUMBER + " VARCHAR NOT NULL  UNIQUE , " + COL_REQUEST_DESC + " VARCHAR  );";
			db.execSQL(CREATE_RECENT_REQUESTS_TABLE);
		} catch (Exception ex) {
			GlobalSettings.Log(ex);
		}
		try { String CREATE_RECENT_ACCOUNTS_TABLE = "CREATE TABLE RECENT_ACCOUNTS (" + COL_ID + " INTEGER PRIMARY KEY autoincrement  NOT NULL , " + COL_REQUEST_NUMBER + " VARCHAR NOT NULL  UNIQUE , " + COL_REQUEST_DESC + " VARCHAR  );";
			db.execSQL(CREATE_RECENT_ACCOUNTS_TABLE);
		} catch (Exception ex) {
			GlobalSettings.Log(ex);
		}
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// Create tables again
		onCreate(db);
	}

	/**
	 * All CRUD(Create, Read, Update, Delete) Operations
	 */

	//Adding Number to database
	public void addNumber(NumberDao numberDao) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// REQUEST_NUMBER is UNIQUE, so inserting a number already stored is rejected.
		// SQLiteDatabase.insert reports this by returning -1, and the result is not checked.
		values.put(COL_REQUEST_NUMBER, numberDao.getRequestNumber());
		values.put(COL_REQUEST_DESC, numberDao.getRequestDescription());

		// Inserting Row
		db.insert(TABLE_NAME, null, values);
		// Each method opens and closes the database itself, so no connection is held between
		// calls.
		db.close(); // Closing database connection
	}

	// Add List of Numbers
	public void addNumberList(ArrayList<NumberDao> numberList) {
		// Rows are inserted in list order, so earlier entries get lower ids. A duplicate number
		// later in the list is rejected and the loop goes on.
		SQLiteDatabase db = this.getWritableDatabase();
		for (NumberDao numberDao : numberList) {
			ContentValues values = new ContentValues();
			values.put(COL_REQUEST_NUMBER, numberDao.getRequestNumber());
			values.put(COL_REQUEST_DESC, numberDao.getRequestDescription());

			// Inserting Row
			db.insert(TABLE_NAME, null, values);
		}
		db.close(); // Closing database connection
	}

	// Getting single NumberDao
	public NumberDao getNumberDaoByNumber(String number) {
		SQLiteDatabase db = this.getReadableDatabase();

		// Only number and description are selected, so cursor index 0 is the number and 1 the
		// description. The returned object has no id. If no row matches, the result is null.
		Cursor cursor = db.query(TABLE_NAME, new String[] { COL_REQUEST_NUMBER, COL_REQUEST_DESC }, COL_REQUEST_NUMBER + "=?",
				new String[]{number}, null, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			NumberDao numberDao = new NumberDao();
			numberDao.setRequestNumber(cursor.getString(0));
			numberDao.setRequestDescription(cursor.getString(1));
			cursor.close();
			db.close();
			return numberDao;
		}
		if (cursor != null)
			cursor.close();
		db.close();
		return null;
	}

	// Getting List of All Numbers that has description
	public ArrayList<NumberDao> getAllNumbersWithName() {
		ArrayList<NumberDao> numList = new ArrayList<NumberDao>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// Looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				try{
					// With SELECT *, the column order is id, REQUEST_NUMBER, REQUEST_DESC. Rows
					// whose description is null or empty are skipped.
					if(cursor.getString(2) != null && cursor.getString(2).length() > 0){
						NumberDao numberDao = new NumberDao();
						numberDao.setId(cursor.getString(0));
						numberDao.setRequestNumber(cursor.getString(1));
						numberDao.setRequestDescription(cursor.getString(2));
						// Adding number to list
						numList.add(numberDao);
					}
				}catch (Exception ex){}
			} while (cursor.moveToNext());
			cursor.close();
		}

		db.close();
		// return list of numbers
		return numList;
	}

	// Getting List of All Numbers
	public ArrayList<NumberDao> getAllNumbers() {
		// An empty table gives an empty list, never null.
		ArrayList<NumberDao> numList = new ArrayList<NumberDao>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// Looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				// A row that fails to read is dropped and the loop continues with the next row.
				try{
					NumberDao numberDao = new NumberDao();
					numberDao.setId(cursor.getString(0));
					numberDao.setRequestNumber(cursor.getString(1));
					numberDao.setRequestDescription(cursor.getString(2));
					// Adding number to list
					numList.add(numberDao);
				}catch (Exception ex){}
			} while (cursor.moveToNext());
			cursor.close();
		}

		db.close();
		// return list of numbers
		return numList;
	}

	// Getting List of Accounts
	public ArrayList<NumberDao> getAllNumbersAccounts() {
		// Same query and column mapping as getAllNumbers.
		ArrayList<NumberDao> numList = new ArrayList<NumberDao>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// Looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				try{
					NumberDao numberDao = new NumberDao();
					numberDao.setId(cursor.getString(0));
					numberDao.setRequestNumber(cursor.getString(1));
					numberDao.setRequestDescription(cursor.getString(2));
					// Adding number to list
					numList.add(numberDao);
				}catch (Exception ex){}
			} while (cursor.moveToNext());
			cursor.close();
		}

		db.close();
		// return list of numbers
		return numList;
	}

	// Updating single Number
	public void updateNumber(NumberDao numberDao) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// The row is matched on REQUEST_NUMBER, so this cannot change the number itself. If no row
		// matches, nothing is written and no row is inserted.
		values.put(COL_REQUEST_NUMBER, numberDao.getRequestNumber());
		values.put(COL_REQUEST_DESC, numberDao.getRequestDescription());

		// updating row
		db.update(TABLE_NAME, values, COL_REQUEST_NUMBER + " = ?",
				new String[]{numberDao.getRequestNumber()});
		db.close();
	}

	// Deleting single Number
	public void deleteNumberByNumber(String number) {
		GlobalSettings.Log(number + " " +TABLE_NAME + " " +COL_REQUEST_NUMBER);
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NAME, COL_REQUEST_NUMBER + " = ?",
				new String[] { number });
		db.close();
	}

	// Delete All Numbers
	public void deleteAllNumbers() {
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause removes every row of this table only. AUTOINCREMENT ids keep rising
		// after this rather than restarting.
		db.delete(TABLE_NAME, null, null);
		db.close();
	}
}
