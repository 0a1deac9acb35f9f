/*
 * Immutable wrapper: the description is set once in the constructor and then only read, so
 * changing it takes a new header.
 */
package com.sy277.app.core.data.model.game;

/**
 * Header row of a game collection list: the collection's description.
 */
public class GameCollectionHeaderVo {
    private String description;

    public GameCollectionHeaderVo(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
