package com.sy277.app.db.table.message;

import com.orhanobut.logger.Logger;
import com.sy277.app.db.DBUtils;
import com.sy277.app.model.UserInfoModel;

import io.objectbox.Box;

import java.util.List;

/**
 * Singleton access point for the ObjectBox message box; every query scopes rows to the current
 * user's uid plus uid 0, which is used when nobody is logged in.
 */
public class MessageDbHelper {
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully
     * constructed instance.
     */
    private static volatile MessageDbHelper instance;

    private MessageDbHelper() {
    }

    public static MessageDbHelper getInstance() {
        if (instance == null) {
            synchronized (MessageDbHelper.class) {
                if (instance == null) {
                    instance = new MessageDbHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 保存一个消息对象
     */
    public boolean saveMessageVo(MessageVo messageVo) {
        if (messageVo == null) {
            Logger.i("messageVo == null");
            return false;
        }
        // ObjectBox put returns the assigned id, so a positive result means the row was stored; an
        // id of 0 on the object inserts a new row.
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        return box.put(messageVo) > 0;
    }

    /**
     * 获取所有的消息
     */
    public List<MessageVo> getAllMessages() {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        // Stays 0 when logged out, so only rows stored under uid 0 are returned.
        int uid = 0;
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            uid = UserInfoModel.Companion.getInstance().getUserInfo().getUid();
        }
        // Matches the user's rows and uid-0 rows, newest message_time first; when logged out both
        // values are 0.
        return box.query(MessageVo_.uid.oneOf(new int[]{uid, 0}))
                .orderDesc(MessageVo_.message_time)
                .build()
                .find();
    }

    /**
     * 获取所有指定消息类型的所有消息
     *
     * @param messageType 消息类型
     */
    public List<MessageVo> getAllMessages(int messageType) {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        int uid = 0;
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            uid = UserInfoModel.Companion.getInstance().getUserInfo().getUid();
        }
        // Type 4 additionally requires message_content_action_text to be non-null, so rows of that
        // type without it are never listed.
        if (messageType == 4) {
            return box.query(MessageVo_.uid.oneOf(new int[]{uid, 0}).and(MessageVo_.message_type.equal(messageType)).and(MessageVo_.message_content_action_text.notNull()))
                    .orderDesc(MessageVo_.message_time)
                    .build()
                    .find();
        } else {
            return box.query(MessageVo_.uid.oneOf(new int[]{uid, 0}).and(MessageVo_.message_type.equal(messageType)))
                    .orderDesc(MessageVo_.message_time)
                    .build()
                    .find();
        }
    }

    /**
     * 获取指定类型最新的一条消息
     *
     * @param messageType 消息类型
     */
    public MessageVo getMaxIdMessageVo(int messageType) {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        int uid = 0;
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            uid = UserInfoModel.Companion.getInstance().getUserInfo().getUid();
        }

        // Unlike the other queries this matches uid exactly and does not include uid-0 rows;
        // returns null when no row matches.
        return box
                .query(
                        MessageVo_.uid.equal(uid)
                                .and(MessageVo_.message_type.equal(messageType)))
                .orderDesc(MessageVo_.message_time)
                .build()
                .findFirst();
    }

    /**
     * 已读消息
     */
    public boolean readMessage(MessageVo messageVo) {
        if (messageVo == null) return false;
        // Ids below 1 have never been stored, so put would insert a new row instead of updating.
        if (messageVo.getId() < 1) {
            return false;
        }
        messageVo.setMessage_is_read(1);
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        return box.put(messageVo) > 0;
    }

    /**
     * 已读消息
     *
     * @param messageId 消息ID
     */
    public boolean readMessage(long messageId) {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        // Returns null for an unknown id, which is reported as false.
        MessageVo messageVo = box.get(messageId);
        if (messageVo == null) return false;
        messageVo.setMessage_is_read(1);
        return box.put(messageVo) > 0;
    }

    /**
     * 删除消息
     */
    public boolean deleteNewMessage(MessageVo messageVo) {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        return box.remove(messageVo);
    }

    /**
     * 根据id删除消息
     */
    public void deleteNewMessage(long newMessageId) {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        box.remove(newMessageId);
    }

    /**
     * 获取指定消息类型未读取的个数
     *
     * @param messageType 消息类型
     */
    public long getUnReadMessageCount(int messageType, int daySize) {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        int uid = 0;
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            uid = UserInfoModel.Companion.getInstance().getUserInfo().getUid();
        }
        // message_time is in seconds, so the cutoff is daySize days before now in seconds; only
        // messages at or after it are counted.
        Long time = System.currentTimeMillis() / 1000 - (daySize * 24 * 60 * 60);

        return box
                .query(
                        MessageVo_.uid.oneOf(new int[]{uid, 0})
                                .and(MessageVo_.message_type.equal(messageType)
                                        .and(MessageVo_.message_is_read.equal(0))
                                        .and(MessageVo_.message_time.greaterOrEqual(time)))
                )
                .build()
                .count();
    }

    /**
     * 获取所有的未读消息的数量
     */
    public long getAllUnReadMessageCount() {
        int uid = 0;
        if (UserInfoModel.Companion.getInstance().isLogined()) {
            uid = UserInfoModel.Companion.getInstance().getUserInfo().getUid();
        }
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        return box.query(MessageVo_.uid.oneOf(new int[]{uid, 0}).and(MessageVo_.message_is_read.equal(0)))
                .build()
                .count();
    }

    /**
     * 获取指定消息类型未读取的个数
     *
     * @param messageType 消息类型
     */
    public long getUnReadMessageCount(int messageType) {
        // Uses a daySize of 30 for the cutoff computed in the two-argument overload.
        return this.getUnReadMessageCount(messageType, 30);
    }

    /**
     * 一键已读
     */
    public void readAll() {
        Box<MessageVo> box = DBUtils.INSTANCE.getMessageBox();
        // No uid filter here, so messages of every user stored on the device are marked read.
        List<MessageVo> messages = box.query(MessageVo_.message_is_read.equal(0)).build().find();
        for (MessageVo messageVo : messages) {
            messageVo.setMessage_is_read(1);
        }
        // Writes the whole list in one put; an empty list stores nothing.
        box.put(messages);
    }

}
