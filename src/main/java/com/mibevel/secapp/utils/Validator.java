package com.mibevel.secapp.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types before a request is sent.
 */
public class Validator {

    private static final Pattern NUMBERS = Pattern.compile("[0-9]+");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    /**
     * A Saudi mobile number: 05xxxxxxxx, 5xxxxxxxx, 9665xxxxxxxx, +9665xxxxxxxx or 009665xxxxxxxx.
     */
    private static final Pattern SA_PHONE = Pattern.compile("(\\+966|00966|966|0)?5[0-9]{8}");

    public static boolean containsOnlyNumbers(String text) {
        return NUMBERS.matcher(text).matches();
    }

    public static boolean containsEmail(String text) {
        return EMAIL.matcher(text.trim()).matches();
    }

    public static boolean containsSAPhone(String text) {
        return SA_PHONE.matcher(text.trim()).matches();
    }
}
