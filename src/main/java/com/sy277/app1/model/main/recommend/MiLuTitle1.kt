/*
 * Carries only the needBg flag, which is true unless a caller passes false.
 */
package com.sy277.app1.model.main.recommend

class MiLuTitle1(
    var needBg:Boolean=true
)
