package com.sy277.app1.model.main.recommend

/** Marker for the footer row at the end of a home list. */
class BottomVo
