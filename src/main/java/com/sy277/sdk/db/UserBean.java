package com.sy277.sdk.db;

/**
 * An account (name, password, time saved); SdkManager shares it with the game SDKs without the
 * password.
 */
public class UserBean {
    private String username;
    private String password;
    private long time;

    public UserBean(String username, String password, long time) {
        this.username = username;
        this.password = password;
        this.time = time;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public long getTime() {
        return time;
    }
}
