/*
 * Formats number strings for display, turning null into an empty string. Both localizing methods
 * pass characters through as given, so getLocalizedNumber1 in effect only trims its input.
 */
package com.mibevel.secapp.utils;

import java.text.DecimalFormat;

public class NumberLocalizer {

    public static String getLocalizedNumber(String Original) {
        if (Original == null) {
            return "";
        }
        return Original;

    }

    /**
     * Example: "1234.567" parses to a double and formats as "1,234.57" with at most two decimals,
     * with separators following the default locale. "abc" fails to parse and is returned
     * unchanged.
     */
    public static String getCurrency(String Original) {
        if (Original != null) {
            try {
                DecimalFormat formatter = new DecimalFormat("#,###.##");
                return getLocalizedNumber(formatter.format((Double.parseDouble(Original))));
            } catch (Exception ex) {
                GlobalSettings.Log(ex);
                return getLocalizedNumber(Original);
            }
        } else {
            return "";
        }
    }

    public static String getLocalizedNumber1(String orignal) {
        if (orignal == null) {
            return "";
        }
        try {
            if (orignal.equalsIgnoreCase("")) {
                return "";
            }
            orignal = orignal.trim();

            StringBuilder sb = new StringBuilder(orignal);

            switch (GlobalSettings.getLanguage()) {
            // Each character is replaced in place at the same index; indexes stay aligned only
            // while convertRepresentation returns exactly one character.
            case Arabic:
                for (int i = 0; i < orignal.length(); i++) {
                    try {
                        sb.replace(i, i + 1, convertRepresentation(orignal.charAt(i)));
                    } catch (Exception ex) {
                        GlobalSettings.Log(orignal + " " + i);
                        GlobalSettings.Log(ex.getMessage());
                    }
                }
                break;
            default:
                break;
            }
            return sb.toString();
        } catch (Exception ex) {
            GlobalSettings.Log("22 Error");
            GlobalSettings.Log(ex);
            return "";
        }
    }

    /**
     * Returns the character itself as a one-character string.
     */
    private static String convertRepresentation(char c) {
        try {
            return c + "";
        } catch (Exception ex) {
            return "";
        }

    }
}
