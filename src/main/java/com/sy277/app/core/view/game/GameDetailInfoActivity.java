/*
 * Hosts the game detail screen. It reads the game id and type from the launching intent, turns on
 * cloud game control for shortcut launches, and loads NewGameDetailInfoFragment into the content
 * container.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.utils.AppManager;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.view.GameDetailFragment;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 游戏详情界面
 */
public class GameDetailInfoActivity extends BaseActivity {

    private int gameid;
    private int game_type;

    @Override
    public void validateAppStatus() {
        // Registers the activity with AppManager and subscribes it to the default EventBus.
        AppManager.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        showSuccess();
        // MMKV is initialised here, before the detail fragment is created below.
        MMKV.initialize(getApplication());
        if (getIntent() != null) {
            boolean isShortcut = getIntent().getBooleanExtra("isShortcut", false);
            if (isShortcut) {
                AppModel.INSTANCE.setCloudGameControl(true);
            }
            // Missing extras leave both ids at 0, which is also their value when there is no
            // intent.
            gameid = getIntent().getIntExtra("gameid", 0);
            game_type = getIntent().getIntExtra("game_type", 0);
        }

        GameDetailFragment fg = NewGameDetailInfoFragment.Companion.newInstance(gameid,game_type);
        loadRootFragment(R.id.content, fg);
    }

    @Override
    protected Object getStateEventKey() {
        return null;
    }
}
