/*
 * Callback for a tap on a main-page menu entry, given the entry's id.
 */
package com.sy277.app.core.view.main.dialog;

/**
 * Click on a main-page menu entry, identified by its view/tag id.
 */
public interface OnMainPagerClickListener {
    void onClick(int id);
}
