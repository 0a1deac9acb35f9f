/*
 * Holds the regular-expression check used for user names.
 */
package com.sy277.app.core.tool.utilcode;

import java.util.regex.Pattern;

/**
 * Input patterns of the account forms.
 */
public class RegularUtils {

    /** A user name: 6 to 20 letters, digits or underscores, starting with a letter or digit. */
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9][A-Za-z0-9_]{5,19}$");

    public static boolean isUserName(String input) {
        // Null input gives false instead of throwing.
        return input != null && USER_NAME.matcher(input).matches();
    }
}
