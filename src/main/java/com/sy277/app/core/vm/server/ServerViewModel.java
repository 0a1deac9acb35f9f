/*
 * View model for the server list screen and its ranking page; each method forwards its arguments
 * unchanged to the base class's ServerRepository, and results come back only through the
 * OnCallback.
 */
package com.sy277.app.core.vm.server;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.server.ServerRepository;
import com.sy277.app.core.inner.OnCallback;

public class ServerViewModel extends AbsViewModel<ServerRepository> {

    public ServerViewModel(Application application) {
        super(application);
    }

    /*服务器列表页面*/
    public void getServerList(int nowYear, String serverName, int page, int gameId, OnCallback onCallback) {
        // When no repository is set, the request is dropped and onCallback is never invoked.
        if (mRepository != null) {
            mRepository.getServerList(nowYear, serverName, page, gameId, onCallback);
        }
    }

    /*服务器列表页面->排行榜*/
    public void getRankList(int serverId, OnCallback onCallback) {
        if (mRepository != null) {
            mRepository.getRankList(serverId, onCallback);
        }
    }
}
