/*
 * Groups titled search result sections: three game lists and one list of SearchReCiVo entries,
 * each nullable.
 */
package com.sy277.v27

import com.sy277.app.core.data.model.game.GameInfoVo

class NewGameSearchData{
    var s_best_1: TitleBase<List<GameInfoVo>>? = null
    var s_game: TitleBase<List<GameInfoVo>>? =null
    var s_reci: TitleBase<List<SearchReCiVo>>? = null
    var s_xiangsou: TitleBase<List<GameInfoVo>>? =null
}
