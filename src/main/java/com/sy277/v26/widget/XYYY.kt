/*
 * Wraps the reserve groups that XYYYHolder flattens into one horizontal list.
 */
package com.sy277.v26.widget

import com.sy277.app1.model.main.recommend.ReserveData

class XYYY(var data: MutableList<ReserveData>)
