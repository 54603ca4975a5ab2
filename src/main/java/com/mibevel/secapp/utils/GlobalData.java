/*
 * Wraps one SharedPreferences file for simple typed settings. String values are also mirrored into
 * the SQLite CacheHandler as a second store, which getString falls back to.
 */
package com.mibevel.secapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalData
{
    final Context context;
    final SharedPreferences prefs;
    final CacheHandler cache;

    public GlobalData(final Context context) {

        this.context = context;
        this.prefs = context.getSharedPreferences("ALKAHRABA", Context.MODE_PRIVATE);
        this.cache = new CacheHandler(context);
    }

    public void setString(final String label, final String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(label, value);
        editor.apply();

        // Writing to both stores means the string can still be found in the cache if the
        // preference comes back empty.
        this.cache.setString(label, value);
    }

    public void setInt(final String label, final int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(label, value);
        editor.apply();
    }

    public void setLong(final String label, final long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(label, value);
        editor.apply();
    }

    public String getString(final String label) {
        String s;
        try {
            // A missing key gives "" here and then a cache lookup, which also defaults to "". A
            // label absent from both stores therefore returns an empty string, not null.
            s = prefs.getString(label, "");
            // fall back to the database cache when the preference is empty
            if (s.equalsIgnoreCase(""))
                s = cache.getString(label, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            s = cache.getString(label, "");
        }
        return s;
    }

    public int getInt(final String label) {
        // -1 marks an absent key, so a stored -1 cannot be told apart from no value.
        return prefs.getInt(label, -1);
    }

    public long getLong(final String label) {
        return prefs.getLong(label, -1L);
    }


}
