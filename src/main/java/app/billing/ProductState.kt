package app.billing

import com.android.billingclient.api.ProductDetails

/**
 * The premium product's one-time offer (its price) once the store has answered; null before.
 */
data class ProductState(val details: ProductDetails.OneTimePurchaseOfferDetails? = null) {
    fun update(details: ProductDetails.OneTimePurchaseOfferDetails?) = copy(details = details)
}
