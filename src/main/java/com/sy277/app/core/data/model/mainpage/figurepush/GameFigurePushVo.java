/*
 * Describes one picture push on a home page as a mutable bean: the game's id, type and names sit
 * beside the jump fields page_type and param, the picture and the two title lines. Every field has
 * a getter and a setter, and nothing is checked or derived, so any field may stay 0 or null if the
 * data leaves it out.
 */
package com.sy277.app.core.data.model.mainpage.figurepush;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * Home block tp_type 1: a picture push for one game or jump, with two title lines.
 */
public class GameFigurePushVo {
    private int gameid;
    private String gamename;
    private String gamename_a;
    private String gamename_b;
    private int game_type;
    private String page_type;
    private String pic;
    /**
     * Uses the ParamBean type of AppBaseJumpInfoBean, so this value matches the param field of the
     * jump beans and can go with page_type to code that takes them.
     */
    private AppBaseJumpInfoBean.ParamBean param;
    private String title;
    private String title2;
    /**
     * Kept as the raw string; nothing here parses it, so an empty or malformed value passes
     * through unchanged to whatever applies it.
     */
    private String title2_color;
    /**
     * Has a getter and a setter like the data fields; as an int it reads 0 until set.
     */
    private int eventPosition;

    public int getGameid() {
        return gameid;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public String getGamename() {
        return gamename;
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

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public int getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

}
