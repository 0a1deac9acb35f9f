/*
 * Read-only: genre id, name and type come only from the data the object is filled with, defaulting
 * to 0 or null.
 */
package com.sy277.app.core.data.model.game;

/**
 * One genre of game_genre.
 */
public class GameNavigationVo {
    private int genre_id;
    private String genre_name;
    private int type;

    public int getGenre_id() {
        return genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public int getType() {
        return type;
    }
}
