package com.sy277.v21.event

/**
 * Posted on EventBus to switch the main screen to the discover tab (NewFindFragment.index picks
 * its sub-page).
 */
class FindEvent
