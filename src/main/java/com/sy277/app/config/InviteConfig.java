/*
 * Holds the invite mode in a static field that isJustShare checks; it defaults to 0, so share-only
 * is off until the field is set.
 */
package com.sy277.app.config;

/**
 * The user's invite mode, set from the user info at login and reset at logout.
 */
public class InviteConfig {
    public static int invite_type = 0;

    /** Mode 1 only shares the invite link instead of opening the invite page. */
    public static boolean isJustShare() {
        return invite_type == 1;
    }
}
