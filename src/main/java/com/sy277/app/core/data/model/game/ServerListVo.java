/*
 * data is a flat list of DataBean rows. Each row repeats its game's id, type, two names, icon and
 * genre text next to the server's name and start time, so a row can be drawn without looking the
 * game up.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * serverlist: servers opening, each with the game it belongs to.
 */
public class ServerListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int gameid;
        private int game_type;
        private String gamename_a;
        private String gamename_b;
        private String gameicon;
        /**
         * A single preformatted string, not a list of genres.
         */
        private String genre_str;
        private String servername;
        /**
         * A long, so rows can be sorted or compared by start time directly.
         */
        private long begintime;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGamename_a() {
            return gamename_a;
        }

        public String getGamename_b() {
            return gamename_b;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGenre_str() {
            return genre_str;
        }

        public String getServername() {
            return servername;
        }

        public long getBegintime() {
            return begintime;
        }
    }
}
