/*
 * Shows an invite-friends screen. When the view is set up it binds the layout and asks the view
 * model for share data. It also asks again whenever the user logs in again. A successful reply
 * fills the invite counters and stores the share link and intro text. The share button later joins
 * those two values. bindView must run before getInviteData, because the callback writes into the
 * binding it creates.
 */
package com.sy277.app.core.view.invite;

import android.os.Bundle;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.Constants;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.vm.invite.InviteViewModel;
import com.sy277.app.databinding.FragmentInviteFriendNewBinding;
import com.sy277.app1.core.view.invite.InviteDlgHelper;
import com.sy277.app1.utils.ShareUtils;

public class InviteFriendFragment extends BaseFragment<InviteViewModel> {
    @Override
    public Object getStateEventKey() {
        return Constants.EVENT_KEY_INVITE_FRIEND;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite_friend_new;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * Set by bindView and read by the data callback, so it is null until bindView has run.
     */
    FragmentInviteFriendNewBinding b;

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.yaoqingjiangli));
        setTitleBottomLine(View.GONE);

        setStatusBar(0);

        bindView();
        getInviteData();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        getInviteData();
    }

    /**
     * Does nothing if mViewModel is null. A null response shows a generic error toast, and a
     * failed state shows the server's message. An OK reply with null data changes nothing.
     */
    private void getInviteData() {
        if (mViewModel != null) {
            mViewModel.getShareData(new OnBaseCallback<InviteDataVo>() {
                @Override
                public void onSuccess(InviteDataVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                url = vo.getData().getShare_url();
                                text = vo.getData().getShare_intro();
                                InviteDataVo.InviteInfoBean inviteInfo = vo.getData().getInvite_info();
                                if (inviteInfo != null) {
                                    b.tc.setText(inviteInfo.getInvite_count());
                                    // Each counter is shown as the value with an "x " prefix, so a
                                    // count of 3 shows as x 3, while tc shows the bare count.
                                    b.tc11.setText("x " + inviteInfo.getInvite_count());
                                    b.tc22.setText("x " + inviteInfo.getPay_count_50());
                                }
                            }
                        } else {
                            ToastT.error(vo.getMsg());
                        }
                    } else {
                        ToastT.error("error");
                    }
                }
            });
        }
    }

    private void bindView() {
        b = FragmentInviteFriendNewBinding.bind(getRootView());

        b.tvRule.setOnClickListener(v -> {
            InviteDlgHelper dlg = new InviteDlgHelper();
            dlg.showRule(_mActivity);
        });

        b.tvShare.setOnClickListener(v -> {
            ShareUtils shareUtils = new ShareUtils();
            // Joins the intro and the link with a full-width period, so intro Hi and link u give
            // Hi。u.
            shareUtils.share(_mActivity, text + "。" + url);
        });


    }


    /**
     * Written only by the success path of getInviteData and read by the share click, so it keeps
     * the last value fetched.
     */
    private String url;
    private String text;
}
