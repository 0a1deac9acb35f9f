/*
 * Holds one search match as a mutable bean in which every field has a getter and a setter, so it
 * can be filled from an answer or built and changed by hand. Beside the game's own fields it can
 * carry a full GameInfoVo and the search text. Nothing is computed or checked, so any field may
 * stay 0 or null.
 */
package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * One-line search suggestion for a game; searchValue is the typed text the row highlights.
 */
public class GameSimpleInfoVo {
    /**
     * A double with no range check; the bean neither rounds nor formats it.
     */
    private double discount;
    private int game_type;
    private int gameid;
    private String gamename_a;
    private String gamename_b;
    private String gamename;
    private int showDiscount;
    private GameInfoVo gameInfoVo;
    private String searchValue;

    public double getDiscount() { return discount; }

    public void setDiscount(double discount) { this.discount = discount; }

    public int getGame_type() { return game_type; }

    public void setGame_type(int game_type) { this.game_type = game_type; }

    public int getGameid() { return gameid; }

    public void setGameid(int gameid) { this.gameid = gameid; }

    public String getGamename_a() { return gamename_a; }

    public void setGamename_a(String gamename_a) { this.gamename_a = gamename_a; }

    public String getGamename_b() { return gamename_b; }

    public void setGamename_b(String gamename_b) { this.gamename_b = gamename_b; }

    public String getGamename() { return gamename; }

    public void setGamename(String gamename) { this.gamename = gamename; }

    /**
     * Returns the raw int flag as stored; no boolean form is derived here.
     */
    public int showDiscount() { return showDiscount; }

    public void setShowDiscount(int showDiscount) { this.showDiscount = showDiscount; }

    public GameInfoVo getGameInfoVo() { return gameInfoVo; }

    public void setGameInfoVo(GameInfoVo gameInfoVo) { this.gameInfoVo = gameInfoVo; }

    public String getSearchValue() { return searchValue; }

    public void setSearchValue(String searchValue) { this.searchValue = searchValue; }
}
