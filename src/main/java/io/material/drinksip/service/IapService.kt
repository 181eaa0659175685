/*
 * Wraps the RevenueCat Purchases SDK for store offerings, package purchases and entitlement
 * tracking. init configures the shared Purchases instance and installs a listener, so it has to
 * run before the other calls that use Purchases.sharedInstance. fetchOfferings fills the offerings
 * LiveData, and parseProduct and purchasePackage both read it. When offerings is still empty,
 * those two start a background fetch and fail at once. Each purchase result or listener update
 * passes through updateEntitlements. It writes the active entitlement identifiers to
 * SharedPreferences under "entitlements" and publishes them, and fetchOfflineEntitlements reads
 * that cached set back.
 */
package io.material.drinksip.service

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import io.material.drinksip.data.RemoteConfigRepository

import java.util.Calendar
import java.util.Locale

class IapService(
    private val _remoteConfigRepository: RemoteConfigRepository,
    private val _sharedPreferences: SharedPreferences
) {
    companion object {
        val PREMIUM = "premium"
        val NO_ADS = "noads"

        val NO_ADS_HOME_BUTTON = "noads"
        val PREMIUM_HOME_BUTTON = "premium"
    }

    /**
     * Each of these three LiveData fields is assigned with .value, so the SDK callbacks and
     * callers must run on the main thread.
     */
    val purchases: MutableLiveData<PurchaserInfo> = MutableLiveData()
    val offerings: MutableLiveData<Offering> = MutableLiveData()
    val entitlements: MutableLiveData<Set<String>> = MutableLiveData()

    /**
     * Turns the SDK's callback pair (error first, success second) into a Task that completes with
     * true once an offering has been stored. It fails when the SDK reports an error or no matching
     * offering exists.
     */
    private fun fetchOfferings(): Task<Boolean> {
        val config = _remoteConfigRepository.config
        val tcs = TaskCompletionSource<Boolean>()
        Purchases.sharedInstance.getOfferingsWith({
            tcs.setException(GetOfferingsException(it))
        }, {

            // From Friday to Sunday the offering is looked up by the remote-config key
            // config.store.weekendStore. On other days the SDK's current offering is used.
            val initialized = if (isWeekend()) {
                it[config.store.weekendStore]?.let { offer ->
                    offerings.value = offer
                    true
                } ?: false
            } else {
                it.current?.let { offer ->
                    offerings.value = offer
                    true
                } ?: false
            }

            if (initialized)
                tcs.setResult(true)
            else
                tcs.setException(Exception("Not initialized offerings with config: ${config.store}"))
        })
        return tcs.task
    }

    data class ProductPresenceConfig(
        val id: String,
        val location: String,
        val hasDiscount: Boolean,
        val discountValue: String,
    )

    /**
     * Finds the first package whose identifier contains id, then splits its sku on '.' into
     * fields. For example, "s.product.p.default.home.0" takes the product branch: location "home",
     * hasDiscount false because field 3 is "default", and discountValue "0". A sku with too few
     * fields throws an index exception, which ends in the failure log and null.
     */
    fun parseProduct(id: String): ProductPresenceConfig? {
        if (offerings.value == null) {
            Log.e("IapService", "No offerings")
            // The fetch is started but not awaited, so this call still returns null and the caller
            // must retry later.
            fetchOfferings()
            return null
        }

        /**
         * The match is a case-sensitive substring match. purchasePackage, by contrast, lowercases
         * both sides.
         */
        val covers = offerings.value!!.availablePackages.find { it.identifier.contains(id) }

        if (covers == null) {
            Log.e("IapService", "Not found product for id $id")
            return null
        }
        val skuDetail = covers.product.sku
        val idComponents = skuDetail.split('.')
        try {
            val storeName = idComponents[0]
            val storeType = idComponents[1]
            // In the "sub" layout, field 4 is the discount flag, field 5 is the value and field 6
            // is passed as the second argument.
            if (storeType == "sub") {
                val priceType = idComponents[2]
                val location = idComponents[3]
                val hasDiscount = idComponents[4] != "default"
                val discountValue = idComponents[5]
                val productId = idComponents[6]
                return ProductPresenceConfig(
                    covers.identifier,
                    productId,
                    hasDiscount,
                    discountValue
                )
            } else if (storeType == "product") {
                val productId = idComponents[2]
                val hasDiscount = idComponents[3] != "default"
                val location = idComponents[4]
                val discountValue = idComponents[5]
                return ProductPresenceConfig(
                    covers.identifier,
                    location,
                    hasDiscount,
                    discountValue
                )
            } else {
                Log.e("IapService", "Failed to parse id store type $storeType")
            }
        } catch (ex: Exception) {
            // Malformed sku: falls through to the failure log below
        }
        Log.e("IapService", "Failed to parse id store product ${covers.identifier}")
        return null
    }

    class GetOfferingsException(error: PurchasesError) : Exception(error.message)

    data class PurchasePackageResponse(val purchase: Purchase, val info: PurchaserInfo)

    data class PurchaseIntent(val id: String)

    class PackPurchaseUserCancelled : Exception()
    class PackPurchaseException(error: PurchasesError) : Exception(error.message)

    fun purchasePackage(intent: PurchaseIntent, activity: Activity): Task<PurchasePackageResponse> {
        val tcs = TaskCompletionSource<PurchasePackageResponse>()

        if (offerings.value == null) {
            fetchOfferings()
            tcs.setException(Exception("Offerings not initialized"))
            return tcs.task
        }

        val covers = offerings.value!!.availablePackages.find {
            // Locale.ROOT keeps lowercase from depending on the device language, where rules such
            // as Turkish dotted and dotless i would change the match.
            it.identifier.lowercase(Locale.ROOT).contains(intent.id.lowercase(Locale.ROOT))
        }

        if (covers == null) {
            tcs.setException(Exception("No item found for intent $intent"))
            return tcs.task
        }

        Purchases.sharedInstance.purchasePackageWith(activity, covers, { error, userCancelled ->
            if (userCancelled) {
                tcs.setException(PackPurchaseUserCancelled())
            } else {
                Log.e("Purchases", error.message)
                tcs.setException(PackPurchaseException(error))
            }
        }, { purchase, info ->
            updateEntitlements(info.entitlements)
            tcs.setResult(PurchasePackageResponse(purchase, info))
        })

        return tcs.task
    }

    /**
     * Replaces the cached set with the identifiers of the currently active entitlements. An empty
     * active map stores and publishes an empty set. apply() writes to disk asynchronously, while
     * the LiveData value changes immediately.
     */
    private fun updateEntitlements(infos: EntitlementInfos) {
        val editor = _sharedPreferences.edit()
        editor.remove("entitlements")

        val premiumSet: Set<String> =
            infos.active.map { entry -> entry.value.identifier }.toSet()
        editor.putStringSet("entitlements", premiumSet)
        editor.apply()

        this@IapService.entitlements.value = premiumSet
    }

    fun fetchOfflineEntitlements() {
        // Because of the empty-set default, a missing key publishes an empty set instead of
        // leaving the value unset.
        val offlineEntitlements = _sharedPreferences.getStringSet("entitlements", setOf())
        if (offlineEntitlements != null) {
            entitlements.value = offlineEntitlements
        }
    }

    fun init(context: Context, userId: String): Task<Boolean> {
        val config = _remoteConfigRepository.config
        // The public key comes from remote config, so that config must be loaded before init is
        // called.
        Purchases.configure(context, config.store.publicKey, userId, false)
        Purchases.sharedInstance.updatedPurchaserInfoListener = object : UpdatedPurchaserInfoListener {
            override fun onReceived(it: PurchaserInfo) {
                // Any purchaser update pushed by the SDK refreshes both the raw info and the
                // cached entitlements.
                purchases.value = it
                Log.i(
                    "Entitlements",
                    it.entitlements.active.toList().joinToString(", "))
                updateEntitlements(it.entitlements)
            }
        }
        return fetchOfferings()
    }

    /**
     * Uses the device's default time zone, so the weekend offering switches at local midnight.
     */
    fun isWeekend(): Boolean {
        val today = Calendar.getInstance()
        return (today.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
                || today.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                || today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
    }

    /**
     * Only logs the outcome. Callers get no result or completion signal from this method.
     */
    fun restorePurchases() {
        Purchases.sharedInstance.restorePurchasesWith({
            Log.e("Store", "Error restoring purchases")
        }, {
            Log.e("Store", "Tried to restore purchases")
        })
    }
}
