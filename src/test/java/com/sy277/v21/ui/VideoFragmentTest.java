package com.sy277.v21.ui;

import static com.sy277.app.StubTestSupport.find;
import static com.sy277.app.StubTestSupport.shows;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.repository.community.CommentRepository;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app1.AppModel;
import com.sy277.v21.data.VideoItemBean;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.v26.widget.HeaderNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Job 24: the home menu's video tab shows the stand-in's videos; a row claims its coupon and favourites its game; comments open in MainActivity's sheet. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static boolean asked(String api, String key, String value) {
        for (Map<String, String> r : server.apiRequests) if (api.equals(r.get("api")) && value.equals(r.get(key))) return true;
        return false;
    }

    /** After the splash's start-up requests (init_v2 brings the menu tabs), switches the home header to the "video" tab. */
    public static VideoFragment openVideoTab() throws Exception {
        MainFragment home = PHBGameListFragmentTest.openHome();
        List<InitDataVo.MenuItem> tabs = new ArrayList<>();
        for (InitDataVo.MenuItem m : AppModel.INSTANCE.getExtendMenu()) if (m.client_type == 1 || m.client_type == 3) tabs.add(m);
        int i = 0;
        while (!"video".equals(tabs.get(i).page_type)) i++;
        find(home.getView(), HeaderNavigationLayout.class).onPageChange(i, tabs.get(i));
        shadowOf(Looper.getMainLooper()).idle();
        VideoFragment page = (VideoFragment) home.getChildFragmentManager().findFragmentByTag("video");
        assertNotNull("the video tab shows VideoFragment", page);
        return page;
    }

    @Test
    public void videoTabShowsVideosFavouritesAndOpensComments() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        AtomicReference<BaseVo> posted = new AtomicReference<>();
        new CommentRepository().submitComment("1001", "视频里的战斗画面很精彩", null, null, new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                posted.set(data);
            }
        });
        waitFor("comment posted", () -> posted.get() != null && posted.get().isStateOK());

        VideoFragment page = openVideoTab();
        RecyclerView rlv = page.getView().findViewById(R.id.rlv);
        waitFor("video rows", () -> page.getVideoAdapter() != null && page.getVideoAdapter().getData().size() == 7
                && rlv.getChildCount() > 0 && shows(rlv.getChildAt(0), "星河征途"));
        assertTrue(asked("video_list", "page", "1"));
        VideoItemBean first = page.getVideoAdapter().getData().get(0);
        assertEquals(server.baseUrl() + "video/1001.mp4", first.getVideo_url());
        assertEquals("视频里的战斗画面很精彩", first.getComment_list().get(0).getContent());

        assertTrue("the game's own coupon", shows(rlv.getChildAt(0), "满50减10"));
        rlv.getChildAt(0).findViewById(R.id.tvC4).performClick();
        waitFor("coupon claimed", () -> first.getCoupon_list().get(0).getStatus() == 10);
        assertTrue(asked("get_coupon", "coupon_id", "1"));

        rlv.getChildAt(0).findViewById(R.id.tvActionLike).performClick();
        waitFor("favourite answered", () -> first.is_favorite() == 1);
        assertTrue(asked("game_favorite", "gameid", "1001"));
        assertFalse(rlv.getChildAt(0).findViewById(R.id.tvActionLike).isEnabled());

        rlv.getChildAt(0).findViewById(R.id.tvActionComment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("comments open in a bottom sheet", sheet);
        waitFor("the game's comments", () -> shows(sheet.getWindow().getDecorView(), "视频里的战斗画面很精彩"));
        assertTrue(asked("comment_list", "gameid", "1001"));
    }
}
