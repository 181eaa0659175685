/*
 * Groups ad settings: count bounds, a key, and interstitial settings per AdLocation.
 */
package io.material.drinksip.data

import io.material.drinksip.service.AdLocation

data class AdsConfig(
    val minCount: Int,
    val maxCount: Int,
    val key: String,
    val interstitialAdsKeys: Map<AdLocation, InterstitialAdConfig>,
)
