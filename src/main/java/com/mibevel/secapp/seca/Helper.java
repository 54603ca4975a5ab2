package com.mibevel.secapp.seca;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Helpers for the generated SOAP classes: looking a registered class up by its type name, and
 * reading and writing the service's xsd:dateTime / xsd:date text.
 */
public class Helper {

    /**
     * The key under which value is registered, or null when it is not.
     */
    public static String getKeyByValue(Map<String, Class> map, Class value) {
        for (Map.Entry<String, Class> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Reads "2019-05-01", "2019-05-01T10:20:30", with optional fraction of a second and an optional
     * "Z" or "+03:00" zone (local time without one). Text that is none of these gives null.
     */
    public static Date ConvertFromWebService(String strDate) {
        String s = strDate.trim();
        TimeZone zone = TimeZone.getDefault();
        if (s.endsWith("Z")) {
            zone = TimeZone.getTimeZone("UTC");
            s = s.substring(0, s.length() - 1);
        } else if (s.length() > 19 && s.matches(".*[+-]\\d\\d:\\d\\d$")) {
            zone = TimeZone.getTimeZone("GMT" + s.substring(s.length() - 6));
            s = s.substring(0, s.length() - 6);
        }
        int dot = s.indexOf('.');
        if (dot > 0) {
            s = s.substring(0, dot);
        }
        SimpleDateFormat format = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd", Locale.US);
        format.setTimeZone(zone);
        format.setLenient(false);
        try {
            return format.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date as the service's xsd:dateTime text in local time, e.g. "2019-05-01T10:20:30", which
     * ConvertFromWebService reads back.
     */
    public static String ConvertToWebService(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }
}
