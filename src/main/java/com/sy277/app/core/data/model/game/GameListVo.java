/*
 * One page of games as a plain GameInfoVo list under data.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of a game list (gamelist, search_all, ...).
 */
public class GameListVo extends BaseVo {
    private List<GameInfoVo> data;

    public List<GameInfoVo> getData() {
        return data;
    }

    /**
     * Replaces the list reference without copying it.
     */
    public void setData(List<GameInfoVo> data) {
        this.data = data;
    }
}
