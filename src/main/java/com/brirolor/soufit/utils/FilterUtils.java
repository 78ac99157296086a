package com.brirolor.soufit.utils;

import java.util.regex.Pattern;

/**
 * Character checks for the input filters of the account screens. The filters hand over the typed
 * chunk, so these test the characters, not a complete address or password.
 */
public class FilterUtils {
    private static final Pattern EMAIL_CHARS = Pattern.compile("^[A-Za-z0-9@._+\\-]*$");
    // Printable ASCII without the space.
    private static final Pattern PASSWORD_CHARS = Pattern.compile("^[\\x21-\\x7E]*$");

    public static boolean isInputEmailFormat(String input) {
        return input != null && EMAIL_CHARS.matcher(input).matches();
    }

    public static boolean isInputPassWorkFormat(String input) {
        return input != null && PASSWORD_CHARS.matcher(input).matches();
    }
}
