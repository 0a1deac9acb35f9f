/*
 * Keeps a static Stack of activities that callers add and remove, so the top one can be found and
 * all can be closed at once. AppExit closes them and then kills the process.
 */
package com.sy277.app.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the app's open activities: the top one, and closing all on exit.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps a single entry.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The most recently added activity still open, or null. */
    public Activity getTopActivity() {
        if (activityStack.isEmpty()) return null;
        return activityStack.lastElement();
    }

    public void finishAllActivity() {
        // The loop walks a copy, so removeActivity calls made while activities finish can't change
        // the list being walked.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing afterwards drops entries whose finish has not yet led to a removeActivity call.
        activityStack.clear();
    }

    /** Closes every activity, then ends the process, so no static state lives on into the next start. */
    public void AppExit() {
        try {
            finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
