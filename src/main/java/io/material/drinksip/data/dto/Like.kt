/*
 * Holds one like's author id, which defaults to an empty string.
 */
package io.material.drinksip.data.dto

data class Like(val authorId: String = "")
