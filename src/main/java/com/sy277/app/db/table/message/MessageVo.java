/*
 * ObjectBox entity holding one message; MessageVoCursor.put writes every field declared here. Most
 * fields are assigned directly through their public declarations, and only id and the read flag
 * have setters. @NameInDb maps each snake-case Java field to its stored property name, so renaming
 * a Java field leaves the stored name unchanged.
 */
package com.sy277.app.db.table.message;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

/**
 * ObjectBox entity for one stored message (customer-service, comment and system messages). The
 * database names are the camel-case ones that MyObjectBox and MessageVo_ declare.
 */
@Entity
public class MessageVo {
    /**
     * ObjectBox treats an id of 0 as a new object and assigns an id on put; MessageVoCursor.put
     * then writes the assigned id back here.
     */
    @Id
    public long id;
    @NameInDb("pageType")
    public int page_type;
    @NameInDb("messageId")
    public int message_id;
    @NameInDb("uId")
    public int uid;
    @NameInDb("hasCopyMessageContent")
    public int is_copy_message_content;
    @NameInDb("messageTitle")
    public String message_title;
    @NameInDb("messageContent")
    public String message_content;
    @NameInDb("messageContentActionText")
    public String message_content_action_text;
    @NameInDb("messageContentAction")
    public String message_content_action;
    /**
     * The only long besides id; put writes it on every call, even when it is 0.
     */
    @NameInDb("messageTime")
    public long message_time;
    /** 0 unread, 1 read. */
    @NameInDb("messageIsRead")
    public int message_is_read;
    @NameInDb("messageType")
    public int message_type;
    @NameInDb("gameId")
    public int gameid;
    @NameInDb("hasGoTheOriginal")
    public int is_go_the_original;
    @NameInDb("commentId")
    public int comment_id;
    /**
     * message_tips is the one string that put sends in its second collect call; the other four
     * strings go in the first.
     */
    @NameInDb("messageTips")
    public String message_tips;
    @NameInDb("questionId")
    public int question_id;
    @NameInDb("actionType")
    public int action_type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPage_type() {
        return page_type;
    }

    public int getMessage_id() {
        return message_id;
    }

    public int getUid() {
        return uid;
    }

    public int getIs_copy_message_content() {
        return is_copy_message_content;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_content_action_text() {
        return message_content_action_text;
    }

    public String getMessage_content_action() {
        return message_content_action;
    }

    public long getMessage_time() {
        return message_time;
    }

    public int getMessage_is_read() {
        return message_is_read;
    }

    /**
     * Changing the flag alone does not change the stored object; it must be put again for the new
     * value to be written.
     */
    public void setMessage_is_read(int message_is_read) {
        this.message_is_read = message_is_read;
    }

    public int getMessage_type() {
        return message_type;
    }

    public int getGameid() {
        return gameid;
    }

    public int getIs_go_the_original() {
        return is_go_the_original;
    }

    public int getComment_id() {
        return comment_id;
    }

    public String getMessage_tips() {
        return message_tips;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getAction_type() {
        return action_type;
    }
}
