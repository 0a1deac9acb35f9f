/*
 * The callback that ItemMenuAdapter uses to report a tapped entry's jump target.
 */
package com.sy277.v26.holder

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

interface JumpListener {
    fun onJump(jump: AppBaseJumpInfoBean)
}
