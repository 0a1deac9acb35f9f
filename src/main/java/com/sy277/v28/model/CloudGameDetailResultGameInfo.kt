/*
 * Model with one nullable game rotation string that defaults to "landscape".
 */
package com.sy277.v28.model

data class CloudGameDetailResultGameInfo(
    var game_rotation: String? = "landscape"
) {
}
