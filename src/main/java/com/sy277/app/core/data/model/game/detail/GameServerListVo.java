/*
 * Wraps the game's server list in its own type, reusing GameInfoVo.ServerListBean; the setter
 * stores the given list reference as is.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/** The open-server list of a game, as one detail row. */
public class GameServerListVo {
    private List<GameInfoVo.ServerListBean> serverlist;

    public List<GameInfoVo.ServerListBean> getServerlist() { return serverlist; }

    public void setServerlist(List<GameInfoVo.ServerListBean> serverlist) { this.serverlist = serverlist; }
}
