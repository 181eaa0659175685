// Stand-in for RevenueCat 4's UpdatedPurchaserInfoListener.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.PurchaserInfo

interface UpdatedPurchaserInfoListener {
    fun onReceived(purchaserInfo: PurchaserInfo)
}
