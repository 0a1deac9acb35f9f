/*
 * Holds one game record deserialized from JSON by Gson, and reshapes its fields into the smaller
 * view objects other screens consume. Most members are plain accessors. The logic sits in a few
 * derived getters: showDiscount, getDiscount1 and getDiscount2 choose between the flash and the
 * normal discount through is_flash, getGameicon and getGame_accelerator change their answer when
 * AppModel.INSTANCE.getGMControl() is true, and getGenre_str rewrites the genre separator. The
 * tp_type field decides which of the four feed builders (figure push, album, album list, video)
 * copies data. toApkInfo, getGameApkVo and getGameExtraVo copy identity, package and download-url
 * fields into ApkInfoVo, ApkEntity and GameExtraVo.
 */
package com.sy277.app.core.data.model.game;

import android.text.TextUtils;

import cn.zenlara.dl.model.ApkEntity;

import com.google.gson.annotations.SerializedName;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.data.model.community.qa.QuestionInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.data.model.video.GameVideoInfoVo;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app1.AppModel;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.v34.model.ApkInfoVo;
import com.sy277.v34.model.ClientExtendInfo;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, and so does each nested bean, so an instance can be passed where Java
 * serialization is required. That works only if referenced types such as ClientExtendInfo, CpInfo
 * and the list element types are serializable too.
 */
public class GameInfoVo implements Serializable {
    /**
     * Public and read by toApkInfo. When it is null, toApkInfo skips every signature, orientation
     * and SDK field.
     */
    public ClientExtendInfo client_extendinfo;
    /**
     * 游戏到期标识（0正常，1已到期下架）
     */
    private int offline;
    /**
     * 激活码个数
     */
    public String card_num;
    /**
     * Set through setQuestion_list and returned as is. Nothing creates it lazily, so it stays null
     * until the JSON or a caller supplies it.
     */
    private List<QuestionInfoVo> question_list;

