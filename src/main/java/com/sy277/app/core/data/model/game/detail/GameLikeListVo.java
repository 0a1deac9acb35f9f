/*
 * Holds the liked games as full GameInfoVo entries; the setter keeps the caller's list itself, so
 * later edits to that list show here.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/** "You may like" games of the detail page. */
public class GameLikeListVo {
    private List<GameInfoVo> like_game_list;

    public List<GameInfoVo> getLike_game_list() { return like_game_list; }

    public void setLike_game_list(List<GameInfoVo> like_game_list) { this.like_game_list = like_game_list; }
}
