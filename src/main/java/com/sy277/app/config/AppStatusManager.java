/*
 * Keeps one process-wide status value in a singleton created on first use.
 */
package com.sy277.app.config;

/**
 * Process-wide app status: -1 until the splash screen has run in this process (so a screen
 * restored after the process was killed knows to restart from the splash), 1 once it has.
 */
public class AppStatusManager {
    private static volatile AppStatusManager instance;
    /**
     * Starts at the force-killed status every time the process starts, because the value lives
     * only in memory.
     */
    private int appStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built object,
     * and the lock ensures only one instance is created.
     */
    public static AppStatusManager getInstance() {
        if (instance == null) {
            synchronized (AppStatusManager.class) {
                if (instance == null) {
                    instance = new AppStatusManager();
                }
            }
        }
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
