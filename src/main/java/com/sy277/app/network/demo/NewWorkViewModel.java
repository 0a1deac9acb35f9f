/*
 * A view model that passes each JSON string straight to the repository held by its base class,
 * adding no logic.
 */
package com.sy277.app.network.demo;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;

public class NewWorkViewModel extends AbsViewModel<NewWorkRepository> {

    public NewWorkViewModel(Application application) {
        super(application);
    }

    public void execute(String json) {
        mRepository.execute(json);
    }
}
