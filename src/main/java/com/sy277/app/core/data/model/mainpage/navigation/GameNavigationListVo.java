/*
 * Wraps a list of GameNavigationVo entries with a getter only; the list is null when the answer
 * carries none.
 */
package com.sy277.app.core.data.model.mainpage.navigation;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameNavigationVo;

import java.util.List;

/**
 * game_genre: the genres of the category centre.
 */
public class GameNavigationListVo extends BaseVo {
    private List<GameNavigationVo> data;

    public List<GameNavigationVo> getData() {
        return data;
    }
}
