package com.sy277.app.db.table.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MessageVo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MessageVo_ implements EntityInfo<MessageVo> {

    /**
     * Entity metadata for MessageVo used by ObjectBox queries and cursors; the ids here must match
     * the stored model, so entries stay as they are when fields are edited.
     */
    public static final String __DB_NAME = "MessageVo";

    /**
     * Entity id 1 identifies MessageVo in the model and is also returned by getEntityId.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "MessageVo";

    @SuppressWarnings("unchecked")
    public static final Class<MessageVo> __ENTITY_CLASS = MessageVo.class;

    public static final CursorFactory<MessageVo> __CURSOR_FACTORY = new MessageVoCursor.Factory();

    static final MessageVoIdGetter __ID_GETTER = new MessageVoIdGetter();

    /**
     * Created before the Property fields below because each of them passes this instance to its
     * constructor.
     */
    public final static MessageVo_ __INSTANCE = new MessageVo_();
    static final class MessageVoIdGetter implements IdGetter<MessageVo> {
        public long getId(MessageVo object) {
            // Reads the id field directly; 0 means the object has not been stored yet.
            return object.id;
        }
    }

    /**
     * Arguments are ordinal, model property id, type, field name, whether it is the id, and the
     * database column name.
     */
    public static final Property<MessageVo> id =
        new Property<MessageVo>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<MessageVo> page_type =
        new Property<MessageVo>(__INSTANCE, 1, 2, int.class, "page_type", false, "pageType");

    public static final Property<MessageVo> message_id =
        new Property<MessageVo>(__INSTANCE, 2, 3, int.class, "message_id", false, "messageId");

    public static final Property<MessageVo> uid =
        new Property<MessageVo>(__INSTANCE, 3, 4, int.class, "uid", false, "uId");

    public static final Property<MessageVo> is_copy_message_content =
        new Property<MessageVo>(__INSTANCE, 4, 5, int.class, "is_copy_message_content", false, "hasCopyMessageContent");

    public static final Property<MessageVo> message_title =
        new Property<MessageVo>(__INSTANCE, 5, 6, String.class, "message_title", false, "messageTitle");

    public static final Property<MessageVo> message_content =
        new Property<MessageVo>(__INSTANCE, 6, 7, String.class, "message_content", false, "messageContent");

    public static final Property<MessageVo> message_content_action_text =
        new Property<MessageVo>(__INSTANCE, 7, 8, String.class, "message_content_action_text", false, "messageContentActionText");

    public static final Property<MessageVo> message_content_action =
        new Property<MessageVo>(__INSTANCE, 8, 9, String.class, "message_content_action", false, "messageContentAction");

    /**
     * Its property id is 19 while its ordinal is 9; the property ids are not consecutive, so the
     * ordinal cannot stand in for the id.
     */
    public static final Property<MessageVo> message_time =
        new Property<MessageVo>(__INSTANCE, 9, 19, long.class, "message_time", false, "messageTime");

    /**
     * Stored as an int; the helper treats 0 as unread and writes 1 when a message is read.
     */
    public static final Property<MessageVo> message_is_read =
        new Property<MessageVo>(__INSTANCE, 10, 11, int.class, "message_is_read", false, "messageIsRead");

    public static final Property<MessageVo> message_type =
        new Property<MessageVo>(__INSTANCE, 11, 12, int.class, "message_type", false, "messageType");

    public static final Property<MessageVo> gameid =
        new Property<MessageVo>(__INSTANCE, 12, 13, int.class, "gameid", false, "gameId");

    public static final Property<MessageVo> is_go_the_original =
        new Property<MessageVo>(__INSTANCE, 13, 14, int.class, "is_go_the_original", false, "hasGoTheOriginal");

    public static final Property<MessageVo> comment_id =
        new Property<MessageVo>(__INSTANCE, 14, 15, int.class, "comment_id", false, "commentId");

    public static final Property<MessageVo> message_tips =
        new Property<MessageVo>(__INSTANCE, 15, 16, String.class, "message_tips", false, "messageTips");

    public static final Property<MessageVo> question_id =
        new Property<MessageVo>(__INSTANCE, 16, 17, int.class, "question_id", false, "questionId");

    public static final Property<MessageVo> action_type =
        new Property<MessageVo>(__INSTANCE, 17, 18, int.class, "action_type", false, "actionType");

    /**
     * Order must follow the ordinals given to each Property above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MessageVo>[] __ALL_PROPERTIES = new Property[] {
        id,
        page_type,
        message_id,
        uid,
        is_copy_message_content,
        message_title,
        message_content,
        message_content_action_text,
        message_content_action,
        message_time,
        message_is_read,
        message_type,
        gameid,
        is_go_the_original,
        comment_id,
        message_tips,
        question_id,
        action_type
    };

    /**
     * Points at the same object as id so that query builders and the id getter agree on the key.
     */
    public static final Property<MessageVo> __ID_PROPERTY = id;

    @Override
    public Property<MessageVo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MessageVo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MessageVo";
    }

    @Override
    public Class<MessageVo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public String getEntityName() {
        return "MessageVo";
    }

    @Override
    public IdGetter<MessageVo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MessageVo> getIdProperty() {
        return __ID_PROPERTY;
    }

}
