/*
 * EventBus message carrying an event code, with an optional tag and payload.
 */
package com.sy277.app.core.ui.eventbus;

/**
 * EventBus message: a numeric event code, an optional tag and a payload.
 */
public class EventCenter<T> {
    /**
     * The code identifies the event; receivers compare it to decide whether the message is meant
     * for them.
     */
    private final int eventCode;
    private String tag;
    private T data;

    public EventCenter(int eventCode) {
        // With no payload, both data and tag are null.
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCenter(int eventCode, String tag, T data) {
        this.eventCode = eventCode;
        this.tag = tag;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}