    /**
     * Returns a display code: 0 when the label is hidden or no usable discount exists, 2 whenever
     * is_flash is 1, and 1 otherwise. hide_discount_label is checked first, so it overrides
     * is_flash. On the non-flash path both discount and flash_discount must be non-zero. For
     * example, is_flash 0, discount 4.5 and flash_discount 0 yield 0, while discount 4.5 with
     * flash_discount 3.0 yields 1. The code is forwarded into GameActivityVo and GameSimpleInfoVo.
     */
    public int showDiscount() {
        if (getHide_discount_label() == 1) {
            return 0;
        }
        if (is_flash == 1) {
            return 2;
        } else {
            if (discount == 0) {
                return 0;
            } else if (flash_discount == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Constant prefix exposed only through getTag. getGameDownloadTag returns the numeric gameid,
     * and nothing in this class joins the two.
     */
    private static final String tag = "GAME_DOWNLOAD_";

    public static String getTag() {
        return tag;
    }

    /**
     * Formatting is delegated to CommonUtils.formatNumber with the raw int play_count, which stays
     * 0 when the JSON omits it.
     */
    public String getPlayCountStr() {
        return CommonUtils.formatNumber(play_count);
    }

    /**
     * Builds a new GameWelfareVo on each call from gameid, benefit_content and coupon_amount.
     * Repeated calls therefore return distinct objects.
     */
    public GameWelfareVo getGameWelfareVo() {
        return new GameWelfareVo(gameid, this.benefit_content, this.coupon_amount);
    }

    /**
     * Copies only the three rebate fields. The rebate_flash_begin and rebate_flash_end timestamps
     * go to GameActivityVo instead.
     */
    public GameRebateVo getGameRebateVo() {
        GameRebateVo game_rebate_vo = new GameRebateVo();
        game_rebate_vo.setRebate_content(rebate_content);
        game_rebate_vo.setRebate_flash_content(rebate_flash_content);
        game_rebate_vo.setGame_type(game_type);
        return game_rebate_vo;
    }

    /**
     * Gathers discount, flash timing, coupon amount, the activity list and trial info into one
     * object. showDiscount() is evaluated at call time, so the code it stores reflects the current
     * is_flash and hide_discount_label values.
     */
    public GameActivityVo getGameActivityVo() {
        GameActivityVo vo = new GameActivityVo();
        vo.setGameid(gameid);
        vo.setDiscount(discount);
        vo.setFlash_discount(flash_discount);
        vo.setShowDiscount(showDiscount());
        vo.setFlash_discount_endtime(flash_discount_endtime);
        vo.setCoupon_amount(coupon_amount);
        vo.setGame_type(game_type);
        vo.setRebate_flash_begin(rebate_flash_begin);
        vo.setRebate_flash_end(rebate_flash_end);
        vo.setGame_type(game_type);
        vo.setActivity(getActivity());
        vo.setTrial_info(getTrial_info());
        return vo;
    }

    /**
     * Screenshots come from the screenshot field, not from pic_arr, although both are lists of
     * strings.
     */
    public GameDesVo getGameDesVo() {
        GameDesVo game_des_vo = new GameDesVo();
        game_des_vo.setScreenshot(getScreenshot());
        game_des_vo.setGame_description(game_description);
        game_des_vo.setVideo_pic(video_pic);
        game_des_vo.setVideo_url(video_url);
        return game_des_vo;
    }

    /**
     * Each of these three builders wraps one list field in its own holder object. A null list is
     * passed through as null.
     */
    public GameServerListVo getGameServerListVo() {
        GameServerListVo vo = new GameServerListVo();
        vo.setServerlist(getServerlist());
        return vo;
    }

    public GameCardListVo getGameCardListVo() {
        GameCardListVo vo = new GameCardListVo();
        vo.setCardlist(getCardlist());
        return vo;
    }

    /**
     * getGameLikeListVo reads like (JSON key like_game_list) and getLikeList2 reads like2
     * (like_game_list_v2). Both produce the same holder type.
     */
    public GameLikeListVo getGameLikeListVo() {
        GameLikeListVo vo = new GameLikeListVo();
        vo.setLike_game_list(getLike());
        return vo;
    }

    public GameLikeListVo getLikeList2() {
        GameLikeListVo vo = new GameLikeListVo();
        vo.setLike_game_list(getLike2());
        return vo;
    }

    /**
     * Boxed Long, so unlike the other timestamps it is null when the JSON omits it. Callers that
     * unbox getServer_begintime must check for null first.
     */
    public Long server_begintime;//游戏开服许愿单
    /**
     * Only values 1 to 4 make one of the feed builders below copy data. Any other value, including
     * the default 0, makes all four return unfilled objects.
     */
    private int tp_type;
    /**
     * Identity of the game. It serves as the download tag and the ApkEntity id, and it is the gate
     * in toApkInfo, where only a value above 0 fills the result.
     */
    private int gameid;
    public String servername;
    public String url;
    public String gamename_a;
    public String gamename_b;
    /**
     * Package-private, unlike gamename_a and gamename_b, so outside this package it is reached
     * only through getGamename and setGamename.
     */
    String gamename;
    /**
     * Shared by the figure push, album and video builders. Which of them receives it depends only
     * on tp_type.
     */
    private String pic;
    private String page_type;
    private AppBaseJumpInfoBean.ParamBean param;
    private String title;
    private String title2;
    private String title2_color;
    private String title_color;
    /**
     * Stored as a double. getDiscount2 turns the active discount into an int by computing (10 -
     * value) * 10, which treats it as a value on a 0 to 10 scale.
     */
    private double discount;
    private String gameicon;
    //马甲包隐藏icon
    private String gameicon2;
    public String online_time;

    private int game_type;
    //是否跳转游戏详情描述页面 0：不跳转
    public String gameinfo_page;
    private int is_online;
    private String description;
    /**
     * Public and declared as ArrayList, so Gson builds an ArrayList for it. getCoupon_list returns
     * this same reference.
     */
    public ArrayList<CouponInfoVo> coupon_list;
    private int play_count;
    private int is_deny;
    private String recommend_text;
    private String genre_str;
    private String game_summary;
    private int is_flash;//是否秒杀的游戏
    private int is_favorite;//是否关注（0否已,1是已）
    private String benefit_content;//福利内容
    private String rebate_content;//返利内容
    private String rebate_flash_content;//闪充返利内容
    private long rebate_flash_begin;
    private long rebate_flash_end;

    private int goods_count;
    private String coupon_count;
    private String bottom_label;
    private String labels;
    private int comment_count;
    private int coupon_new;
    private int answer_count;
    private int question_count;
    private int can_question;
    private int client_type;

    /**
     * 是否云游戏
     */
    public int cloud_game;
    private int has_coupon;//是否有红包
    private int hide_discount_label;//是否隐藏折扣标签 1是 0不是
    private int flash_type;//是否支持闪充0不支持1支持
    private double flash_discount;//闪充折扣
    private long flash_discount_endtime;//闪充折扣活动结束时间戳
    private int coupon_amount;//优惠券金额
    private int max_rate;//游戏最大折扣

    /**
     * Copied into GameFigurePushVo when tp_type is 1. Otherwise it is reachable only through its
     * accessors.
     */
    private int eventPosition;
    /**
     * Created lazily by addEvent, so getEventList returns null until the first addEvent or
     * setEventList call.
     */
    private List<Integer> eventList;

    private String game_download_url;

    private String game_download_error;
    private String client_package_name;
    private int client_version_code;
    private String client_version_name;
    private double client_size;

    /**
     * Gson reads the JSON key coupon_10 into this field, and isApplyCoupon01 reports whether it
     * equals 1. There is a setter but no getter for the raw value.
     */
    @SerializedName(value = "coupon_10")
    private int coupon10;//有10w无门槛券报名

    public CpInfo cp_info;

    /**
     * Initializers such as this 0 take effect during deserialization because the class has an
     * implicit no-argument constructor that Gson calls. The value is then filtered by the
     * getGMControl check in getGame_accelerator.
     */
    private int game_accelerator = 0;

    /**
     * Read by toApkInfo, which forwards it only when it is non-empty.
     */
    public String game_cloud_code_4;
    /**
     * toApkInfo copies this value when it is above 0 and sends 3 when it is 0 or negative.
     */
    public int game_cloud_load_4;

    /**
     * 是否有福利币、积分、代金券可抵扣 1是 0不是
     */
    public int use_bfc_ptb = 0;

    /**
     * Gson maps benefit_coin_coefficient into this camel-case field. It has a getter and setter,
     * but no logic in this class reads it.
     */
    @SerializedName("benefit_coin_coefficient")
    public int benefitCoinCoefficient;//福利币抵扣系数（每折抵多少）

    /**
     * True only for the exact value 1. Any other number, including 2, counts as false.
     */
    public boolean isWelfareCoinCanUse() {
        return use_bfc_ptb == 1;
    }

    public String getGameinfo_page() {
        return gameinfo_page;
    }

    public void setGameinfo_page(String gameinfo_page) {
        this.gameinfo_page = gameinfo_page;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    private String coupon_num;


    /**
     * This list, cardlist, screenshot, the label lists, like and like2 are returned directly by
     * their getters. A caller that mutates a returned list therefore mutates this instance's
     * state.
     */
    private List<ServerListBean> serverlist;
    private String video_url;
    private String video_pic;

    private List<CardlistBean> cardlist;

    private List<String> screenshot;
    private List<NewslistBean> newslist;
    private String game_description;
    private List<GameLabelsBean> game_labels;
    private List<GameLabelsBean> top_labels;
    private GameLabelsBean first_label;

    private List<NewslistBean> activity;
    private int t_type;
    /**
     * Both like lists hold nested GameInfoVo records, so Gson recurses into this same class while
     * filling them.
     */
    @SerializedName("like_game_list")
    private List<GameInfoVo> like;
    @SerializedName("like_game_list_v2")
    private List<GameInfoVo> like2;

    private List<GameAlbumListVo.GameItem> game_items;
    private String background;

    //试玩
    private TryGameItemVo.DataBean trial_info;

    /**
     * Typed as Object, so Gson stores whatever JSON appears in its untyped form: maps for objects,
     * lists for arrays, and strings, doubles or booleans for scalars, never a typed bean.
     */
    private Object strategy;

    /**
     * Public flag that defaults to 0 and has matching accessors. Nothing in this class reads it.
     */
    public int need_split_apk = 0;

    // tp_type 1：图推
    public GameFigurePushVo getGameFigurePushVo() {
        // A new GameFigurePushVo is returned even when tp_type is not 1, so callers never get null
        // but may get an empty object. Fields are copied only under the tp_type check.
        // title2_color is copied here, but title_color is not.
        GameFigurePushVo figurePushVo = new GameFigurePushVo();
        if (tp_type == 1) {
            figurePushVo.setGameid(gameid);
            figurePushVo.setGamename(gamename);
            figurePushVo.setGamename_a(gamename_a);
            figurePushVo.setGamename_b(gamename_b);
            figurePushVo.setGame_type(game_type);
            figurePushVo.setPage_type(page_type);
            figurePushVo.setPic(pic);
            figurePushVo.setParam(param);
            figurePushVo.setTitle(title);
            figurePushVo.setTitle2(title2);
            figurePushVo.setTitle2_color(title2_color);
            figurePushVo.setEventPosition(eventPosition);
        }

        return figurePushVo;
    }

    // tp_type 2：专题
    public GameAlbumVo getGameAlbumVo() {
        // Same pattern for tp_type 2. The album receives page_type, pic, description, labels,
        // param and title, but no gameid or game names.
        GameAlbumVo gameAlbumVo = new GameAlbumVo();
        if (tp_type == 2) {
            gameAlbumVo.setPage_type(page_type);
            gameAlbumVo.setPic(pic);
            gameAlbumVo.setDescription(description);
            gameAlbumVo.setLabels(labels);
            gameAlbumVo.setParam(param);
            gameAlbumVo.setTitle(title);
        }

        return gameAlbumVo;
    }

    // tp_type 3：专题游戏列表
    public GameAlbumListVo getGameAlbumListVo() {
        // For tp_type 3 the object receives background, title, title_color, game_type and
        // game_items. Any other tp_type gives an empty GameAlbumListVo.
        GameAlbumListVo albumListVo = new GameAlbumListVo();
        if (tp_type == 3) {
            albumListVo.setBackground(background);
            albumListVo.setTitle(title);
            albumListVo.setTitle_color(title_color);
            albumListVo.setGame_type(game_type);
            albumListVo.setGame_items(game_items);
        }
        return albumListVo;
    }

    // tp_type 4：视频
    public GameVideoInfoVo getGameVideo() {
        // For tp_type 4 this copies the same fields as the figure push builder, except gamename_a,
        // gamename_b and eventPosition.
        GameVideoInfoVo gameVideoInfoVo = new GameVideoInfoVo();
        if (tp_type == 4) {
            gameVideoInfoVo.setGameid(gameid);
            gameVideoInfoVo.setGamename(gamename);
            gameVideoInfoVo.setGame_type(game_type);
            gameVideoInfoVo.setPage_type(page_type);
            gameVideoInfoVo.setPic(pic);
            gameVideoInfoVo.setParam(param);
            gameVideoInfoVo.setTitle(title);
            gameVideoInfoVo.setTitle2(title2);
            gameVideoInfoVo.setTitle2_color(title2_color);

        }
        return gameVideoInfoVo;
    }

    public TryGameItemVo.DataBean getTrial_info() {
        return trial_info;
    }

    public void setTrial_info(TryGameItemVo.DataBean trial_info) {
        this.trial_info = trial_info;
    }

    /**
     * Pairs label text with a background colour string. It is used by game_labels, top_labels and
     * first_label, and the colour is kept as a raw string that is not parsed here.
     */
    public static class GameLabelsBean implements Serializable {
        private String label_name;
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }
    }

    /**
     * One server entry. Here begintime and serverid are strings, while CardlistBean keeps its
     * serverid as an int.
     */
    public static class ServerListBean implements Serializable {
        private String begintime;
        private String serverid;
        private String servername;

        public String getBegintime() {
            return begintime;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public String getServerid() {
            return serverid;
        }

        public void setServerid(String serverid) {
            this.serverid = serverid;
        }

        public String getServername() {
            return servername;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }
    }

    /**
     * Element type shared by newslist and activity. activity is the list that getGameActivityVo
     * passes on.
     */
    public static class NewslistBean implements Serializable {
        private String id;
        private String url;
        private String title;
        private int typeid;
        private String title2;
        private int is_newest;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public int getIs_newest() {
            return is_newest;
        }

        public void setIs_newest(int is_newest) {
            this.is_newest = is_newest;
        }
    }

    /**
     * One card entry from cardlist. Flags such as is_recommend, is_gh and is_gw are strings, while
     * need_pay_type and card_type are ints, so each comparison must match its field's type.
     */
    public static class CardlistBean implements Serializable {
        private String is_recommend;
        private String libaokucun;
        private int cardkucun;
        private String label;
        private String sort;
        private int gameid;
        private int serverid;
        private String gamename;
        public String gamename_a;
        public String gamename_b;
        private String cardname;
        private String cardcontent;
        private String cardusage;
        private String youxiaoqi;
        private int cardid;
        private String cardimage;
        private int need_pay_total;
        private long need_pay_begin;
        private long need_pay_end;

        /**
         * 是否礼包交易
         */
        private int need_pay_type;
        private String is_gh;
        private int card_type;
        private String is_gw;

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getLibaokucun() {
            return libaokucun;
        }

        public void setLibaokucun(String libaokucun) {
            this.libaokucun = libaokucun;
        }

        public int getCardkucun() {
            return cardkucun;
        }

        public void setCardkucun(int cardkucun) {
            this.cardkucun = cardkucun;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public int getServerid() {
            return serverid;
        }

        public void setServerid(int serverid) {
            this.serverid = serverid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGamename_a() {
            return gamename_a;
        }

        public void setGamename_a(String gamename_a) {
            this.gamename_a = gamename_a;
        }

        public String getGamename_b() {
            return gamename_b;
        }

        public void setGamename_b(String gamename_b) {
            this.gamename_b = gamename_b;
        }

        public String getCardname() {
            return cardname;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public void setCardcontent(String cardcontent) {
            this.cardcontent = cardcontent;
        }

        public String getCardusage() {
            return cardusage;
        }

        public void setCardusage(String cardusage) {
            this.cardusage = cardusage;
        }

        public String getYouxiaoqi() {
            return youxiaoqi;
        }

        public void setYouxiaoqi(String youxiaoqi) {
            this.youxiaoqi = youxiaoqi;
        }

        public int getCardid() {
            return cardid;
        }

        public void setCardid(int cardid) {
            this.cardid = cardid;
        }

        public String getCardimage() {
            return cardimage;
        }

        public void setCardimage(String cardimage) {
            this.cardimage = cardimage;
        }

        public int getNeed_pay_total() {
            return need_pay_total;
        }

        public void setNeed_pay_total(int need_pay_total) {
            this.need_pay_total = need_pay_total;
        }

        public long getNeed_pay_begin() {
            return need_pay_begin;
        }

        public void setNeed_pay_begin(long need_pay_begin) {
            this.need_pay_begin = need_pay_begin;
        }

        public long getNeed_pay_end() {
            return need_pay_end;
        }

        public void setNeed_pay_end(long need_pay_end) {
            this.need_pay_end = need_pay_end;
        }

        public int getNeed_pay_type() {
            return need_pay_type;
        }

        public void setNeed_pay_type(int need_pay_type) {
            this.need_pay_type = need_pay_type;
        }

        public String getIs_gh() {
            return is_gh;
        }

        public void setIs_gh(String is_gh) {
            this.is_gh = is_gh;
        }

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public String getIs_gw() {
            return is_gw;
        }

        public void setIs_gw(String is_gw) {
            this.is_gw = is_gw;
        }
    }

    /**
     * 是否含有红包
     */
    public boolean isHasCoupon() {
        return has_coupon == 1;
    }

    /**
     * Reads coupon10, which Gson fills from coupon_10, and is true only for 1.
     */
    public boolean isApplyCoupon01() {
        return coupon10 == 1;
    }

    public void setCoupon10(int coupon10) {
        this.coupon10 = coupon10;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getMax_rate() {
        return max_rate;
    }

    public void setMax_rate(int max_rate) {
        this.max_rate = max_rate;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public List<NewslistBean> getActivity() {
        return activity;
    }

    public void setActivity(List<NewslistBean> activity) {
        this.activity = activity;
    }

    public int getT_type() {
        return t_type;
    }

    public void setT_type(int t_type) {
        this.t_type = t_type;
    }

    public int getTp_type() {
        return tp_type;
    }

    public void setTp_type(int tp_type) {
        this.tp_type = tp_type;
    }

    public int getCan_question() {
        return can_question;
    }

    public void setCan_question(int can_question) {
        this.can_question = can_question;
    }

    /**
     * Picks flash_discount when is_flash is 1 and discount otherwise, computes (10 - value) * 10,
     * and the cast truncates toward zero. For example, discount 3.5 gives 65, flash_discount 2.0
     * with is_flash 1 gives 80, and a value of 0 gives 100. Unlike showDiscount, it does not
     * consult hide_discount_label.
     */
    public int getDiscount2() {
        return (int) ((10.0 - (is_flash == 1 ? flash_discount : discount)) * 10);
    }

    public List<QuestionInfoVo> getQuestion_list() {
        return question_list;
    }

    public int getFlash_type() {
        return flash_type;
    }

    public void setFlash_type(int flash_type) {
        this.flash_type = flash_type;
    }

    /**
     * Only client_type 2 counts. The default 0 and every other value report false.
     */
    public boolean isIOSGameOnly() {
        return this.client_type == 2;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * 获取当前折扣，闪充优先于普通折扣
     */
    public double getDiscount1() {
        // Uses the same selection rule as getDiscount2 but returns the raw double. getGameSimpleVo
        // feeds this value into GameSimpleInfoVo.
        if (is_flash == 1) {
            return flash_discount;
        }
        return discount;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public int getGameid() {
        return gameid;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public String getGamename_a() {
        return gamename_a;
    }

    public void setGamename_a(String gamename_a) {
        this.gamename_a = gamename_a;
    }

    public String getGamename_b() {
        return gamename_b;
    }

    public void setGamename_b(String gamename_b) {
        this.gamename_b = gamename_b;
    }

    /**
     * Returns gameid unchanged, so two records with the same gameid share a download tag.
     * getGameExtraVo copies this value.
     */
    public int getGameDownloadTag() {
        return gameid;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public void setGame_download_error(String game_download_error) {
        this.game_download_error = game_download_error;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public void setGame_download_url(String game_download_url) {
        this.game_download_url = game_download_url;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public void setClient_package_name(String client_package_name) {
        this.client_package_name = client_package_name;
    }

    public int getClient_version_code() {
        return client_version_code;
    }

    public void setClient_version_code(int client_version_code) {
        this.client_version_code = client_version_code;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

    public void setClient_version_name(String client_version_name) {
        this.client_version_name = client_version_name;
    }

    public double getClient_size() {
        return client_size;
    }

    public void setClient_size(double client_size) {
        this.client_size = client_size;
    }

    public ClientExtendInfo getClient_extendinfo() {
        return client_extendinfo;
    }

    public void setClient_extendinfo(ClientExtendInfo client_extendinfo) {
        this.client_extendinfo = client_extendinfo;
    }

    /**
     * Builds a fresh GameExtraVo with game_download_tag always equal to gameid. The icon is read
     * from the gameicon field directly, so the gameicon2 substitution in getGameicon does not
     * apply here.
     */
    public GameExtraVo getGameExtraVo() {
        GameExtraVo extraVo = new GameExtraVo();
        extraVo.setGameid(gameid);
        extraVo.setGame_type(game_type);
        extraVo.setGame_download_tag(getGameDownloadTag());
        extraVo.setGameicon(gameicon);
        extraVo.setGamename(gamename);
        extraVo.setGamename_a(gamename_a);
        extraVo.setGamename_b(gamename_b);
        extraVo.setClient_package_name(client_package_name);
        extraVo.setGame_download_url(game_download_url);
        return extraVo;
    }

    /**
     * Returns null when genre_str is null. Otherwise it replaces each space-bullet-space separator
     * with a middle dot. URLDecoder.decode leaves " • " unchanged because it has no plus sign or
     * percent escape, so the search target is that literal text. For example, "RPG • Action"
     * becomes "RPG·Action". Java guarantees UTF-8 support, so the fallback to the raw string in
     * the catch branch is never reached.
     */
    public String getGenre_str() {
        if (genre_str == null) {
            return null;
        }
        String str = null;
        try {
            str = genre_str.replace(URLDecoder.decode(" • ", "utf-8"), "·"); //列表 标签显示 解码
        } catch (UnsupportedEncodingException e) {
            str = genre_str;
        }
        return str;
    }

    public void setGenre_str(String genre_str) {
        this.genre_str = genre_str;
    }

    /**
     * Maps game_type 1 to 4 onto string resources through BaseApp.getS. Any other value, including
     * the default 0, yields an empty string rather than null.
     */
    public String getGame_type_name() {
        String str;
        switch (game_type) {
            case 1:
                str = BaseApp.getS(R.string.biantaiban);
                break;
            case 2:
                str = BaseApp.getS(R.string.zhekoushouyou);
                break;
            case 3:
                str = BaseApp.getS(R.string.h5youxi);
                break;
            case 4:
                str = BaseApp.getS(R.string.danjiyouxi);
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Builds a new ApkEntity from the raw gameicon and genre_str fields. Neither the gameicon2
     * switch nor the separator rewrite in getGenre_str applies here.
     */
    public ApkEntity getGameApkVo() {
        ApkEntity apkVo = new ApkEntity();
        apkVo.setId(gameid);
        apkVo.setType(game_type);
        apkVo.setIcon(gameicon);
        apkVo.setName(gamename);
        apkVo.setPackageName(client_package_name);
        apkVo.setUrl(game_download_url);
        apkVo.setGenre(genre_str);
        return apkVo;
    }

    /**
     * Appends without checking for duplicates, so calling addEvent(5) twice leaves [5, 5]. The
     * list is created on first use.
     */
    public void addEvent(int eventId) {
        if (eventList == null) {
            eventList = new ArrayList<>();
        }
        eventList.add(eventId);
    }

    public List<Integer> getEventList() {
        return eventList;
    }

    public void setEventList(List<Integer> eventList) {
        this.eventList = eventList;
    }

    /**
     * Takes the discount from getDiscount1 and the display code from showDiscount, then hands this
     * instance itself over through setGameInfoVo.
     */
    public GameSimpleInfoVo getGameSimpleVo() {
        GameSimpleInfoVo gsi = new GameSimpleInfoVo();
        gsi.setDiscount(getDiscount1());
        gsi.setGame_type(game_type);
        gsi.setGameid(gameid);
        gsi.setGamename_a(getGamename_a());
        gsi.setGamename_b(getGamename_b());
        gsi.setGamename(gamename);
        gsi.setShowDiscount(showDiscount());
        gsi.setGameInfoVo(this);
        return gsi;
    }

    public List<GameAlbumListVo.GameItem> getGame_items() {
        return game_items;
    }

    public void setGame_items(List<GameAlbumListVo.GameItem> game_items) {
        this.game_items = game_items;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    public void setParam(AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle2_color() {
        return title2_color;
    }

    public void setTitle2_color(String title2_color) {
        this.title2_color = title2_color;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getGameicon2() {
        return gameicon2;
    }

    public void setGameicon2(String gameicon2) {
        this.gameicon2 = gameicon2;
    }

    /**
     * When AppModel.INSTANCE.getGMControl() is true, gameicon2 is preferred, and gameicon is the
     * fallback if gameicon2 is null or empty. When the flag is false, gameicon is returned as is,
     * even if it is empty. The flag is read on every call, so the answer follows any change to it.
     */
    public String getGameicon() {
        if (AppModel.INSTANCE.getGMControl()) {
            if (TextUtils.isEmpty(gameicon2)) {
                return this.gameicon;
            }
            return this.gameicon2;
        }

        return gameicon;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public List<ServerListBean> getServerlist() {
        return serverlist;
    }

    public void setServerlist(List<ServerListBean> serverlist) {
        this.serverlist = serverlist;
    }

    public int getIs_flash() {
        return is_flash;
    }

    public void setIs_flash(int is_flash) {
        this.is_flash = is_flash;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public int getHide_discount_label() {
        return hide_discount_label;
    }

    public void setHide_discount_label(int hide_discount_label) {
        this.hide_discount_label = hide_discount_label;
    }

    public Long getServer_begintime() {
        return server_begintime;
    }

    public void setServer_begintime(Long server_begintime) {
        this.server_begintime = server_begintime;
    }

    public String getGame_description() {
        return game_description;
    }

    public void setGame_description(String game_description) {
        this.game_description = game_description;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    public List<CardlistBean> getCardlist() {
        return cardlist;
    }

    public void setCardlist(List<CardlistBean> cardlist) {
        this.cardlist = cardlist;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<String> screenshot) {
        this.screenshot = screenshot;
    }

    public List<GameLabelsBean> getGame_labels() {
        return game_labels;
    }

    public void setGame_labels(List<GameLabelsBean> game_labels) {
        this.game_labels = game_labels;
    }

    public List<GameLabelsBean> getTop_labels() {
        return top_labels;
    }

    public void setTop_labels(List<GameLabelsBean> top_labels) {
        this.top_labels = top_labels;
    }

    public GameLabelsBean getFirst_label() {
        return first_label;
    }

    public void setFirst_label(GameLabelsBean first_label) {
        this.first_label = first_label;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public void setBenefit_content(String benefit_content) {
        this.benefit_content = benefit_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public void setRebate_content(String rebate_content) {
        this.rebate_content = rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }

    public void setRebate_flash_content(String rebate_flash_content) {
        this.rebate_flash_content = rebate_flash_content;
    }

    public long getRebate_flash_begin() {
        return rebate_flash_begin;
    }

    public void setRebate_flash_begin(long rebate_flash_begin) {
        this.rebate_flash_begin = rebate_flash_begin;
    }

    public long getRebate_flash_end() {
        return rebate_flash_end;
    }

    public void setRebate_flash_end(long rebate_flash_end) {
        this.rebate_flash_end = rebate_flash_end;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public void setGame_summary(String game_summary) {
        this.game_summary = game_summary;
    }

    public double getFlash_discount() {
        return flash_discount;
    }

    public void setFlash_discount(double flash_discount) {
        this.flash_discount = flash_discount;
    }

    public long getFlash_discount_endtime() {
        return flash_discount_endtime;
    }

    public void setFlash_discount_endtime(long flash_discount_endtime) {
        this.flash_discount_endtime = flash_discount_endtime;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getRecommend_text() {
        return recommend_text;
    }

    public void setRecommend_text(String recommend_text) {
        this.recommend_text = recommend_text;
    }

    public List<GameInfoVo> getLike() {
        return like;
    }

    public void setLike(List<GameInfoVo> like) {
        this.like = like;
    }

    public List<GameInfoVo> getLike2() {
        return like2;
    }

    public void setLike2(List<GameInfoVo> like2) {
        this.like2 = like2;
    }

    public int getIs_deny() {
        return is_deny;
    }

    public void setIs_deny(int is_deny) {
        this.is_deny = is_deny;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getBottom_label() {
        return bottom_label;
    }

    public void setBottom_label(String bottom_label) {
        this.bottom_label = bottom_label;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getDescription() {
        return description;
    }

    public String getLabels() {
        return labels;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }


    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    public int getCoupon_new() {
        return coupon_new;
    }

    public void setCoupon_new(int coupon_new) {
        this.coupon_new = coupon_new;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }


    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setQuestion_list(List<QuestionInfoVo> question_list) {
        this.question_list = question_list;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public ArrayList<CouponInfoVo> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(ArrayList<CouponInfoVo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public CpInfo getCp_info() {
        return cp_info;
    }

    public void setCp_info(CpInfo cp_info) {
        this.cp_info = cp_info;
    }

    /**
     * Returns the public pic_arr field declared further down. It is separate from screenshot,
     * which getGameDesVo uses.
     */
    public List<String> getPic_arr() {
        return pic_arr;
    }

    public void setPic_arr(List<String> pic_arr) {
        this.pic_arr = pic_arr;
    }

    /**
     * Only offline value 1 counts as offline. getOffline exposes the raw number.
     */
    public boolean isOffline() {
        return offline == 1;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public int getCloud_game() {
        return cloud_game;
    }

    public void setCloud_game(int cloud_game) {
        this.cloud_game = cloud_game;
    }

    /**
     * Two values count as a cloud game, 1 and 3. The values 0 and 2, and any other, do not, so a
     * new cloud mode requires widening this test.
     */
    public boolean isCloudGame() {
        return (cloud_game == 1 || cloud_game == 3);
    }

    public String getGame_cloud_code_4() {
        return game_cloud_code_4;
    }

    public void setGame_cloud_code_4(String game_cloud_code_4) {
        this.game_cloud_code_4 = game_cloud_code_4;
    }

    public int getGame_cloud_load_4() {
        return game_cloud_load_4;
    }

    public void setGame_cloud_load_4(int game_cloud_load_4) {
        this.game_cloud_load_4 = game_cloud_load_4;
    }

    /**
     * True only when is_online equals 1. getIs_online returns the raw int for other checks.
     */
    public boolean isGameOnline() {
        return is_online == 1;
    }

    //游戏截图
    public List<String> pic_arr;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public Object getStrategy() {
        return strategy;
    }

    public void setStrategy(Object strategy) {
        this.strategy = strategy;
    }

    /**
     * Always reports 0 while AppModel.INSTANCE.getGMControl() is true, whatever the stored value.
     * Otherwise it returns the field, which starts at 0.
     */
    public int getGame_accelerator() {
        if (AppModel.INSTANCE.getGMControl()) {
            return 0;
        }
        return this.game_accelerator;
    }

    public void setGame_accelerator(int game_accelerator) {
        this.game_accelerator = game_accelerator;
    }

    public int getNeed_split_apk() {
        return need_split_apk;
    }

    public void setNeed_split_apk(int need_split_apk) {
        this.need_split_apk = need_split_apk;
    }

    public int getUse_bfc_ptb() {
        return use_bfc_ptb;
    }

    public void setUse_bfc_ptb(int use_bfc_ptb) {
        this.use_bfc_ptb = use_bfc_ptb;
    }

    public int getBenefitCoinCoefficient() {
        return benefitCoinCoefficient;
    }

    public void setBenefitCoinCoefficient(int benefitCoinCoefficient) {
        this.benefitCoinCoefficient = benefitCoinCoefficient;
    }

    /**
     * Returns a fresh ApkInfoVo in every case. When gameid is 0 or negative, nothing is copied and
     * the object keeps ApkInfoVo's own defaults.
     */
    public ApkInfoVo toApkInfo() {
        ApkInfoVo info = new ApkInfoVo();
        // Inside this gate each field is copied only when it carries a value: a non-null genre, a
        // non-empty icon and names, and a positive game_type. Absent data therefore never
        // overwrites ApkInfoVo's defaults with null or 0.
        if (this.gameid > 0) {
            info.setId(this.gameid);
            if (this.genre_str != null) {
                info.setGenre(this.genre_str);
            }
            if (!TextUtils.isEmpty(this.gameicon)) {
                info.setIcon(this.gameicon);
            }
            if (!TextUtils.isEmpty(this.gamename_a)) {
                info.setName1(this.gamename_a);
            }
            if (!TextUtils.isEmpty(this.gamename_b)) {
                info.setName2(this.gamename_b);
            }
            if (this.game_type > 0) {
                info.setType(this.game_type);
            }
            // The divider is set only for a non-empty signature: 1 when isV1Signature() is true
            // and 2 otherwise. Orientation needs a non-empty string, and the target and min SDK
            // levels need non-null values.
            if (client_extendinfo != null) {
                if (!TextUtils.isEmpty(client_extendinfo.getSignature())) {
                    info.setDivider(client_extendinfo.isV1Signature() ? 1 : 2);
                }
                if (!TextUtils.isEmpty(client_extendinfo.getOrientation()))
                    info.setOrientation(client_extendinfo.getOrientation());
                if (client_extendinfo.getTargetsdkversion() != null)
                    info.setTarget(client_extendinfo.getTargetsdkversion());
                if (client_extendinfo.getMinsdkversion() != null)
                    info.setMin(client_extendinfo.getMinsdkversion());
            }
            if (!TextUtils.isEmpty(game_cloud_code_4))
                info.setCloud(game_cloud_code_4);
            // game_cloud_load_4 above 0 is copied, and 0 or a negative value sets 3. For example,
            // a JSON value of 5 yields 5, while a missing value leaves the int at 0 and yields 3.
            if (game_cloud_load_4 > 0)
                info.setCloud_loading(game_cloud_load_4);
            else info.setCloud_loading(3);
        }
        return info;
    }
}
