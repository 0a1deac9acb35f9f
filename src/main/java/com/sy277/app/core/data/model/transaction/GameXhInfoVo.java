/*
 * Wraps a list of DataBean entries, each with an int id and the account's username, shown name and
 * gameid. gameid is a String here, not an int as in the game beans, so callers compare it as text
 * or parse it. data is null when the answer has no list.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of trade_user_xhlist: the user's alt accounts in one game.
 */
public class GameXhInfoVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String xh_username;
        private String xh_showname;
        private String gameid;

        public int getId() {
            return id;
        }

        public String getXh_username() {
            return xh_username;
        }

        public String getXh_showname() {
            return xh_showname;
        }

        public String getGameid() {
            return gameid;
        }
    }
}
