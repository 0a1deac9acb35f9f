// Stand-in for the unserved Getui push SDK (com.igexin.sdk): no push server; a local client id is handed to the app.
package com.igexin.sdk.message;

/** A notification shown or tapped: its title and text. */
public class GTNotificationMessage {
    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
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
