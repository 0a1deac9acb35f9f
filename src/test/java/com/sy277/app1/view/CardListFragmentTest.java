/*
 * Opens game 1002's detail page, taps its gift entry and works on the card list's rows, which are
 * found by their name text with a "·" prefix. One test claims the last code as one account, then
 * shows that a second account gets 淘号 and the same code, and that a signed-out tap goes to login.
 * The others check the recharge card's conditions and send an account without real-name status to
 * certification before a real-named account gets a code. The test server is shared for the class,
 * so the claim made in the first test changes what later sessions see.
 */
package com.sy277.app1.view;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app1.view.GameDetailFragmentTest.find;
import static com.sy277.app1.view.GameDetailFragmentTest.openDetail;
import static com.sy277.app1.view.GameDetailFragmentTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The gift cards of game 1002 (stand-in seeds a last-code card, a recharge card and a real-name card). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CardListFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** Opens game 1002's detail page, taps its gift entry and returns the card list's host. */
    static FragmentHolderActivity openCards() throws InterruptedException {
        // Uses GameDetailFragmentTest's helper to open the detail page of game 1002.
        FragmentHolderActivity a = openDetail(1002);
        View root = a.findViewById(android.R.id.content);
        // The gift entry must be whole on the first screen, without scrolling, before it is
        // tapped.
        waitFor("gift entry seen on the first screen", () -> StubTestSupport.onScreen(root.findViewById(R.id.vCard)));
        root.findViewById(R.id.vCard).performClick();
        // The premium card's name appearing marks the list as loaded.
        waitFor("gift list", () -> find(root, "·至尊礼包") != null);
        return a;
    }

    /** A button of the row showing the card named name. */
    static TextView button(FragmentHolderActivity a, String name, int id) {
        // The row is the parent of the "·"-prefixed name view, and the button is looked up inside
        // that row only. An absent name makes this throw.
        return ((View) find(a.findViewById(android.R.id.content), "·" + name).getParent()).findViewById(id);
    }

    /** The text of view id in the latest dialog, null when that dialog has no such view. */
    static String dialogText(int id) {
        // Returns null both when no dialog has been shown and when the latest one lacks the view.
        // This lets waitFor poll until the right dialog is up.
        TextView t = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void claimedOutCardFindsACodeAlreadyHandedOut() throws Exception {
        StubTestSupport.login("stubseller02", "pass5678");
        FragmentHolderActivity s = openCards();
        for (String n : new String[] {"至尊礼包", "实名礼包"}) { // each row: its name above its content, 领取 at its end
            View row = (View) button(s, n, R.id.tvName).getParent();
            assertTrue(button(s, n, R.id.tvName).getBottom() <= button(s, n, R.id.tvDes).getTop());
            // The claim button must end exactly at the row's inner edge. For example, a row 1000
            // px wide with 30 px end padding needs the button's right edge at 970.
            assertEquals(row.getWidth() - row.getPaddingEnd(), button(s, n, R.id.tvReceive).getRight());
        }
        assertEquals("详情", button(s, "至尊礼包", R.id.tvCardInfo).getText().toString()); // the row's detail link
        StubTestSupport.tap(button(s, "至尊礼包", R.id.tvCardInfo)); // the card's detail, on a white sheet
        assertEquals("元宝x888", dialogText(R.id.tv_gift_content));
        assertTrue(StubTestSupport.isSheet(ShadowDialog.getLatestDialog()));
        StubTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));
        TextView last = button(s, "至尊礼包", R.id.tvReceive);
        assertEquals("领取", last.getText().toString());
        last.performClick();
        // The claim counts only when the getcard request for card 10022 was sent and the code
        // dialog shows a code.
        waitFor("last code claimed", () -> sent("getcard", "cardid", "10022") && dialogText(R.id.card_code) != null);
        String code = dialogText(R.id.card_code);
        // Dismissing this dialog prevents later dialogText calls from reading the old code.
        ShadowDialog.getLatestDialog().dismiss();

        StubTestSupport.login("stubuser01", "pass1234");
        FragmentHolderActivity a = openCards();
        TextView tao = button(a, "至尊礼包", R.id.tvReceive);
        // Once the last code is claimed, the card offers 淘号 to another user instead of 领取.
        assertEquals("淘号", tao.getText().toString());
        tao.performClick();
        waitFor("found code", () -> dialogText(R.id.tv_card_code) != null);
        // The code found must be exactly the one the first user claimed.
        assertEquals(code, dialogText(R.id.tv_card_code));
        assertTrue(StubTestSupport.isSheet(ShadowDialog.getLatestDialog())); // the transparent window shows the layout's white sheet

        UserInfoModel.Companion.getInstance().logout(); // a signed-out user is sent to log in, nothing is asked
        tao.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The signed-out tap sent no further taocard request, so the count is still the single one
        // from before.
        assertEquals(1, count("taocard"));
    }

    @Test
    public void rechargeCardShowsItsConditions() throws Exception {
        FragmentHolderActivity a = openCards();
        View root = a.findViewById(android.R.id.content);
        // Switches to the recharge tab, whose rows hold the recharge card.
        root.findViewById(R.id.tvPurchase).performClick();
        waitFor("recharge tab", () -> find(root, "·充值礼包") != null);
        assertEquals("领取要求:累计充值满100元", button(a, "充值礼包", R.id.tvTerms).getText().toString());
        button(a, "充值礼包", R.id.tvCardInfo).performClick();
        // The recharge card's info is shown in the page's own views, so it is searched under root
        // rather than in a dialog.
        waitFor("pay-card info", () -> find(root, "充值满100元可领取") != null);
        assertEquals("元宝x5000", ((TextView) root.findViewById(R.id.tv_card_content)).getText().toString());
    }

    @Test
    public void realNameCardAsksForVerificationFirst() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        FragmentHolderActivity a = openCards();
        button(a, "实名礼包", R.id.tvReceive).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CertificationFragment.class, next.getSerializableExtra(FragmentHolderActivity.FRAGMENTCLASS));
        // Builds the started certification screen from its intent to check that it shows its ID
        // card field.
        FragmentHolderActivity cert = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();
        waitFor("certification page", () -> cert.findViewById(R.id.etIDCard) != null);
        // No getcard request went out for 10024, so the card was not claimed before verification.
        assertFalse(sent("getcard", "cardid", "10024"));

        StubTestSupport.login("stubseller02", "pass5678");
        button(openCards(), "实名礼包", R.id.tvReceive).performClick();
        // stubseller02 is given a code at once, and it must begin with the game's prefix "G1002-".
        waitFor("code for the real-named user", () -> sent("getcard", "cardid", "10024")
                && dialogText(R.id.card_code) != null && dialogText(R.id.card_code).startsWith("G1002-"));
    }
}
