/*
 * Holds a block's title and game list read-only. Only game_type has a setter, so it can be stamped
 * on a block after the block is built.
 */
package com.sy277.app.core.data.model.mainpage.boutique;

import java.util.List;

/**
 * A boutique block of a home page: a titled list of games. game_type marks the page (or the
 * tag-bar row) the block is shown in.
 */
public class BoutiqueGameListVo {
    private String title;
    private List<BoutiqueGameVo> list;
    private int game_type;

    public String getTitle() {
        return title;
    }

    public List<BoutiqueGameVo> getList() {
        return list;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
