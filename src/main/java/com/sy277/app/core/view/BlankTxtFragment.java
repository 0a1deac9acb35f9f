/*
 * One-field edit page: the arguments give the title, hint, starting text and length limits. On
 * save, the trimmed text is checked and, if it passes, returned under data with RESULT_OK before
 * the page closes. A maxLength of 0 or less means there is no upper limit; minLength is always
 * checked, unless canEmpty allows an empty result.
 */
package com.sy277.app.core.view;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.tool.ToastT;

/**
 * A page with one text box for one field of a form (title, description, password ...). Saving
 * gives the text back under "data"; the text must be minLength to maxLength characters, or empty
 * when canEmpty.
 */
public class BlankTxtFragment extends BaseFragment {

    private String title;
    private String hint;
    private String content;
    private int minLength;
    private int maxLength;
    private boolean canEmpty;

    /**
     * Same as the full factory with canEmpty false, so an empty text must still meet minLength.
     */
    public static BlankTxtFragment newInstance(String title, String hint, String content, int minLength, int maxLength) {
        return newInstance(title, hint, content, minLength, maxLength, false);
    }

    /**
     * All values travel as fragment arguments, so they come back the same when the fragment is
     * recreated.
     */
    public static BlankTxtFragment newInstance(String title, String hint, String content, int minLength, int maxLength, boolean canEmpty) {
        BlankTxtFragment fragment = new BlankTxtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putString("content", content);
        bundle.putInt("minLength", minLength);
        bundle.putInt("maxLength", maxLength);
        bundle.putBoolean("canEmpty", canEmpty);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_blank_txt;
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
        // The fields are read before the base setup runs, so title is ready for
        // initActionBackBarAndTitle below.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            hint = getArguments().getString("hint");
            content = getArguments().getString("content");
            minLength = getArguments().getInt("minLength");
            maxLength = getArguments().getInt("maxLength");
            canEmpty = getArguments().getBoolean("canEmpty");
        }
        super.initView(state);
        initActionBackBarAndTitle(title);
        showSuccess();
        EditText etContent = (EditText) findViewById(R.id.et_comment);
        etContent.setHint(hint);
        // The LengthFilter stops typing past maxLength, and the check on save covers the same
        // limit again for the trimmed text.
        if (maxLength > 0) etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etContent.setText(content);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Leading and trailing spaces are removed before the length check, so the limits apply
            // to the text that is returned.
            String text = etContent.getText().toString().trim();
            // Worked cases with min 2 and max 10: "a" (length 1) warns, and "hello" passes. ""
            // warns unless canEmpty is set, in which case it is accepted. With maxLength 0 only
            // the lower bound applies.
            if (!(canEmpty && TextUtils.isEmpty(text)) && (text.length() < minLength || (maxLength > 0 && text.length() > maxLength))) {
                ToastT.warning(getString(R.string.blank_txt_length, minLength, maxLength));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("data", text);
            // The caller receives the text under the key data together with RESULT_OK.
            setFragmentResult(RESULT_OK, bundle);
            // The keyboard is hidden before pop, while the page's views are still attached.
            hideSoftInput();
            pop();
        });
    }
}
