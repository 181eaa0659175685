/*
 * The defaults let User() be built with an empty id and no roles.
 */
package io.material.drinksip.data

data class User(
    val id: String = "",
    val roles: List<String> = emptyList(),
)
