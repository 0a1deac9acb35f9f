/*
 * Holds a page of claimed gift cards as DataBean entries, each with its game, card name and code.
 */
package com.sy277.app.core.data.model.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of user_card_list: one page of the gift cards the user claimed, with their codes.
 */
public class MyGiftCardListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int gameid;
        private int game_type;
        private String gameicon;
        private String gamename_a;
        private String gamename_b;
        private String cardname;
        private String card;
        /** seconds */
        private String gettime;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGamename_a() {
            return gamename_a;
        }

        public String getGamename_b() {
            // Never returns null: a missing second name gives the empty string, so the result can
            // be joined to gamename_a without a check.
            return gamename_b == null ? "" : gamename_b;
        }

        public String getCardname() {
            return cardname;
        }

        public String getCard() {
            return card;
        }

        public String getGettime() {
            return gettime;
        }
    }
}
