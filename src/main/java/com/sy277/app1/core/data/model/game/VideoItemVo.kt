package com.sy277.app1.core.data.model.game

import com.sy277.app1.model.main.recommend.TablePlaqueVo

/** Plaque type 6: the game videos of a home list, one page each. */
class VideoItemVo(var list: List<TablePlaqueVo.GameItemVo>)
