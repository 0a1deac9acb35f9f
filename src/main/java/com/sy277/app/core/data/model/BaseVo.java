/*
 * Holds the state and msg that every answer shares and turns state into yes-or-no checks by
 * case-insensitive comparison.
 */
package com.sy277.app.core.data.model;

/**
 * Common head of every API answer: state ("ok" on success, or e.g. "no_login") and msg.
 */
public class BaseVo {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStateOK() {
        // Returns false for a null state, so an answer without a state counts as failed.
        return "ok".equalsIgnoreCase(state);
    }

    /** The server asks for real-name (ID card) verification before going on. */
    public boolean isStateIDCheck() {
        return "empty_idcard".equalsIgnoreCase(state);
    }
}
