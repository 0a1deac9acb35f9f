/*
 * Builds its repository by reflection from the subclass's type argument, and disposes the
 * repository's requests when the view model is cleared.
 */
package com.lorvinix.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.lorvinix.util.TUtil;

/**
 * View model holding the repository named by its type argument, created on construction.
 */
public class AbsViewModel<T extends AbsRepository> extends AndroidViewModel {

    public T mRepository;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        // Null when the subclass names no concrete repository type, or when that type has no
        // usable no-argument constructor.
        mRepository = TUtil.getNewInstance(this, 0);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) {
            mRepository.unDisposable();
        }
    }
}
