/*
 * Plain holder of a user's id, nickname, icon, user level and VIP level. The id, nickname and icon
 * can be set, while the two levels can only be read.
 */
package com.sy277.app.core.data.model.community;

/**
 * The community card of a user shown beside comments and replies.
 */
public class CommunityInfoVo {
    private int user_id;
    private String user_nickname;
    private String user_icon;
    /**
     * user_level and vip_level have no setters, so they keep whatever value the object was filled
     * with and otherwise default to 0.
     */
    private int user_level;
    private int vip_level;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public int getUser_level() {
        return user_level;
    }

    public int getVip_level() {
        return vip_level;
    }
}
