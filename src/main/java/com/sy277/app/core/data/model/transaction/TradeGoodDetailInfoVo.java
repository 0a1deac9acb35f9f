/*
 * Carries the detail answer for one goods. Gson fills DataBean from the data object and a
 * PicListBean from each pic_list entry. Callers read them only through getters, as neither bean
 * has setters.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of trade_goods_info: one goods with its game, alt account and pictures.
 */
public class TradeGoodDetailInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String gid;
        private String gameid;
        private String game_type;
        private String gamename_a;
        private String gameicon;
        private String genre_list;
        private float package_size;
        private int game_is_close;
        private int client_type;
        private String xh_username;
        private String xh_showname;
        private String xh_passwd;
        /**
         * has_xh_passwd is a separate int flag read beside xh_passwd; nothing here derives one
         * from the other, and it reads 0 when the key is missing.
         */
        private int has_xh_passwd;
        private String server_info;
        private String goods_title;
        private String goods_description;
        /**
         * goods_price is kept as a String, and Gson also takes a JSON number here as text, so any
         * arithmetic on it must parse it first.
         */
        private String goods_price;
        private int goods_status;
        private String fail_reason;
        private int is_seller;
        /**
         * Starts at 0 from the field initializer when the key is missing, because Gson runs the
         * implicit no-arg constructor; a JSON null still sets it to null.
         */
        private Integer cdays = 0;
        private String xh_pay_total;
        /**
         * verify_time and trade_time are plain ints with no unit given in this class; they stay 0
         * when absent.
         */
        private int verify_time;
        private int trade_time;
        /**
         * Null, not empty, when the key is missing, so check it before iterating.
         */
        private List<PicListBean> pic_list;

        public String getGid() {
            return gid;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getGamename_a() {
            return gamename_a;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGenre_list() {
            return genre_list;
        }

        public float getPackage_size() {
            return package_size;
        }

        public int getGame_is_close() {
            return game_is_close;
        }

        public int getClient_type() {
            return client_type;
        }

        public String getXh_username() {
            return xh_username;
        }

        public String getXh_showname() {
            return xh_showname;
        }

        public String getXh_passwd() {
            return xh_passwd;
        }

        public int getHas_xh_passwd() {
            return has_xh_passwd;
        }

        public String getServer_info() {
            return server_info;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_description() {
            return goods_description;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public int getIs_seller() {
            return is_seller;
        }

        public Integer getCdays() {
            // Maps a null cdays to 0 so callers can unbox the Integer without a check; for
            // example, cdays sent as null reads 0 and sent as 7 reads 7.
            return cdays == null ? 0 : cdays;
        }

        public String getXh_pay_total() {
            return xh_pay_total;
        }

        public int getVerify_time() {
            return verify_time;
        }

        public int getTrade_time() {
            return trade_time;
        }

        public List<PicListBean> getPic_list() {
            return pic_list;
        }
    }

    /**
     * One picture of the goods. pic_width and pic_height are floats, so a ratio needs no cast to
     * avoid integer division; for example, 720 by 1280 gives 0.5625.
     */
    public static class PicListBean {
        private String pid;
        private String pic_path;
        private float pic_width;
        private float pic_height;

        public String getPid() {
            return pid;
        }

        public String getPic_path() {
            return pic_path;
        }

        public float getPic_width() {
            return pic_width;
        }

        public float getPic_height() {
            return pic_height;
        }
    }
}
