/*
 * Pairs two texts with votes, approval rate, language, source, author, game mode and quality, all
 * defaulted.
 */
package io.material.drinksip.data.content.dual.dto

import io.material.drinksip.data.dto.Quality

data class DualContent(
    val content1: String = "",
    val content2: String = "",
    val likes: Long = 0,
    val dislikes: Long = 0,
    val approvalRate: Float = 0f,
    val lang: String = "es",
    val origin: String = "",
    val authorId: String = "",
    val gameModeId: String = "",
    val quality: Quality = Quality.new_
) {
    fun isValid(): Boolean {
        // Each text needs six or more characters, so defaults fail.
        return content1.length > 5 && content2.length > 5
    }
}
