/*
 * Wraps the list of MessageInfoVo entries with a getter only; data is null when the answer has no
 * list.
 */
package com.sy277.app.core.data.model.message;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of msg_kefumsg: the service messages newer than the id sent.
 */
public class MessageListVo extends BaseVo {
    private List<MessageInfoVo> data;

    public List<MessageInfoVo> getData() {
        return data;
    }
}
