/*
 * Combines store, rating, ads and content settings with a minimum version string.
 */
package io.material.drinksip.data

data class Config(
    val store: Store,
    val rateMyApp: RateMyAppConfig,
    val ads: AdsConfig,
    val simpleContent: SimpleContentConfig,
    val minVersion: String,
)
