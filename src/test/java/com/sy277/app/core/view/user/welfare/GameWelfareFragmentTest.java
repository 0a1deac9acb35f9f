package com.sy277.app.core.view.user.welfare;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.repository.game.GameRepository;
import com.sy277.app.core.view.FragmentHolderActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 49/51: 我的福利 (opened by AppJumpAction) lists the claimed gift card and the favourited game. */
@RunWith(RobolectricTestRunner.class)
public class GameWelfareFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static FragmentHolderActivity jump(String pageType) {
        // AppJumpAction checks the login through the BaseActivity it runs in
        FragmentHolderActivity from = Robolectric.buildActivity(FragmentHolderActivity.class).setup().get();
        new AppJumpAction(from).jumpAction("{\"page_type\":\"" + pageType + "\"}");
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void listsClaimedCardAndFavouriteGame() throws Exception {
        login("stubseller02", "pass5678");
        GameRepository repo = new GameRepository();
        repo.getCardInfo(1001, 10011, null);
        repo.setGameFavorite(1003, 2, null);
        waitFor("card claimed and game favourited", () -> StubTestSupport.count("getcard") == 1 && StubTestSupport.count("game_favorite") == 1);

        FragmentHolderActivity cards = jump("card_record");
        waitFor("gift-card tab lists the card", () -> StubTestSupport.count("user_card_list") > 0
                && findText(cards.getWindow().getDecorView(), "星河征途 新手礼包") != null);

        FragmentHolderActivity favs = jump("favorite_game");
        waitFor("favourite tab lists the game", () -> StubTestSupport.count("game_favorite_list") > 0
                && findText(favs.getWindow().getDecorView(), "三国卡牌志") != null);
        assertEquals(1, StubTestSupport.count("getcard"));
    }
}
