/*
 * Tests the account market's sell path from the splash against the test server. The sell entry
 * makes the app call trade_add_check and open TransactionSellFragment. After the rules dialog, the
 * form is filled through the game and small-account pickers, then gets three screenshots through
 * onActivityResult. A price of 5 is refused without a request; a price of 100 goes through the
 * password dialog to trade_goods_add. The item is then taken down from the records page and opened
 * again with 修改. Server request counts and server.state.trades are checked at each stage.
 */
package com.sy277.app.core.view.transaction;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app.core.view.transaction.TransactionBuyTest.findText;
import static com.sy277.app.core.view.transaction.TransactionBuyTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.app.core.view.transaction.record.TransactionRecordListFragment;
import com.sy277.app.core.view.transaction.sell.TransactionSellFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.server.State;

import static org.robolectric.Shadows.shadowOf;

/**
 * From the splash: the market's sell button (trade_add_check) → sell form → trade_goods_add with a login password
 * typed with letters; a price under 6 is refused; 下架 in the records reads 已下架 with 修改/删除, and 修改 opens the form again.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionSellTest {
    /**
     * The shared test server starts once for this class and stops after its last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void sellsAnAccountAndRefusesLowPrice() throws Exception {
        com.sy277.app.core.view.main.MainActivity main = StubTestSupport.startFromSplash();
        // The uid is kept to check the stored goods' owner and account name later.
        int uid = login("stubseller02", "pass5678").getUid();
        FragmentHolderActivity host = (FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "账号交易");
        View sellEntry = host.findViewById(R.id.ll_transaction_sell_account);
        assertTrue(onScreen(sellEntry));
        sellEntry.performClick();
        // trade_add_check must have been called exactly once before the form counts as open.
        waitFor("sell form after trade_add_check", () -> count("trade_add_check") == 1 && top(host) instanceof TransactionSellFragment);
        TransactionSellFragment sell = (TransactionSellFragment) top(host);
        View form = sell.getView();

        // the selling rules first: ticking them frees the button that closes them
        android.app.Dialog rules = ShadowDialog.getLatestDialog();
        // The rules checkbox must be ticked before the got-it button will close the dialog.
        View read = rules.findViewById(R.id.cb_button);
        assertTrue(onScreen(read));
        read.performClick();
        View gotIt = rules.findViewById(R.id.btn_got_it);
        assertTrue(onScreen(gotIt));
        gotIt.performClick();
        assertFalse(rules.isShowing());

        // game and small account through the pickers (trade_user_game, trade_user_xhlist)
        assertTrue(onScreen(form.findViewById(R.id.ll_add_game)));
        form.findViewById(R.id.ll_add_game).performClick();
        // The game picker becomes the top fragment; the wait lasts until its list shows 星河征途.
        waitFor("game list", () -> top(host).getView() != null && findText(top(host).getView(), "星河征途") != null);
        View game = findText(top(host).getView(), "星河征途");
        while (!(game.getParent() instanceof RecyclerView)) game = (View) game.getParent();
        assertTrue(onScreen(game));
        game.performClick();
        // Picking the game must trigger exactly one trade_user_xhlist request, which fills the
        // small-account list with 小号1.
        waitFor("small accounts", () -> count("trade_user_xhlist") == 1 && top(host).getView() != null
                && findText(top(host).getView(), "小号1") != null);
        View xh = findText(top(host).getView(), "小号1");
        while (!(xh.getParent() instanceof RecyclerView)) xh = (View) xh.getParent();
        assertTrue(onScreen(xh));
        xh.performClick();
        assertTrue(onScreen(top(host).getView().findViewById(R.id.btn_confirm)));
        top(host).getView().findViewById(R.id.btn_confirm).performClick();
        // The wait ends when the picker has closed and the form shows the chosen account name.
        waitFor("back on the form", () -> top(host) == sell && "小号1".contentEquals(((TextView) form.findViewById(R.id.tv_transaction_xh_name)).getText()));

        ((TextView) form.findViewById(R.id.et_transaction_game_server)).setText("双线1服");
        ((TextView) form.findViewById(R.id.tv_transaction_title)).setText("满级号转让");
        ArrayList<String> shots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = File.createTempFile("shot", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shots.add(f.getPath());
        }
        // onActivityResult is called directly with the form's own REQUEST_CODE and RESULT_OK, so
        // the form takes these paths as picked images.
        sell.onActivityResult(TransactionSellFragment.REQUEST_CODE, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", shots));

        // below the minimum: refused on the form, nothing sent
        ((TextView) form.findViewById(R.id.et_transaction_price)).setText("5");
        assertTrue(onScreen(form.findViewById(R.id.btn_confirm_sell)));
        form.findViewById(R.id.btn_confirm_sell).performClick();
        // Idling lets any request the click queued get sent, so a count of zero means nothing was
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count("trade_goods_add"));

        // the confirm dialog asks for the login password, which the form sends as "code"
        ((TextView) form.findViewById(R.id.et_transaction_price)).setText("100");
        form.findViewById(R.id.btn_confirm_sell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        TextView password = confirm.findViewById(R.id.et_password);
        // The hint is compared with the app's own string resource, so the field must be the
        // login-password field.
        assertEquals(host.getString(R.string.qingshurudenglumima), password.getHint().toString());
        tap(password);
        // typed key by key, as a keyboard does, so the field's input type decides what it takes
        for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("pass5678".toCharArray())) password.dispatchKeyEvent(k);
        // The agreement box is ticked before confirming, so the dialog sends the request.
        tap(confirm.findViewById(R.id.cb_agreement));
        tap(confirm.findViewById(R.id.btn_confirm));

        // the form closes on the answer, so the stand-in has stored the whole goods by then
        waitFor("goods stored, form closed", () -> !server.state.trades.isEmpty() && top(host) instanceof TransactionMainFragment);
        State.TradeGoods t = server.state.trades.values().iterator().next();
        assertEquals(uid, t.uid);
        assertEquals(1001, t.gameid);
        // The account name is expected as "xh" + uid + "_1001". For uid 12 that is xh12_1001.
        assertEquals("xh" + uid + "_1001", t.xh_username);
        assertEquals(100.0, t.goods_price, 0.001);
        assertEquals("满级号转让", t.goods_title);
        assertEquals(3, t.pics.size());
        assertEquals(1, count("trade_goods_add"));
        // The password typed in the dialog must reach the server as the request's "code"
        // parameter.
        assertEquals("pass5678", server.apiRequests.stream().filter(r -> "trade_goods_add".equals(r.get("api"))).findFirst().get().get("code"));

        // 修改 in the trade records opens the form again, filled from trade_goods_info
        View records = host.findViewById(R.id.ll_transaction_record);
        assertTrue(onScreen(records));
        records.performClick();
        waitFor("the record row", () -> top(host) instanceof TransactionRecordListFragment && top(host).getView() != null && findText(top(host).getView(), "满级号转让") != null);
        // A one-element array holds the row, so the wait lambda below can replace it.
        View[] row = {findText(top(host).getView(), "满级号转让")};
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        TextView off = row[0].findViewById(R.id.tv_btn_action_2);
        assertEquals(host.getString(R.string.xiajia), off.getText().toString());
        tap(off);
        // The positive button of the AlertDialog confirms 下架.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor("the row taken down", () -> {
            // The list is rebuilt after 下架, so each poll finds the row again by its 已下架 text and
            // climbs to the RecyclerView child.
            View r = findText(top(host).getView(), host.getString(R.string.yixiajia));
            if (r == null) return false;
            while (!(r.getParent() instanceof RecyclerView)) r = (View) r.getParent();
            row[0] = r;
            return count("trade_goods_off") == 1;
        });
        // t is the object read from server.state.trades before 下架, so the new status must have
        // been written to that stored instance.
        assertEquals(-2, t.status);
        TextView modify = row[0].findViewById(R.id.tv_btn_action_1);
        assertEquals(host.getString(R.string.xiugai), modify.getText().toString());
        // A taken-down row offers 删除 in the slot that showed 下架 before.
        assertEquals(host.getString(R.string.shanchu), ((TextView) row[0].findViewById(R.id.tv_btn_action_2)).getText().toString());
        assertTrue(onScreen(row[0].findViewById(R.id.tv_btn_action_2)));
        tap(modify);
        // A new TransactionSellFragment must open, not the first form, and its title must be
        // filled from the stored goods.
        waitFor("the form, filled", () -> top(host) instanceof TransactionSellFragment && top(host) != sell && top(host).getView() != null
                && "满级号转让".contentEquals(((TextView) top(host).getView().findViewById(R.id.tv_transaction_title)).getText()));
        // The first thumbnail row must show its image view, so the stored pictures came back to
        // the reopened form.
        View thumb = ((RecyclerView) top(host).getView().findViewById(R.id.recyclerView_thumbnail)).getChildAt(0);
        assertTrue(onScreen(thumb.findViewById(R.id.iv_thumbnail)));
    }
}
