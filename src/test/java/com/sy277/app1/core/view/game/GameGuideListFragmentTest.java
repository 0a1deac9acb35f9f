/*
 * Starts from the splash, opens the guide list from the Me tab, and checks that a guide row's
 * title lies inside the window. Tapping that row must open the guide screen, which asks
 * strategy_info for the guide's id and gives its text most of the height below the game icon.
 * find() is used on both screens to locate shown text. Each screen is built from the intent
 * recorded by the tap before it, so the steps must run in this order.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.StubTestSupport.waitFor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.widget.BottomNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** From the splash, Me → 游戏攻略 lists the stand-in's guides, each row inside the window; a row opens that guide's text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures and text measured as a device measures them, so what fits is what a user sees
public class GameGuideListFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView that is shown
     * and whose text contains text as a substring. isShown rules out views hidden by any ancestor.
     * Returns null when nothing matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void listOpensAGuide() throws Exception {
        // From the splash: Me tab, then 游戏攻略.
        MainActivity main = StubTestSupport.startFromSplash();
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(4);
        // Calls the bottom navigation callback directly, as a tap on tab index 4 would, then runs
        // the resulting fragment work.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls the entry into view first, so the tap lands on something a user could reach.
        StubTestSupport.scrollIntoView(main.findViewById(R.id.tvGuide));
        StubTestSupport.tap(main.findViewById(R.id.tvGuide));
        // Returns the FragmentHolderActivity that the tap started.
        FragmentHolderActivity a = ComposeTaps.next(main, FragmentHolderActivity.class);
        View root = a.findViewById(android.R.id.content);
        waitFor("guide row", () -> find(root, "星河征途新手攻略") != null);
        // Waits for the pictures to load, so the row has its final height before the title's
        // position is measured.
        StubTestSupport.settle(); // the pictures loaded

        // The row's picture is bounded, so its title lies inside the window.
        View title = find(root, "星河征途新手攻略");
        assertTrue(StubTestSupport.onScreen(title));
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        StubTestSupport.tap(row);
        // The row opens the guide in a new FragmentHolderActivity.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("guide screen started", next);
        FragmentHolderActivity info = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();
        View infoRoot = info.findViewById(android.R.id.content);
        // Scans the whole shared request log on every poll, matching the id the guide row carries.
        waitFor("strategy_info for the guide", () -> {
            for (Map<String, String> r : StubTestSupport.server.apiRequests) {
                if ("strategy_info".equals(r.get("api")) && "1001".equals(r.get("id"))) return true;
            }
            return false;
        });
        waitFor("the guide and its game shown", () -> find(infoRoot, "星河征途新手攻略") != null && find(infoRoot, "10次浏览") != null
                && ((TextView) info.findViewById(com.sy277.app.R.id.tvName)).getText().toString().equals("星河征途"));
        // The guide's text (the list) gets the page below the game's header rows: no blank band under the icon.
        StubTestSupport.settle();
        View icon = info.findViewById(R.id.iv), list = info.findViewById(R.id.xRlv);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // belowIcon is the window height minus the icon's bottom edge. For example, a 1920 px
        // window with the icon at y 300 and 120 px tall gives 1500, so the list must be taller
        // than 1125 px.
        int belowIcon = list.getRootView().getHeight() - at[1] - icon.getHeight();
        // Integer math: belowIcon * 3 / 4 truncates, and the message reports both heights on
        // failure.
        assertTrue(list.getHeight() + " of " + belowIcon + " px", list.getHeight() > belowIcon * 3 / 4);
    }
}
