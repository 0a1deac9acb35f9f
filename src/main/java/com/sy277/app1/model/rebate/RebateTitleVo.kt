package com.sy277.app1.model.rebate

/**
 * Section title row of the rebate centre.
 */
class RebateTitleVo(val name: String)
