/*
 * Generic request callback; only onSuccess is abstract, and the other hooks default to doing
 * nothing.
 */
package com.sy277.app.core.inner;

/**
 * Request callback: onBefore when the request starts, onAfter when it ends (success or failure),
 * then onSuccess with the parsed result or onFailure with a message. Only onSuccess must be written.
 */
public interface OnCallback<T> {
    default void onBefore() {
    }

    default void onAfter() {
    }

    void onSuccess(T data);

    default void onFailure(String message) {
    }
}
