/*
 * The constructor fixes game_type. The hint is set afterwards through setGameSearch and stays null
 * until then, so the row can first show no hint.
 */
package com.sy277.app.core.data.model.game;

/**
 * The search bar row of a home list; gameSearch is the hint it shows.
 */
public class GameSearchVo {
    private int game_type;
    private String gameSearch;

    public GameSearchVo(int game_type) {
        this.game_type = game_type;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGameSearch() {
        return gameSearch;
    }

    public void setGameSearch(String gameSearch) {
        this.gameSearch = gameSearch;
    }
}
