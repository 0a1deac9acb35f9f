/*
 * ObjectBox entity mapping a game id to its package name pn.
 */
package com.sy277.v24

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ApkInfoModel(
    @Id(assignable = false) var id: Long = 0,
    var gameId: Int = 0,
    var pn: String? = ""
)
