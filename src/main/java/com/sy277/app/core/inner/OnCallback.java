package com.sy277.app.core.inner;

/**
 * Request callback: onBefore when the request starts, onAfter when it ends (success or failure),
 * then onSuccess with the parsed result or onFailure with a message.
 */
public interface OnCallback<T> {
    void onBefore();

    void onAfter();

    void onSuccess(T data);

    void onFailure(String message);
}
