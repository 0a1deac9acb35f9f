package com.sy277.app.config;

/**
 * App-wide start-up values.
 */
public class AppConfig {
    /** When the application finished its background init, for the start-up time log. */
    public static long TIME_STAMP = System.currentTimeMillis();
}
