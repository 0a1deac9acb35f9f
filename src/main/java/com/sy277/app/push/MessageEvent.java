/*
 * Immutable event holding the title and content of a pushed message as received, delivered to
 * subscribers through EventBus.
 */
package com.sy277.app.push;

/**
 * Posted on the EventBus when a pushed message arrives, so screens showing the unread count
 * recount it.
 */
public class MessageEvent {
    private final String title;
    private final String content;

    public MessageEvent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
