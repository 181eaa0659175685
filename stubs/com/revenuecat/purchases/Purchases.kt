// Stand-in for RevenueCat 4's Purchases and its Kotlin callback functions: offerings from billing-catalog.json, every purchase unpaid.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener
import org.json.JSONObject
import java.util.UUID

/**
 * No store is reached: the offerings are read from /billing-catalog.json on the class path
 * (stubs/billing-catalog.json), every purchase fails and no entitlement is ever active.
 * FOR TESTS ONLY: setPurchasesGrantedForTest makes purchases succeed; no app code calls it.
 * Callbacks run on the main thread.
 */
class Purchases private constructor(val appUserID: String) {
    private val mainHandler = Handler(Looper.getMainLooper())
    internal var purchaserInfo = PurchaserInfo(EntitlementInfos(emptyMap()))

    /** The listener gets the current purchaser info at once, and each later change. */
    var updatedPurchaserInfoListener: UpdatedPurchaserInfoListener? = null
        set(listener) {
            field = listener
            val info = purchaserInfo
            if (listener != null) post { listener.onReceived(info) }
        }

    internal fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    internal fun readOfferings(): Offerings {
        val text = Purchases::class.java.getResourceAsStream("/billing-catalog.json")!!
            .bufferedReader().use { it.readText() }
        val catalog = JSONObject(text)
        val lists = catalog.getJSONObject("offerings")
        val all = LinkedHashMap<String, Offering>()
        for (name in lists.keys()) {
            val packages = lists.getJSONArray(name)
            all[name] = Offering((0 until packages.length()).map {
                val item = packages.getJSONObject(it)
                Package(item.getString("identifier"), SkuDetails(item.getString("sku")))
            })
        }
        return Offerings(all[catalog.getString("current")], all)
    }

    /** Null (unpaid) unless a test granted purchases; else the purchase and the new purchaser info. */
    internal fun purchase(): Pair<Purchase, PurchaserInfo>? {
        val granted = grantedForTest ?: return null
        val active = purchaserInfo.entitlements.active + granted.associateWith { EntitlementInfo(it) }
        purchaserInfo = PurchaserInfo(EntitlementInfos(active))
        return Pair(Purchase("GPA." + UUID.randomUUID()), purchaserInfo)
    }

    companion object {
        private var grantedForTest: Set<String>? = null

        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(context: Context, apiKey: String, appUserID: String, observerMode: Boolean): Purchases {
            // apiKey and observerMode are ignored, and each call replaces the shared instance.
            sharedInstance = Purchases(appUserID)
            return sharedInstance
        }

        /**
         * FOR TESTS ONLY. From this call on, purchases succeed and add these entitlement ids to the
         * active ones; null makes them fail again (call it with null when the test ends).
         */
        @JvmStatic
        fun setPurchasesGrantedForTest(entitlementIds: Collection<String>?) {
            grantedForTest = entitlementIds?.toSet()
        }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    val offerings = try {
        readOfferings()
    } catch (e: Exception) {
        post { onError(PurchasesError("Could not read the offerings: $e")) }
        return
    }
    post { onSuccess(offerings) }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (Purchase, PurchaserInfo) -> Unit
) {
    // Fails unless a test granted entitlements, whereas RevenueCat opens the store's purchase
    // flow.
    val result = purchase()
    if (result == null) {
        post { onError(PurchasesError("${packageToPurchase.identifier} was not bought: no store is reached"), false) }
        return
    }
    post {
        onSuccess(result.first, result.second)
        updatedPurchaserInfoListener?.onReceived(result.second)
    }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) {
    // Never fails and restores nothing new: it hands back the current purchaser info.
    val info = purchaserInfo
    post { onSuccess(info) }
}
