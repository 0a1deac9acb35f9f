/*
 * Writes a MessageVo into ObjectBox: put reads each field and passes property-id and value pairs
 * to the native cursor. The property ids are read once from MessageVo_ into static fields, and the
 * id getter comes from there too. Factory lets the store create one of these cursors for a
 * transaction handle.
 */
package com.sy277.app.db.table.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes a MessageVo into its box: five strings, one long and eleven ints, sent to the
 * store in a chain of collect calls that the last one completes.
 */
public final class MessageVoCursor extends Cursor<MessageVo> {

    /**
     * getId delegates to this getter, so reading the id follows what MessageVo_ defines rather
     * than reading the field here.
     */
    private static final MessageVo_.MessageVoIdGetter ID_GETTER = MessageVo_.__ID_GETTER;

    // Property ids (not ordinals) from MessageVo_.
    private final static int __ID_page_type = MessageVo_.page_type.id;
    private final static int __ID_message_id = MessageVo_.message_id.id;
    private final static int __ID_uid = MessageVo_.uid.id;
    private final static int __ID_is_copy_message_content = MessageVo_.is_copy_message_content.id;
    private final static int __ID_message_title = MessageVo_.message_title.id;
    private final static int __ID_message_content = MessageVo_.message_content.id;
    private final static int __ID_message_content_action_text = MessageVo_.message_content_action_text.id;
    private final static int __ID_message_content_action = MessageVo_.message_content_action.id;
    private final static int __ID_message_time = MessageVo_.message_time.id;
    private final static int __ID_message_is_read = MessageVo_.message_is_read.id;
    private final static int __ID_message_type = MessageVo_.message_type.id;
    private final static int __ID_gameid = MessageVo_.gameid.id;
    private final static int __ID_is_go_the_original = MessageVo_.is_go_the_original.id;
    private final static int __ID_comment_id = MessageVo_.comment_id.id;
    private final static int __ID_message_tips = MessageVo_.message_tips.id;
    private final static int __ID_question_id = MessageVo_.question_id.id;
    private final static int __ID_action_type = MessageVo_.action_type.id;

    public MessageVoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageVo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MessageVo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MessageVo entity) {
        // A zero property id makes collect skip the slot, so null strings are not written.
        String title = entity.message_title;
        // For example, a message with a title but a null content sends __ID_message_title with the
        // title, and 0 with null in the content slot.
        int __id6 = title != null ? __ID_message_title : 0;
        String content = entity.message_content;
        int __id7 = content != null ? __ID_message_content : 0;
        String actionText = entity.message_content_action_text;
        int __id8 = actionText != null ? __ID_message_content_action_text : 0;
        String action = entity.message_content_action;
        int __id9 = action != null ? __ID_message_content_action : 0;

        // First part: four strings; the object stays open until PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id6, title, __id7, content, __id8, actionText, __id9, action);

        // message_tips goes into the second call's first string slot; that call's other three
        // string slots carry 0 and null, so nothing is written for them.
        String tips = entity.message_tips;
        int __id16 = tips != null ? __ID_message_tips : 0;

        // Second part: the last string, the time and five ints.
        collect313311(cursor, 0, 0,
                __id16, tips, 0, null, 0, null, 0, null,
                __ID_message_time, entity.message_time, __ID_page_type, entity.page_type, __ID_message_id, entity.message_id,
                __ID_uid, entity.uid, __ID_is_copy_message_content, entity.is_copy_message_content, __ID_message_is_read, entity.message_is_read,
                0, 0, 0, 0);

        // Third part: four ints with flag 0, neither starting nor finishing the object. As in the
        // earlier calls the id argument is 0, and only the completing call passes entity.id.
        // Zero-valued ints keep their real property ids, so they are stored rather than skipped.
        collect004000(cursor, 0, 0,
                __ID_message_type, entity.message_type, __ID_gameid, entity.gameid,
                __ID_is_go_the_original, entity.is_go_the_original, __ID_comment_id, entity.comment_id);

        // Last part completes the put and returns the id the store assigned.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_question_id, entity.question_id, __ID_action_type, entity.action_type,
                0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates it instead of adding
        // another; when entity.id was 0, the store has just picked a fresh id.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * ObjectBox calls createCursor with a native handle for a transaction, and each call makes a
     * new MessageVoCursor tied to that transaction.
     */
    static final class Factory implements CursorFactory<MessageVo> {
        @Override
        public Cursor<MessageVo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MessageVoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
