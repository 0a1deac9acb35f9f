/*
 * Wraps a list of games given to the constructor and hands the same list reference back through
 * getData, with no copy and no null check.
 */
package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * Home block of H5 games the user played recently, shown as a horizontal row.
 */
public class H5PlayedVo {
    private List<GameInfoVo> data;

    public H5PlayedVo(List<GameInfoVo> data) {
        this.data = data;
    }

    public List<GameInfoVo> getData() {
        return data;
    }
}
