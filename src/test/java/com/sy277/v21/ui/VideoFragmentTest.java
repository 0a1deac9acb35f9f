/*
 * Drives the home menu's video tab against the local test server, which starts once for the class
 * so that data posted early is seen by later requests. The test first posts a comment through
 * CommentRepository, then opens the tab through PHBGameListFragmentTest's home helpers and waits
 * for seven rows. It then taps the first row's coupon, like and comment controls in that order.
 * Each step checks what the user sees and, through asked, that the server logged the matching API
 * request with the expected parameter.
 */
package com.sy277.v21.ui;

import static com.sy277.app.StubTestSupport.tap;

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

import androidx.fragment.app.Fragment;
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

/** The home menu's video tab shows the stand-in's videos; a row claims its coupon and favourites its game; comments open in MainActivity's sheet. */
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

    /** Whether a TextView under v shows text, whole inside its window. */
    static boolean shown(View v, String text) {
        // A TextView with the text returns onScreen's answer, and a ViewGroup returns true as soon
        // as any child does. So a matching view that lies outside the window gives false for
        // itself, and the search still goes on among its later siblings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return StubTestSupport.onScreen(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static boolean asked(String api, String key, String value) {
        // Scans every request the server recorded, each a map of parameters that includes "api". A
        // request without the key gives null, which value.equals counts as no match.
        for (Map<String, String> r : server.apiRequests) if (api.equals(r.get("api")) && value.equals(r.get(key))) return true;
        return false;
    }

    /** From the splash, taps the home header's "视频" tab. */
    public static VideoFragment openVideoTab() throws Exception {
        MainFragment home = PHBGameListFragmentTest.openHome();
        Fragment page = PHBGameListFragmentTest.show(home, "视频");
        assertTrue("the video tab shows VideoFragment", page instanceof VideoFragment);
        return (VideoFragment) page;
    }

    @Test
    public void videoTabShowsVideosFavouritesAndOpensComments() throws Exception {
        // The comment is posted before the tab opens, so the server holds it when the video list
        // is fetched. The later check on comment_list's first entry depends on this order.
        StubTestSupport.login("stubuser01", "pass1234");
        AtomicReference<BaseVo> posted = new AtomicReference<>();
        new CommentRepository().submitComment("1001", "视频里的战斗画面很精彩", null, null, new OnBaseCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                posted.set(data);
            }
        });
        // submitComment answers asynchronously, so this polls until onSuccess has stored a result
        // whose state is OK; only then is the tab opened.
        waitFor("comment posted", () -> posted.get() != null && posted.get().isStateOK());

        VideoFragment page = openVideoTab();
        RecyclerView rlv = page.getView().findViewById(R.id.rlv);
        // Waits for both the adapter's data, exactly seven items, and a drawn first row showing
        // the game's name, because data can arrive before the RecyclerView has laid out any
        // children.
        waitFor("video rows", () -> page.getVideoAdapter() != null && page.getVideoAdapter().getData().size() == 7
                && rlv.getChildCount() > 0 && shows(rlv.getChildAt(0), "星河征途"));
        View row = rlv.getChildAt(0);
        assertTrue("the game's name seen in the window", StubTestSupport.onScreen(row.findViewById(R.id.tvName)));
        assertTrue("its download button seen in the window", StubTestSupport.onScreen(row.findViewById(R.id.tvDownload)));
        assertTrue(asked("video_list", "page", "1"));
        VideoItemBean first = page.getVideoAdapter().getData().get(0);
        // The expected URL is built from server.baseUrl() rather than written out, so the check
        // holds whatever address the server runs on.
        assertEquals(server.baseUrl() + "video/1001.mp4", first.getVideo_url());
        assertEquals("视频里的战斗画面很精彩", first.getComment_list().get(0).getContent());

        assertTrue("the game's own coupon", shows(rlv.getChildAt(0), "满50减10"));
        tap(row.findViewById(R.id.tvC4));
        // The status is read from the bean the adapter already holds, so this passes only if the
        // claim's answer updates that same item in place.
        waitFor("coupon claimed", () -> first.getCoupon_list().get(0).getStatus() == 10);
        assertTrue(asked("get_coupon", "coupon_id", "1"));

        tap(rlv.getChildAt(0).findViewById(R.id.tvActionLike)); // the row as drawn again after the claim
        waitFor("favourite answered", () -> first.is_favorite() == 1);
        assertTrue(asked("game_favorite", "gameid", "1001"));
        // The like control of the redrawn row is expected to be disabled once is_favorite reads 1.
        assertFalse(rlv.getChildAt(0).findViewById(R.id.tvActionLike).isEnabled());

        tap(rlv.getChildAt(0).findViewById(R.id.tvActionComment));
        // No wait comes between the tap and this line, so the comment tap must show its dialog
        // synchronously for getLatestDialog to return the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("comments open in a bottom sheet", sheet);
        // Searches the sheet's own decor view, and shown also requires the text to lie inside the
        // window, so comments that load but are clipped out still fail.
        waitFor("the game's comments, seen in the sheet", () -> shown(sheet.getWindow().getDecorView(), "视频里的战斗画面很精彩"));
        assertTrue(asked("comment_list", "gameid", "1001"));
    }
}
