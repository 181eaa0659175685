// Stand-in for RevenueCat 4's PurchaserInfo, EntitlementInfos and EntitlementInfo.
package com.revenuecat.purchases

class PurchaserInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

data class EntitlementInfo(val identifier: String)
