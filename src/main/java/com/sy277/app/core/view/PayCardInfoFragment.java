/*
 * Shows one card passed in as a serializable argument: newInstance stores it under "card",
 * initView reads it back, fills the bound views and wires the close button to pop. When no card
 * was passed, every text view keeps its layout default.
 */
package com.sy277.app.core.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.FragmentPayCardInfoBinding;

/**
 * Detail page of a paid gift card (one a recharge unlocks): its name, contents, how to use it,
 * validity, the recharge it needs and the cards left.
 */
public class PayCardInfoFragment extends BaseFragment {

    /**
     * Filled from the arguments in initView; it stays null when none were given, and then no view
     * text is set.
     */
    private GameInfoVo.CardlistBean card;

    public static PayCardInfoFragment newInstance(GameInfoVo.CardlistBean card) {
        PayCardInfoFragment fragment = new PayCardInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_card_info;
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
        if (getArguments() != null) card = (GameInfoVo.CardlistBean) getArguments().getSerializable("card");
        // The page loads nothing from the network, so the content layer is switched to its loaded
        // state at once.
        showSuccess();
        FragmentPayCardInfoBinding vb = FragmentPayCardInfoBinding.bind(getRootView());
        // The close button is wired before the null check so the page can still be left when no
        // card was passed.
        vb.btnClose.setOnClickListener(v -> pop());
        if (card == null) return;
        vb.tvCardTitle.setText(card.getCardname());
        vb.tvCardContent.setText(card.getCardcontent());
        // Empty usage or validity text falls back to a fixed string resource instead of showing a
        // blank line.
        vb.tvCardUsage.setText(TextUtils.isEmpty(card.getCardusage()) ? getS(R.string.qingzaiyouxineiduihuanshiyong) : card.getCardusage());
        vb.tvCardValidity.setText(TextUtils.isEmpty(card.getYouxiaoqi()) ? getS(R.string.wuxianzhi) : card.getYouxiaoqi());
        vb.tvCardDescription.setText("充值满" + card.getNeed_pay_total() + "元可领取");
        // The remaining count is appended to a label resource; for example, a kucun of 12 shows
        // the label followed by 12.
        vb.tvGiftCount.setText(getS(R.string.shengyumao) + card.getCardkucun());
    }
}
