/*
 * A write-only holder: it has setters but no getters, so code can fill it field by field but
 * cannot read values back through this class. Every field starts at 0 or null, so any field the
 * caller skips keeps that default.
 */
package com.sy277.app.core.data.model.game;

/**
 * The download-facing part of a game (ids, names, package and download url), split from GameInfoVo.
 */
public class GameExtraVo {
    private int gameid;
    private int game_type;
    /**
     * A raw int; this class gives it no meaning.
     */
    private int game_download_tag;
    private String gameicon;
    private String gamename;
    /**
     * gamename_a and gamename_b are kept beside gamename, and nothing here builds one from the
     * others, so each one must be set on its own.
     */
    private String gamename_a;
    private String gamename_b;
    private String client_package_name;
    private String game_download_url;

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setGame_download_tag(int game_download_tag) {
        this.game_download_tag = game_download_tag;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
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

    public void setClient_package_name(String client_package_name) {
        this.client_package_name = client_package_name;
    }

    public void setGame_download_url(String game_download_url) {
        this.game_download_url = game_download_url;
    }
}
