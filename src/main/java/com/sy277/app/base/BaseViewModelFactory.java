/*
 * Builds view models by reflection. It prefers a public constructor that takes the Application and
 * falls back to a public no-argument one.
 */
package com.sy277.app.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates screen view models through their (Application) constructor, or a no-argument one.
 */
class BaseViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    BaseViewModelFactory(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException e) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (Exception e1) {
                throw new RuntimeException("Cannot create " + modelClass, e1);
            }
        } catch (Exception e) {
            // Every failure ends as a RuntimeException that names the class and keeps the cause.
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }
}
