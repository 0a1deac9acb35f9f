package com.sy277.v21.ui.holder

import com.sy277.app.widget.banner.BannerItemView

/**
 * The banner row of the v21/v26 home tabs: the same holder as the home banner (BannerItemView).
 */
typealias JPBannerHolder = BannerItemView
