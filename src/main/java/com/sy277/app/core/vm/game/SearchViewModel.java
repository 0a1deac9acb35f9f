/*
 * Extends the classification view model with SearchGameRepository, so search screens get all the
 * inherited list and search queries plus two search-data calls. Both added methods skip silently
 * when mRepository is null.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import com.sy277.app.core.data.repository.game.SearchGameRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.classification.ClassificationViewModel;

public class SearchViewModel extends ClassificationViewModel<SearchGameRepository> {

    public SearchViewModel(Application application) {
        super(application);
    }

    public void getGameSearchData(OnCallback callback){
        if (mRepository != null) {
            mRepository.getGameSearchData(callback);
        }
    }

    public void getGameSearchData1(OnCallback callback){
        if (mRepository != null) {
            mRepository.getGameSearchData1(callback);
        }
    }
}
