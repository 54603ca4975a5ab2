/*
 * Looks up the description for a return code in the bundled errorCodes.sqlite database. The table
 * constants name the tables for each SMS or e-bill operation. Each lookup builds a helper, makes
 * sure the database file is in place, opens it read-only, queries it, and closes it.
 */
package com.mibevel.secapp.dbAdapters;

import android.content.Context;
import android.database.Cursor;

public class ErrorCodesAdapter extends DBAdapter {
 
	private static final String ERROR_CODES_DB_NAME = "errorCodes.sqlite";
	

	/* tables names */
	public static final String SMS_SUBSCRIPTION_TABLE = "SMS_Subscription";
	public static final String SMS_UNSUBSCRIPTION_TABLE = "SMS_Unsubscription";
	public static final String SMS_INQUIRY_TABLE = "SMS_Inquiry";
	public static final String EBILL_SUBSCRIPTION_TABLE = "Ebill_Subscription";
	public static final String EBILL_UNSUBSCRIPTION_TABLE = "Ebill_Unsubscription";
	public static final String EBILL_INQUIRY_TABLE = "Ebill_Inquiry";
	
	public ErrorCodesAdapter(Context context) {
		super(context, ERROR_CODES_DB_NAME);
	}
	
	
	/*
	 * Gets the error description for the return code
	 * */
	public String selectErrorDescription(String tableName, String returnCode){
		// A new helper is made for each call. The result stays "" when no row matches or when any
		// step throws.
		DBSqliteHelper DBHelper = new DBSqliteHelper();
		String res = "";
		try{
			DBHelper.createDataBase();
			//open database
			DBHelper.openDataBase();
		
			/*the query statement*/
		    String query = "SELECT Arabic_Description FROM " + tableName + " WHERE Return_Code = ?";
			// The return code is bound as a parameter, but tableName is spliced into the SQL text,
			// so it must name a table in the file, such as the constants above.
			Cursor c = getDb().rawQuery(query, new String[]{ returnCode });
			c.moveToFirst();
			/*the query returns one record*/
			while (!c.isAfterLast()){
				// If several rows match, the loop keeps the last row's description.
				res = c.getString(0);
				/*move to the next record*/
				c.moveToNext();
			}
			c.close();
			DBHelper.close();
		}catch(Exception e){
			DBHelper.close();
			e.printStackTrace();
		}
		return res;
		
	}
	
	
}
