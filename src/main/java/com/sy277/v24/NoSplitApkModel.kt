/*
 * ObjectBox entity marking a game id recorded as a no-split APK.
 */
package com.sy277.v24

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class NoSplitApkModel(
    @Id(assignable = false) var id: Long = 0,
    var gameId: Int = 0
)
