/*
 * Pairs a key with an enabled flag that @JvmField exposes to Java as a field.
 */
package io.material.drinksip.data

data class InterstitialAdConfig(
    @JvmField val isEnabled: Boolean,
    val key: String,
)
