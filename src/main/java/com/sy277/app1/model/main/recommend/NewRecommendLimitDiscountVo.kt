package com.sy277.app1.model.main.recommend

/** A limited-discount section (style_id "3") of the home feed. */
class NewRecommendLimitDiscountVo(var d: RecommendPage?)
