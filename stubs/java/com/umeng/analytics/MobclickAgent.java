// Stand-in for the unserved Umeng common/analytics SDK: nothing is sent; events are recorded in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Analytics calls; each one is appended to {@link #EVENTS} as "kind:name" with its parameters. */
public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    public enum EScenarioType {E_UM_NORMAL, E_UM_GAME}

    /** One recorded call. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params == null ? Collections.<String, String>emptyMap() : new HashMap<>(params);
        }
    }

    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static void record(String name, Map<String, String> params) {
        EVENTS.add(new Event(name, params));
    }

    /**
     * The mode is ignored, so page calls are recorded whatever is set; Umeng's SDK uses it to
     * choose automatic or manual page tracking.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onProfileSignIn(String userId) {
        record("signin:" + userId, null);
    }

    public static void onEvent(Context context, String eventId) {
        record("event:" + eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record("event:" + eventId, map);
    }

    public static void onPageStart(String page) {
        record("pageStart:" + page, null);
    }

    public static void onPageEnd(String page) {
        record("pageEnd:" + page, null);
    }

    public static void onKillProcess(Context context) {
        record("kill", null);
    }
}
