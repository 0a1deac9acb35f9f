// Stand-in for the unserved Getui push SDK (com.igexin.sdk): no push server; a local client id is handed to the app.
package com.igexin.sdk.message;

/** A pass-through message: its payload bytes and ids. */
public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
