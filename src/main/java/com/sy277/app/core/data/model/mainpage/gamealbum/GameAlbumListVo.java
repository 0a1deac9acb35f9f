/*
 * Describes one collection block: a background picture, a title with its colour, a game_type and a
 * list of GameItem rows. The outer class has setters for all fields, while GameItem is read-only,
 * so its four fields keep the values it was filled with. game_items may be null or empty, and
 * nothing here guards against either.
 */
package com.sy277.app.core.data.model.mainpage.gamealbum;

import java.util.List;

/**
 * Home block tp_type 3: a titled collection shown as a horizontal row of games over a background picture.
 */
public class GameAlbumListVo {
    private String background;
    private String title;
    /**
     * The colour is kept as the raw string; no parsing or default happens here.
     */
    private String title_color;
    /**
     * The block's game_type is separate from each GameItem's own game_type; this class does not
     * tie the two together.
     */
    private int game_type;
    private List<GameItem> game_items;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public List<GameItem> getGame_items() {
        return game_items;
    }

    public void setGame_items(List<GameItem> game_items) {
        this.game_items = game_items;
    }

    /** One game of the collection row. */
    public static class GameItem {
        private int gameid;
        private int game_type;
        private String gameicon;
        private String gamename;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGamename() {
            return gamename;
        }
    }
}
