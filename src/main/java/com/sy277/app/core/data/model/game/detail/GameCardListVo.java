/*
 * Wraps the game's card list in its own type, reusing GameInfoVo.CardlistBean entries; setCardlist
 * stores the given list without copying.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/** The gift-card list of a game, as one detail row. */
public class GameCardListVo {
    private List<GameInfoVo.CardlistBean> cardlist;

    public List<GameInfoVo.CardlistBean> getCardlist() { return cardlist; }

    public void setCardlist(List<GameInfoVo.CardlistBean> cardlist) { this.cardlist = cardlist; }
}
