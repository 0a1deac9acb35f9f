/*
 * Hands out one shared MutableLiveData per key, created on the first subscribe or post, so
 * publishers and observers meet by key alone. A post from the main thread sets the value at once;
 * from any other thread it is posted to the main thread.
 */
package com.lorvinix.event;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Event bus over LiveData: one MutableLiveData per key (key plus optional tag). Observers get
 * the latest value posted under their key.
 */
public class LiveBus {
    private static volatile LiveBus instance;

    private final ConcurrentHashMap<Object, MutableLiveData<Object>> mLiveBus = new ConcurrentHashMap<>();

    public static LiveBus getDefault() {
        if (instance == null) {
            synchronized (LiveBus.class) {
                if (instance == null) {
                    instance = new LiveBus();
                }
            }
        }
        return instance;
    }

    private Object key(Object eventKey, String tag) {
        // A null or empty tag keys by eventKey itself; otherwise the key is the string of both, so
        // key "login" with tag "main" becomes "loginmain".
        if (TextUtils.isEmpty(tag)) return eventKey;
        return eventKey + tag;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object eventKey, String tag) {
        Object k = key(eventKey, tag);
        MutableLiveData<Object> data = mLiveBus.get(k);
        if (data == null) {
            // putIfAbsent followed by get makes racing subscribers share whichever instance was
            // stored first.
            mLiveBus.putIfAbsent(k, new MutableLiveData<>());
            data = mLiveBus.get(k);
        }
        return (MutableLiveData<T>) data;
    }

    public <T> MutableLiveData<T> subscribe(Object eventKey) {
        return subscribe(eventKey, (String) null);
    }

    public <T> MutableLiveData<T> subscribe(Object eventKey, Class<T> tClass) {
        // tClass only fixes T for the caller; the lookup is the same as without it.
        return subscribe(eventKey, (String) null);
    }

    public <T> MutableLiveData<T> subscribe(Object eventKey, String tag, Class<T> tClass) {
        return subscribe(eventKey, tag);
    }

    public void postEvent(Object eventKey, Object value) {
        postEvent(eventKey, null, value);
    }

    public void postEvent(Object eventKey, String tag, Object value) {
        MutableLiveData<Object> data = subscribe(eventKey, tag);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            // postValue delivers on the main thread later; if several values arrive before then,
            // observers see only the last.
            data.postValue(value);
        }
    }
}
