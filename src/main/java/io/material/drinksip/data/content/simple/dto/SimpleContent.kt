/*
 * Holds one text with votes, approval rate, language, source, author, game mode and quality, all
 * defaulted.
 */
package io.material.drinksip.data.content.simple.dto

import io.material.drinksip.data.dto.Quality

data class SimpleContent(
    val content: String = "",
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
        // Needs six or more characters, so defaults fail.
        return content.length > 5
    }
}
