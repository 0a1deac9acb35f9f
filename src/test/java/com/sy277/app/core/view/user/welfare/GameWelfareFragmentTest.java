/*
 * Checks the user's welfare pages against the stub server: 我的福利's card and favourite tabs, the 648
 * card page and its claim, and the welfare-coin records. jump runs AppJumpAction with a page_type
 * and builds the activity it starts. findText and row locate a text and its list row in the view
 * tree. The server and its request counters (StubTestSupport.count) are shared across the tests,
 * so counts are compared against exact totals or a baseline taken before the action.
 */
package com.sy277.app.core.view.user.welfare;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.repository.game.GameRepository;
import com.sy277.app.core.view.FragmentHolderActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertTrue;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v21.ui.Active648Fragment;
import com.sy277.v30.welfare.WelfareMainFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的福利 (opened by AppJumpAction) lists the claimed gift card and the favourited game; from the
 * splash, the 648 page lists the catalog's 648 cards and one is claimed by a tap; Me's welfare coins
 * open their income and spending records.
 */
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

    /**
     * The pageType string is put into {"page_type":"…"}; for example, "card_record" opens the
     * gift-card tab. The holder is then built from the intent that the jump started.
     */
    static FragmentHolderActivity jump(String pageType) {
        // AppJumpAction checks the login through the BaseActivity it runs in
        FragmentHolderActivity from = Robolectric.buildActivity(FragmentHolderActivity.class).setup().get();
        new AppJumpAction(from).jumpAction("{\"page_type\":\"" + pageType + "\"}");
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Idling the main looper lets the opened fragment attach before the caller searches its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * The search is depth-first. It returns the first TextView whose text equals text exactly, or
     * null if there is none. contentEquals also accepts spanned text.
     */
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
        // The card claim and the favourite go through GameRepository with null callbacks, so
        // completion is seen only in the server's request counts.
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
        // Opening both pages did not claim the card again; getcard is still at exactly one.
        assertEquals(1, StubTestSupport.count("getcard"));
    }

    /** The row (child of its list) holding view v. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // The climb stops at the view whose parent is a RecyclerView, so v must sit inside one.
        return v;
    }

    @Test
    public void active648ListsTheCatalogCards() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubseller02", "pass5678");
        View home = main.findViewById(R.id.fl_container);
        // The home screen is Compose content. Its entry icons come from the server, so the test
        // waits until ComposeTaps finds a clickable node with that text.
        waitFor("enter icons", () -> ComposeTaps.clickable(home, "648福利") != null);
        ComposeTaps.tap(home, "648福利");
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        Active648Fragment page = (Active648Fragment) host.getTopFragment();
        View list = page.getView().findViewById(R.id.xRlv);
        waitFor("648 cards listed", () -> findText(list, "热血传奇录") != null && findText(list, "仙侠问道") != null);
        // Reading tvContent from the card's own row avoids picking up another card's content.
        View game = row(findText(list, "热血传奇录"));
        assertTrue(((TextView) game.findViewById(R.id.tvContent)).getText().toString().contains("元宝x6480"));

        assertTrue(onScreen(game));
        // The header art is a band above the cards: wide and low, well under half the window.
        View header = null;
        // Of the list's direct children, the loop keeps the last ImageView as the header.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (((ViewGroup) list).getChildAt(i) instanceof ImageView) header = ((ViewGroup) list).getChildAt(i);
        }
        assertTrue(onScreen(header));
        // For example, a 1080×400 header passes in a 1920-high window: 1080 > 800 and 400 < 640.
        assertTrue(header.getWidth() > 2 * header.getHeight() && header.getHeight() < list.getRootView().getHeight() / 3);
        assertTrue(header.getBottom() <= game.getTop());
        View other = row(findText(list, "仙侠问道"));
        assertTrue(((TextView) other.findViewById(R.id.tvContent)).getText().toString().contains("仙玉x6480"));

        // A short card (金x6): the label and " : " in the spans' colour, the content after them
        View[] gold = new View[1];
        // Each poll either finds the 王城争霸 row on screen or scrolls 200 px and tries again. gold
        // holds the row because the lambda cannot assign a local variable.
        waitFor("the 金x6 card", () -> {
            View name = findText(list, "王城争霸");
            if (name != null && onScreen(gold[0] = row(name))) return true;
            list.scrollBy(0, 200); // a swipe up
            return false;
        });
        CharSequence text = ((TextView) gold[0].findViewById(R.id.tvContent)).getText();
        assertEquals("648充值卡 : 金x6", text.toString());
        // The span starting at index 0 is the label's colour span.
        ForegroundColorSpan label = ((Spanned) text).getSpans(0, 1, ForegroundColorSpan.class)[0];
        // It ends at 9: "648充值卡" is 6 characters and " : " is 3, so the content "金x6" starts
        // outside the span.
        assertEquals(9, ((Spanned) text).getSpanEnd(label));
        assertEquals(0xFFD0401E, label.getForegroundColor());

        // The baseline absorbs claims made earlier in the class, so exactly one more getcard is
        // expected.
        int claims = StubTestSupport.count("getcard");
        StubTestSupport.tap(gold[0].findViewById(R.id.ivBtn)); // the card's 领取
        waitFor("648 card claimed", () -> StubTestSupport.count("getcard") == claims + 1 && "领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void welfareCoinsOpenTheirIncomeAndSpendingRecords() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        TextView coins = main.findViewById(R.id.tvWelfare);
        // The displayed balance is 14, which is 20 earned minus 6 spent.
        waitFor("welfare coins: 20 earned, 6 spent", () -> onScreen(coins) && "14".contentEquals(coins.getText()));
        View welfare = main.findViewById(R.id.vWelfare);
        assertTrue(onScreen(welfare));
        welfare.performClick();
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        WelfareMainFragment records = (WelfareMainFragment) host.getTopFragment();
        View root = records.getView();
        waitFor("income listed", () -> findText(root, "签到奖励福利币") != null && findText(root, "签到奖励福利币").isShown());
        // The income row that holds the title must also show the amount 20.
        assertTrue(findText(row(findText(root, "签到奖励福利币")), "20") != null);

        // The 支出 tab is found by its text inside the sliding tab strip; the click then goes to its
        // parent, the tab itself.
        View spending = findText(root.findViewById(R.id.sliding_tab_layout), "支出");
        assertTrue(onScreen(spending));
        ((View) spending.getParent()).performClick();
        // isShown is checked because the income page's views can still be in the tree after the
        // switch.
        waitFor("spending listed", () -> findText(root, "星河征途充值抵扣") != null && findText(root, "星河征途充值抵扣").isShown());
        assertTrue(findText(row(findText(root, "星河征途充值抵扣")), "6") != null);
    }
}
