/*
 * Holds input checks; the only one tests phone numbers and returns false for null.
 */
package com.cydefen.youche.utils;

import java.util.regex.Pattern;

public class Validate {
    /**
     * A leading 1, a second digit from 3 to 9, then nine more digits: 13912345678 passes and
     * 12912345678 fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean validatePhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
