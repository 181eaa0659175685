/*
 * Wraps one Long duration, which its name gives in seconds.
 */
package io.material.drinksip.data

data class RateMyAppConfig(
    val timeNeededToOpenRateMyAppInSeconds: Long,
)
