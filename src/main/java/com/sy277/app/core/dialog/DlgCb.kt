/*
 * One-method callback; FullScreenNewUserCouponDialog calls doIt when its get button is tapped,
 * just before dismissing.
 */
package com.sy277.app.core.dialog

interface DlgCb {
    fun doIt()
}
