// Stand-in for RevenueCat 4's PurchasesError.
package com.revenuecat.purchases

/**
 * Holds only a message, unlike RevenueCat's PurchasesError, which also carries an error code.
 */
class PurchasesError(val message: String)
