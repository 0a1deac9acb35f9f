package com.sy277.app.core.view.transaction;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.open;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app.core.view.transaction.TransactionBuyTest.findText;
import static com.sy277.app.core.view.transaction.TransactionBuyTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.repository.transaction.TransactionRepository;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.sell.TransactionSellFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.server.State;

import static org.robolectric.Shadows.shadowOf;

/** Job 46: the market's sell button (trade_add_check) → sell form → trade_goods_add; a price under 6 is refused. */
@RunWith(RobolectricTestRunner.class)
public class TransactionSellTest {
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
        int uid = login("stubseller02", "pass5678").getUid();
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentHolderActivity host = open(launcher, TransactionMainFragment.newInstance("", ""));
        host.findViewById(R.id.ll_transaction_sell_account).performClick();
        waitFor("sell form after trade_add_check", () -> count("trade_add_check") == 1 && top(host) instanceof TransactionSellFragment);
        TransactionSellFragment sell = (TransactionSellFragment) top(host);
        View form = sell.getView();

        // game and small account through the pickers (trade_user_game, trade_user_xhlist)
        form.findViewById(R.id.ll_add_game).performClick();
        waitFor("game list", () -> top(host).getView() != null && findText(top(host).getView(), "星河征途") != null);
        View game = findText(top(host).getView(), "星河征途");
        while (!(game.getParent() instanceof RecyclerView)) game = (View) game.getParent();
        game.performClick();
        waitFor("small accounts", () -> count("trade_user_xhlist") == 1 && top(host).getView() != null
                && findText(top(host).getView(), "小号1") != null);
        View xh = findText(top(host).getView(), "小号1");
        while (!(xh.getParent() instanceof RecyclerView)) xh = (View) xh.getParent();
        xh.performClick();
        top(host).getView().findViewById(R.id.btn_confirm).performClick();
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
        sell.onActivityResult(TransactionSellFragment.REQUEST_CODE, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", shots));

        // below the minimum: refused on the form, nothing sent
        ((TextView) form.findViewById(R.id.et_transaction_price)).setText("5");
        form.findViewById(R.id.btn_confirm_sell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count("trade_goods_add"));

        // the confirm dialog asks for the login password, which the form sends as "code"
        ((TextView) form.findViewById(R.id.et_transaction_price)).setText("100");
        form.findViewById(R.id.btn_confirm_sell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.et_password)).setText("pass5678");
        ((android.widget.CompoundButton) confirm.findViewById(R.id.cb_agreement)).setChecked(true);
        confirm.findViewById(R.id.btn_confirm).performClick();

        waitFor("goods stored", () -> !server.state.trades.isEmpty());
        State.TradeGoods t = server.state.trades.values().iterator().next();
        assertEquals(uid, t.uid);
        assertEquals(1001, t.gameid);
        assertEquals("xh" + uid + "_1001", t.xh_username);
        assertEquals(100.0, t.goods_price, 0.001);
        assertEquals("满级号转让", t.goods_title);
        assertEquals(3, t.pics.size());
        assertEquals(1, count("trade_goods_add"));
        waitFor("form closed", () -> top(host) instanceof TransactionMainFragment);
        assertEquals("pass5678", server.apiRequests.stream().filter(r -> "trade_goods_add".equals(r.get("api"))).findFirst().get().get("code"));
    }
}
