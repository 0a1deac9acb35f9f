/*
 * Callback that receives one raw response string.
 */
package com.sy277.app.core.inner;

/**
 * Receives a raw response string.
 */
public interface OnResponseListener {
    void onData(String response);
}
