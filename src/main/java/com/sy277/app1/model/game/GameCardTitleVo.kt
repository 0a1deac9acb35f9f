package com.sy277.app1.model.game

/** Marker row for the normal / recharge tabs above the gift cards. */
class GameCardTitleVo
