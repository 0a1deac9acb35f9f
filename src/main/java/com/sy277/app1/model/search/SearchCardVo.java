/*
 * Holds one game card from search results. It carries client build details such as type, version,
 * package name and size; the shared game name, icon and genre fields; and card fields for rate,
 * offline sort, purchasable count and listing time. Values are stored as given through plain
 * accessors, with nothing checked or converted. The game fields repeat those declared in
 * SearchActiveVo and SearchServerVo, and with no shared base class a change to one copy does not
 * reach the others.
 */
package com.sy277.app1.model.search;

public class SearchCardVo {
    /* 0 安卓  1 ios  2 第三方安卓  3第三方ios */
    int client_type;
    /**
     * client_type above defaults to 0 when unset, the same as its first listed code, so a missing
     * value reads as that client type.
     */
    String client_version_name; //版本名称
    String client_package_name; //包名
    /**
     * The version code and size are strings, so callers must parse them before any numeric
     * comparison.
     */
    String client_version_code; //版本代码
    String client_size; //客户端文件大小
    /**
     * An unset game_type stays 0, which is none of the listed codes.
     */
    int game_type; // 类型1H5游戏3安卓游戏5工具6折扣游戏
    String gameicon;//活动图片
    int gameid;
    String game_summary; //副标题
    String gamename; //活动或者分类名称
    String gamename_a;
    String gamename_b;
    String genre_str;//游戏类型
    String value;

    /**
     * These numeric fields default to 0 when missing, so a card_num of 0 cannot be told apart from
     * an absent count.
     */
    int max_rate; //最大倍率
    int offline; //排序字段 1-离线好号
    String gameshort; //游戏简称
    int card_num; //可购买数量
    /**
     * online_time is stored as given, with no unit conversion.
     */
    long online_time; //上架时间

    public int getCard_num() {
        return card_num;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getClient_size() {
        return client_size;
    }

    public int getClient_type() {
        return client_type;
    }

    public String getClient_version_code() {
        return client_version_code;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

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

    public long getOnline_time() {
        return online_time;
    }

    public String getValue() {
        return value;
    }

    /**
     * Setters store values as given, so a negative card_num or max_rate is kept unchanged.
     */
    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public void setClient_package_name(String client_package_name) {
        this.client_package_name = client_package_name;
    }

    public void setClient_size(String client_size) {
        this.client_size = client_size;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setClient_version_code(String client_version_code) {
        this.client_version_code = client_version_code;
    }

    public void setClient_version_name(String client_version_name) {
        this.client_version_name = client_version_name;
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

    public void setOnline_time(long online_time) {
        this.online_time = online_time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
