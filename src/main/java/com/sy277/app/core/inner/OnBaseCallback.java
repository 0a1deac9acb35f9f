/*
 * Adapter over OnCallback that supplies empty bodies for the lifecycle and failure hooks.
 */
package com.sy277.app.core.inner;

/**
 * OnCallback with empty defaults, so callers override only onSuccess and what else they need.
 */
public abstract class OnBaseCallback<T> implements OnCallback<T> {
    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onFailure(String message) {
    }
}
