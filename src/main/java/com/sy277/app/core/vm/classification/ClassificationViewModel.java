/*
 * Thin view model for the game category screen that forwards category, game list and search
 * queries to a repository of type T. The type parameter lets subclasses such as SearchViewModel
 * supply a more specific ClassificationRepository while reusing these methods. Each call is
 * dropped when mRepository is null, and its callback is then never invoked.
 */
package com.sy277.app.core.vm.classification;

import android.app.Application;

import com.sy277.app.core.data.repository.classification.ClassificationRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;

import java.util.TreeMap;

//游戏分类界面viewmodel
public class ClassificationViewModel<T extends ClassificationRepository> extends BaseViewModel<T> {

    public ClassificationViewModel(Application application) {
        super(application);
    }

    public void getGameClassificationList(OnCallback callback){
        if (mRepository != null) {
            mRepository.getGameClassificationList(callback);
        }
    }

    /**
     * The TreeMap holds the query parameters as string pairs and is handed over as is. The caller
     * owns its contents, and the map keeps its keys in sorted order.
     */
    public void getGameList(TreeMap<String, String> treeMap, OnCallback callback){
        if (mRepository != null) {
            mRepository.getGameList(treeMap,callback);
        }
    }
    public void getGameList01(TreeMap<String, String> treeMap, OnCallback callback){
        if (mRepository != null) {
            mRepository.getGameList01(treeMap,callback);
        }
    }

    public void getSearchGameList(TreeMap<String, String> treeMap, OnCallback callback){
        if (mRepository != null) {
            mRepository.getSearchGameList(treeMap,callback);
        }
    }

    public void getSearchCardList(TreeMap<String, String> treeMap, OnCallback callback){
        if (mRepository != null) {
            mRepository.getSearchCardList(treeMap,callback);
        }
    }

    public void getSearchActiveList(TreeMap<String, String> treeMap, OnCallback callback){
        if (mRepository != null) {
            mRepository.getSearchActiveList(treeMap,callback);
        }
    }

    public void getSearchServerList(TreeMap<String, String> treeMap, OnCallback callback){
        if (mRepository != null) {
            mRepository.getSearchServerList(treeMap,callback);
        }
    }
}
