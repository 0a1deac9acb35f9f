/*
 * Static page: initView sets the title, clears the loading layer and puts the fixed RULES text
 * into tv_anti_addiction. Nothing is loaded or saved.
 */
package com.sy277.app.core.view.anti;

import android.os.Bundle;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * 防沉迷说明: the anti-addiction rules for minors, linked from the real-name page.
 */
public class AntiAddictionFragment extends BaseFragment {
    /**
     * Four numbered rules under a heading, separated by blank lines so the TextView shows one rule
     * per paragraph.
     */
    private static final String RULES = "网络游戏防沉迷说明\n\n"
            + "1. 根据国家相关规定，网络游戏用户需使用有效身份信息进行实名认证。\n"
            + "2. 未成年人仅可在规定的时段内使用网络游戏服务，其余时间无法登录游戏。\n"
            + "3. 未成年人的游戏充值金额受到限制，超出限额的充值将无法完成。\n"
            + "4. 实名信息仅用于防沉迷验证，平台将依法保护您的个人信息。";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_anti_addiction;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle("防沉迷说明");
        showSuccess();
        TextView tv = getRootView().findViewById(R.id.tv_anti_addiction);
        tv.setText(RULES);
    }
}
