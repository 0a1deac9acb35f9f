/*
 * Holds the parsed request in two read-only levels. At the top are the caller's uid, token and
 * username with the action name, and under params is a ParamsBean with gameid and game_type.
 * params may be null when an action sends none, and the ints default to 0 when absent.
 */
package com.sy277.app.core.data.model.sdk;

/**
 * Request a game SDK sends with the launch intent ("json" extra): its user, the action
 * (action_sdk_jump_*) and the action's parameters.
 */
public class SdkAction {
    private int uid;
    private String token;
    private String username;
    private String action;
    private ParamsBean params;

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getAction() {
        return action;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private int gameid;
        private int game_type;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }
    }
}
