/*
 * Holds one search result for the open-server list: the game fields shared with other search
 * results, followed by max_rate, offline and the server start time. Only plain accessors act on
 * the fields, with no checks or conversion, and any field left unset keeps its Java default of
 * null or 0.
 */
package com.sy277.app1.model.search;

public class SearchServerVo {
    int game_type; // 类型1H5游戏3安卓游戏5工具6折扣游戏
    String gameicon;//活动图片
    int gameid;
    String game_summary; //副标题
    String gamename; //活动或者分类名称
    String gamename_a;
    String gamename_b;
    String genre_str;//游戏类型
    String value;
    String gameshort; // 游戏简称
    // ↑ 上面的字段和搜索手游，手游折扣等返回的结构一样
    // ↓ 下面的字段是开服表返回的结构

    int max_rate; //最大倍率
    /**
     * An unset offline reads as 0, so only 1 marks the listed sort case.
     */
    int offline; //排序字段 1-离线好号
    /**
     * server_begintime is a long stored as given; no unit or time zone is applied here.
     */
    long server_begintime; //开服时间

    public String getGame_summary() {
        return game_summary;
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

    public String getGameshort() {
        return gameshort;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public int getMax_rate() {
        return max_rate;
    }

    public int getOffline() {
        return offline;
    }

    public long getServer_begintime() {
        return server_begintime;
    }

    public String getValue() {
        return value;
    }

    public void setGame_summary(String game_summary) {
        this.game_summary = game_summary;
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

    public void setGameshort(String gameshort) {
        this.gameshort = gameshort;
    }

    public void setGenre_str(String genre_str) {
        this.genre_str = genre_str;
    }

    public void setMax_rate(int max_rate) {
        this.max_rate = max_rate;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    /**
     * Stored without a range check, so a 0 or negative start time is kept unchanged.
     */
    public void setServer_begintime(long server_begintime) {
        this.server_begintime = server_begintime;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
