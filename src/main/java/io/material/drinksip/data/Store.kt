/*
 * Holds two string settings: a public key and a weekend store value.
 */
package io.material.drinksip.data

data class Store(
    val publicKey: String,
    val weekendStore: String,
)
