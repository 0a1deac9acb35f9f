package com.sy277.app.core.data.model.mainpage.boutique;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * A game of a boutique (recommended) block; it carries the fields of a game row.
 */
public class BoutiqueGameVo extends GameInfoVo {
}
