/*
 * Collects a comment on the game in the arguments and sends it with
 * CommentViewModel.submitComment. The picture grid is driven by ThumbnailAdapter, whose list holds
 * the chosen pictures followed by one add tile. The picker's result comes back through
 * onActivityResult, and refreshThumbnails keeps the grid to at most six pictures, with the add
 * tile present only while there is room. commit gathers the text and the local picture files and
 * shows a loading state; on an OK response it returns RESULT_OK and closes.
 */
package com.sy277.app.core.view.community.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.vm.community.comment.CommentViewModel;
import com.sy277.app.databinding.FragmentWriteCommentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a comment on a game: text (the quick phrases add to it) and up to six pictures. On
 * success the result is RESULT_OK and the screen closes.
 */
public class WriteCommentsFragment extends BaseFragment<CommentViewModel> {
    /**
     * Most pictures a comment can carry; it is passed to ThumbnailAdapter and used by
     * refreshThumbnails to drop the add tile once the grid is full.
     */
    private static final int MAX_PIC = 6;
    private String gameid;
    private String gamename;
    private FragmentWriteCommentBinding vb;
    /**
     * Owns the grid list that commit reads; it is created in initView, so picDelete and
     * onActivityResult rely on initView having run.
     */
    private ThumbnailAdapter mThumbnailAdapter;

    public static WriteCommentsFragment newInstance(String gameid, String gamename) {
        WriteCommentsFragment fragment = new WriteCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("gamename", gamename);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_write_comment;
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
        if (getArguments() != null) {
            gameid = getArguments().getString("gameid");
            gamename = getArguments().getString("gamename");
        }
        showSuccess();
        vb = FragmentWriteCommentBinding.bind(getRootView());
        vb.tvTitle.setText(gamename == null ? "" : gamename);
        vb.ivBack.setOnClickListener(v -> pop());
        // Each quick phrase is appended after the text already typed rather than replacing it.
        vb.tvFast1.setOnClickListener(v -> vb.etComment.append(vb.tvFast1.getText()));
        vb.tvFast2.setOnClickListener(v -> vb.etComment.append(vb.tvFast2.getText()));
        vb.tvFast3.setOnClickListener(v -> vb.etComment.append(vb.tvFast3.getText()));
        vb.tvCommit.setOnClickListener(v -> commit());

        // Four thumbnails per row.
        vb.recyclerViewThumbnail.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        List<ThumbnailBean> list = new ArrayList<>();
        // The grid starts with only the add tile.
        list.add(addTile());
        mThumbnailAdapter = new ThumbnailAdapter(this, list, MAX_PIC);
        vb.recyclerViewThumbnail.setAdapter(mThumbnailAdapter);
    }

    private ThumbnailBean addTile() {
        ThumbnailBean bean = new ThumbnailBean();
        // Type 1 marks the add tile; chosen pictures are type 0, which is how commit tells them
        // apart.
        bean.setType(1);
        return bean;
    }

    /**
     * Removes the item at position and then lets refreshThumbnails bring back the add tile if the
     * grid had been full.
     */
    public void picDelete(ThumbnailBean thumbnailBean, int position) {
        mThumbnailAdapter.deleteItem(position);
        refreshThumbnails();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for ThumbnailAdapter.REQUEST_CODE that carry data are used; the result code
        // is not checked, and a missing select_result list changes nothing.
        if (requestCode == ThumbnailAdapter.REQUEST_CODE && data != null) {
            ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
            if (selectList == null) return;
            List<ThumbnailBean> list = new ArrayList<>();
            for (String path : selectList) {
                ThumbnailBean tb = new ThumbnailBean();
                tb.setType(0);
                tb.setImageType(0);
                tb.setLocalUrl(path);
                list.add(tb);
            }
            // New pictures go in front, so the add tile stays last.
            mThumbnailAdapter.addAllFirst(list);
            refreshThumbnails();
        }
    }

    private void refreshThumbnails() {
        // Example: four pictures plus the tile, then two more chosen, gives seven items; index 6
        // is then the add tile and is removed, leaving exactly six pictures. Deleting one of six
        // pictures leaves five items with no tile, so a tile is appended.
        if (mThumbnailAdapter.getItemCount() >= MAX_PIC + 1) {
            mThumbnailAdapter.deleteItem(MAX_PIC);
        } else if (!mThumbnailAdapter.isContainsAdd()) {
            mThumbnailAdapter.add(addTile());
        }
        mThumbnailAdapter.notifyDataSetChanged();
    }

    private void commit() {
        String content = vb.etComment.getText().toString().trim();
        // An empty or blank comment is refused, and the field's hint is shown as the warning.
        if (content.isEmpty()) {
            ToastT.warning(vb.etComment.getHint() == null ? "" : vb.etComment.getHint().toString());
            return;
        }
        List<File> files = new ArrayList<>();
        for (ThumbnailBean bean : mThumbnailAdapter.getDatas()) {
            // Only local pictures (type 0 with imageType 0) are uploaded; the add tile is skipped.
            if (bean.getType() == 0 && bean.getImageType() == 0) files.add(new File(bean.getLocalUrl()));
        }
        if (mViewModel == null) return;
        loading();
        mViewModel.submitComment(gameid, content, null, files, new OnBaseCallback<BaseVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // The loading state is closed after every outcome, success or failure.
                loadingComplete();
            }

            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastT.success(data.getMsg());
                    // The result is set before pop so the caller receives RESULT_OK when this
                    // screen closes; a failed state keeps the screen open and shows the server
                    // message.
                    setFragmentResult(Activity.RESULT_OK, null);
                    pop();
                } else {
                    ToastT.error(data.getMsg());
                }
            }
        });
    }
}
