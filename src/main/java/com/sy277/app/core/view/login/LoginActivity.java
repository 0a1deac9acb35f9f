/*
 * Hosts the login screen by showing the success state and loading LoginFragment into the
 * container, and forwards resume, stop and destroy to the custom service singleton.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;

import com.qk.plugin.customservice.QKCustomService;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The success state is shown before the fragment is loaded, so the container is visible at
        // once.
        showSuccess();
        loadRootFragment(R.id.fl_container, LoginFragment.newObj());
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        //接入QK平台自定义客服所需
        QKCustomService.getInstance().onResume(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        //接入QK平台自定义客服所需
        QKCustomService.getInstance().onDestroy(this);
    }

    //接入QK平台自定义客服所需
    @Override
    protected void onStop() {
        super.onStop();
        // Forwarded after the superclass stop, in the same order as resume and destroy.
        QKCustomService.getInstance().onStop(this);
    }
}
