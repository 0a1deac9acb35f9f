/*
 * Holds a message's server fields and turns them into a MessageVo row. Only id has its own getter;
 * the other fields leave the class through transformIntoMessageVo, which copies each one into the
 * row field of its new name.
 */
package com.sy277.app.core.data.model.message;

import com.sy277.app.db.table.message.MessageVo;
import com.sy277.app.model.UserInfoModel;

/**
 * One message as the server sends it; transformIntoMessageVo makes the unread ObjectBox row.
 */
public class MessageInfoVo {
    private int id;
    private int page_type;
    private int message_type;
    private String title;
    private String content;
    private String action_text;
    private String action;
    private String tips;
    private long add_time;
    private int gameid;
    private int is_copy;
    private int is_go_the_original;
    private int comment_id;
    private int question_id;
    private int action_type;

    public int getId() {
        return id;
    }

    public MessageVo transformIntoMessageVo() {
        MessageVo vo = new MessageVo();
        vo.message_id = id;
        vo.page_type = page_type;
        vo.message_type = message_type;
        vo.message_title = title;
        vo.message_content = content;
        vo.message_content_action_text = action_text;
        vo.message_content_action = action;
        vo.message_tips = tips;
        vo.message_time = add_time;
        vo.gameid = gameid;
        vo.is_copy_message_content = is_copy;
        vo.is_go_the_original = is_go_the_original;
        vo.comment_id = comment_id;
        vo.question_id = question_id;
        vo.action_type = action_type;
        // Each new row starts unread; the server fields carry no read flag.
        vo.message_is_read = 0;
        // The row is tied to the current user's uid, or to 0 when no user info is present, so the
        // user state at call time decides the owner.
        UserInfoModel model = UserInfoModel.Companion.getInstance();
        vo.uid = model.getUserInfo() == null ? 0 : model.getUserInfo().getUid();
        return vo;
    }
}
