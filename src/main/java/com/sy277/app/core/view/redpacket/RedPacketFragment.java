/*
 * Splits an entered total into the entered number of random amounts and prints them. It works in
 * whole cents, so every packet gets at least one cent and the amounts add up exactly to the total.
 * The reset button clears both inputs and the printed list.
 */
package com.sy277.app.core.view.redpacket;

import android.os.Bundle;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.databinding.FragmentRedPacketBinding;
import com.sy277.v33.utils.DeviceUtils;

import java.util.Locale;
import java.util.Random;

/**
 * Debug page (opened only in debug builds): splits a total amount into a number of random red
 * packets of at least 0.01 each and lists them; also shows the device ids.
 */
public class RedPacketFragment extends BaseFragment {
    private FragmentRedPacketBinding vb;
    private final Random random = new Random();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_red_packet;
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
        initActionBackBarAndTitle("红包");
        showSuccess();
        vb = FragmentRedPacketBinding.bind(getRootView());
        vb.tvUmengDeviceInfo.setText("android_id: " + DeviceUtils.INSTANCE.getAndroidID()
                + "\noaid: " + DeviceUtils.INSTANCE.getOaID());
        vb.btnPrepareRedPacket.setOnClickListener(v -> prepare());
        vb.btnReset.setOnClickListener(v -> {
            vb.tvEnterNumber.setText("");
            vb.tvInputTotal.setText("");
            vb.tvRedPacketLog.setText("");
        });
    }

    private void prepare() {
        String number = vb.tvEnterNumber.getText().toString().trim();
        String total = vb.tvInputTotal.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(total)) {
            ToastT.warning("请输入红包个数和总金额");
            return;
        }
        int count;
        long cents;
        try {
            count = Integer.parseInt(number);
            // The amount is converted to whole cents with rounding, so "1.5" gives 150.
            cents = Math.round(Double.parseDouble(total) * 100);
        } catch (NumberFormatException e) {
            ToastT.warning("请输入正确的数字");
            return;
        }
        // Rejects a total below one cent per packet: for example, 3 packets with "0.02" give 2
        // cents, which is less than 3.
        if (count <= 0 || cents < count) {
            ToastT.warning("每个红包至少0.01");
            return;
        }
        StringBuilder log = new StringBuilder();
        long left = cents;
        // i counts the packets still to be handed out, so the printed index count - i + 1 runs
        // from 1 to count.
        for (int i = count; i > 0; i--) {
            // Each packet takes 1 cent up to twice the mean of what is left, the last takes the rest.
            long amount = i == 1 ? left : 1 + (long) (random.nextDouble() * (left / i * 2 - 1));
            // Keeps at least one cent for each of the i - 1 packets still to come. Example: for
            // 100 cents in 3 packets, the first draw falls in 1..65 (100 / 3 = 33, and 33 * 2 - 1
            // = 65), and the cap here is 98.
            amount = Math.min(amount, left - (i - 1));
            left -= amount;
            log.append(String.format(Locale.US, "%d: %.2f\n", count - i + 1, amount / 100.0));
        }
        vb.tvRedPacketLog.setText(log.toString());
    }
}
