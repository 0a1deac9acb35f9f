// Stand-in for the unserved Getui push SDK (com.igexin.sdk): no push server; a local client id is handed to the app.
package com.igexin.sdk.message;

/** The answer to a command sent to the push service. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
