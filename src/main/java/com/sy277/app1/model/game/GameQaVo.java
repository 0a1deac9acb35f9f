/*
 * Immutable: all five fields are final, set once by the constructor, and read back through plain
 * getters with no setters.
 */
package com.sy277.app1.model.game;

/**
 * The Q&A row of the game detail: question count q, answer count a, player count p (and its
 * text ps) and the game it belongs to.
 */
public class GameQaVo {
    private final int q;
    private final int a;
    private final int p;
    private final String ps;
    private final int gameid;

    /**
     * Arguments go in the order q, a, p, ps, gameid; swapping two of the int ones still compiles.
     */
    public GameQaVo(int q, int a, int p, String ps, int gameid) {
        this.q = q;
        this.a = a;
        this.p = p;
        this.ps = ps;
        this.gameid = gameid;
    }

    public int getQ() {
        return q;
    }

    public int getA() {
        return a;
    }

    public int getP() {
        return p;
    }

    public String getPs() {
        return ps;
    }

    public int getGameid() {
        return gameid;
    }
}
