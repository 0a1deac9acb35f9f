/*
 * Stored by Gson, with field names as JSON keys, in the per-platform token file; each save
 * overwrites the one before, and renaming a field changes that file's format.
 */
package com.sy277.sdk.db;

/**
 * The logged-in uid (openID) and token shared with the game SDKs through SdkManager.
 */
public class UserToken {
    private String openID;
    private String authToken;
    private long time;

    public UserToken(String openID, String authToken, long time) {
        this.openID = openID;
        this.authToken = authToken;
        this.time = time;
    }

    public String getOpenID() {
        return openID;
    }

    public String getAuthToken() {
        return authToken;
    }

    public long getTime() {
        return time;
    }
}
