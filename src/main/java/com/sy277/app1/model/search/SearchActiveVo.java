/*
 * Holds one activity or game entry from search, with names, an icon, genre strings, start and end
 * times, a link, type codes and a coupon flag. The fields are package-private and handled only by
 * plain accessors, with no checks or conversion.
 */
package com.sy277.app1.model.search;

public class SearchActiveVo {
    /**
     * An unset game_type stays 0, which is none of the listed codes.
     */
    int game_type; // 类型1H5游戏3安卓游戏5工具6折扣游戏
    String gameicon;//活动图片
    int gameid;
    String gamename; //活动或者分类名称
    String gamename_a;
    String gamename_b;
    String genre_name; //游戏类型
    String genre_str;//游戏类型
    /**
     * begintime and endtime are stored as given; nothing here checks their unit or that the end
     * follows the start.
     */
    long begintime; //开始时间
    long endtime;//结束时间
    String title;//活动名字
    String title2;
    String url; //活动链接
    /**
     * An unset typeid reads as 0, the same as the first listed code, so a missing value cannot be
     * told apart from that type.
     */
    int typeid; // 活动类型 0 开服列表 1最新活动 2最新游戏  3 限折 4限首  5 H5游戏 6 新热游戏必领
    String value;
    /**
     * Set to 0 explicitly, the same as the int default, so only a value of 1 marks a coupon as
     * available.
     */
    int has_coupon = 0;//是否可以领取优惠券 1可领取


    public long getBegintime() {
        return begintime;
    }

    public long getEndtime() {
        return endtime;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGamename_a() {
        return gamename_a;
    }

    public String getGamename_b() {
        return gamename_b;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    /**
     * Setters store values as given, with no range or order check.
     */
    public void setBegintime(long begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGamename_a(String gamename_a) {
        this.gamename_a = gamename_a;
    }

    public void setGamename_b(String gamename_b) {
        this.gamename_b = gamename_b;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    public void setGenre_str(String genre_str) {
        this.genre_str = genre_str;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
