/*
 * Each element is a CommentInfoVo.DataBean, the same class the single-comment response uses, so
 * list rows and details share one shape.
 */
package com.sy277.app.core.data.model.community.comment;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * comment_list: one page of a game's comments.
 */
public class CommentListVo extends BaseVo {
    private List<CommentInfoVo.DataBean> data;

    public List<CommentInfoVo.DataBean> getData() {
        return data;
    }
}
