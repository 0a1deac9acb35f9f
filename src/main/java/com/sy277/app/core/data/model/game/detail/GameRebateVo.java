/*
 * Plain holder with a getter and setter per field. The two rebate texts are independent strings,
 * either of which may be null, and game_type travels with them.
 */
package com.sy277.app.core.data.model.game.detail;

/**
 * Rebate row of the game detail page: the normal and the flash rebate texts.
 */
public class GameRebateVo {
    private String rebate_content;
    private String rebate_flash_content;
    /**
     * An int that stays 0 unless set.
     */
    private int game_type;

    public String getRebate_content() {
        return rebate_content;
    }

    public void setRebate_content(String rebate_content) {
        this.rebate_content = rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }

    public void setRebate_flash_content(String rebate_flash_content) {
        this.rebate_flash_content = rebate_flash_content;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
