// Stand-in for RevenueCat 4's Offerings, Offering and Package, as read from the billing catalog.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

class Offerings(val current: Offering?, private val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering(val availablePackages: List<Package>)

class Package(val identifier: String, val product: SkuDetails)
