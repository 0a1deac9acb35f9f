/*
 * Collects a feedback message and sends it through the view model. initView binds the layout and
 * wires the submit button to commit. commit validates the text, takes the title from the checked
 * radio button, appends the optional number from tvInputQq and calls commitFeedBack. The callback
 * shows a loading state around the request and closes the page when the server accepts the
 * feedback.
 */
package com.sy277.app.core.view.kefu;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.vm.kefu.FeedBackViewModel;
import com.sy277.app.databinding.FragmentFeedbackBinding;

/**
 * Feedback to the app: the checked kind is the title, the text (with the QQ number when given) the
 * content; no pictures.
 */
public class FeedBackFragment extends BaseFragment<FeedBackViewModel> {

    private FragmentFeedbackBinding vb;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feedback;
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
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.yijianfankui));
        showSuccess();
        // The binding is created only here, and commit is reachable only through the listener set
        // next, so it never runs with a null binding.
        vb = FragmentFeedbackBinding.bind(getRootView());
        vb.tvSubmit.setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = vb.etUserFeedback.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastT.warning(getS(R.string.qingmiaoshuninsuobumanyidedifangwomenjiangrenzhentingqunindeyijianbingjishigaizheng));
            return;
        }
        // With no button checked the group returns -1 (View.NO_ID), the lookup returns null, and
        // the title falls back to the page title string.
        RadioButton checked = vb.rgFeedback.findViewById(vb.rgFeedback.getCheckedRadioButtonId());
        String title = checked == null ? getS(R.string.yijianfankui) : checked.getText().toString();
        String qq = vb.tvInputQq.getText().toString().trim();
        // For the text "slow" and the number "123", the content sent is "slow\nQQ:123". The
        // number's format is not checked.
        if (!TextUtils.isEmpty(qq)) content = content + "\nQQ:" + qq;
        if (mViewModel == null) return;
        mViewModel.commitFeedBack(title, content, "", new OnBaseCallback<BaseVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                loading();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onSuccess(BaseVo data) {
                // A refused request shows the server message and keeps the page open for another
                // try. A null body shows nothing, and onAfter still ends the loading state.
                if (data != null && data.isStateOK()) {
                    ToastT.success(getS(R.string.string_commit_tips));
                    pop();
                } else if (data != null) {
                    ToastT.error(data.getMsg());
                }
            }
        });
    }
}
