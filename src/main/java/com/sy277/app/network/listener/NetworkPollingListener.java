/*
 * Callback for domain polling that carries no data and only tells success from failure.
 */
package com.sy277.app.network.listener;

/**
 * Result of polling the API domains: one reachable (onSuccess) or none (onFailure).
 */
public interface NetworkPollingListener {
    void onSuccess();

    void onFailure();
}
