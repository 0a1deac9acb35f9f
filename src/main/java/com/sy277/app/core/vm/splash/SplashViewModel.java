/*
 * Splash-screen view model that passes ad-control, network, API-activation and market-init
 * requests on to SplashRepository. Methods without a callback leave handling of the outcome to the
 * repository itself. Every call is silently dropped when the inherited repository is null.
 */
package com.sy277.app.core.vm.splash;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.repository.splash.SplashRepository;
import com.sy277.app.core.inner.OnCallback;

/**
 * @Description splashViewModel
 */
public class SplashViewModel extends AbsViewModel<SplashRepository> {
    public SplashViewModel(Application application) {
        super(application);
    }

    /**
     * 获取启动页广告管控数据
     */
    public void getAdControl(String adCode) {
        if (mRepository != null) {
            // This is the same request as getAdControl1 except that the flag passed to getAdData
            // is false; what that flag changes is decided inside the repository.
            mRepository.getAdData(adCode, false);
        }
    }

    /**
     * 获取启动页广告管控数据
     */
    public void getAdControl1(String adCode) {
        if (mRepository != null) {
            mRepository.getAdData(adCode, true);
        }
    }

    public void getNetWorkData() {
        if (mRepository != null) {
            mRepository.getNetWorkData();
        }
    }

    /**
     * 启动页/Api激活接口数据
     */
    public void postApiActiveData() {
        if (mRepository != null) {
            mRepository.doApiActivePost();
        }
    }

    public void get277MarketInit(OnCallback listener) {
        if (mRepository != null) {
            mRepository.get277MarketInit(listener);
        }
    }

    /**
     * Unlike get277MarketInit, the callback here is typed to receive a BaseResponseVo carrying a
     * String payload.
     */
    public void getCustomMarketInit(String channelNo, OnCallback<BaseResponseVo<String>> onCallback) {
        if (mRepository != null) {
            mRepository.getCustomMarketInit(channelNo, onCallback);
        }
    }
}
