/*
 * Plain mutable holder for a hot flag, an integer game type and a game-id string. The constructor
 * sets all three, and each value has its own getter and setter.
 */
package com.sy277.app.core.data.model.mainpage.tabgame;

public class TabGameInfoVo {
    boolean isHot;
    int gameType;
    String maxGameId;

    public TabGameInfoVo(boolean isHot, int gameType, String maxGameId) {
        this.isHot = isHot;
        this.gameType = gameType;
        this.maxGameId = maxGameId;
    }

    public int getGameType() {
        return gameType;
    }

    public String getMaxGameId() {
        return maxGameId;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * The boolean pairs isHot with setHot, which assigns the field directly.
     */
    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setMaxGameId(String maxGameId) {
        this.maxGameId = maxGameId;
    }
}
