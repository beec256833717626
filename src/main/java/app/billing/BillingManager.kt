package app.billing

import android.app.Activity
import android.content.Context
import app.ads2.AppSettings
import app.internet.InternetController
import app.prefs.AppPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillingManager(
    private val context: Context,
    private val internetController: InternetController,
    private val preferences: AppPreferences,
    private val scope: CoroutineScope
) : PurchasesUpdatedListener {

    private var billingClient: BillingClient? = null
    private var connected = false
    private var product: ProductDetails? = null

    private val productState = MutableStateFlow(ProductState())
    val productStateFlow: StateFlow<ProductState> = productState.asStateFlow()

    private val eventChannel = Channel<Boolean>()
    val eventFlow: Flow<Boolean> = eventChannel.receiveAsFlow()

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (list != null && list.isNotEmpty()) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        purchase.products.contains(AppSettings.appPackageName) &&
                        purchase.isAcknowledged
                    ) {
                        grantPremium()
                    }
                }
            }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        try {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            if (isClientNull()) return
            val client = billingClient!!
            client.acknowledgePurchase(params) { billingResult ->
                onAcknowledged(purchase, billingResult)
            }
        } catch (e: Exception) {}
    }

    private fun onAcknowledged(purchase: Purchase, billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchase.products.contains(AppSettings.appPackageName)
        ) {
            grantPremium()
        }
    }

    fun initialize() {
        scope.launch { connectClient() }
        if (product == null) queryPurchases()
    }

    private fun queryPurchases() {
        if (!internetController.isConnected()) return
        if (isClientNull()) return
        try {
            val client = billingClient!!
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            client.queryPurchasesAsync(params) { billingResult, list ->
                onPurchasesQueried(billingResult, list)
            }
        } catch (e: Exception) {}
    }

    private fun onPurchasesQueried(billingResult: BillingResult, list: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (list.isNotEmpty()) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.products.contains(AppSettings.appPackageName)) {
                            if (purchase.isAcknowledged) {
                                grantPremium()
                            } else {
                                acknowledgePurchase(purchase)
                            }
                        } else {
                            revokePremium()
                        }
                    }
                }
            }
        }
        queryProductDetails()
    }

    fun reconnect() {
        scope.launch { connectClient() }
    }

    private fun isClientNull(): Boolean = billingClient == null

    fun isReady(): Boolean {
        if (isClientNull()) return false
        return billingClient!!.isReady
    }

    private fun revokePremium() {
        preferences.setPremium(false)
    }

    private fun grantPremium() {
        preferences.setPremium(true)
        scope.launch { eventChannel.send(true) }
    }

    fun launchPurchaseFlow(activity: Activity) {
        if (!internetController.isConnected()) {
            AppSettings.showToast(activity, "Internet not connected")
            return
        }
        if (!isReady() || product == null) {
            AppSettings.showToast(activity, "Try Again")
            return
        }
        if (isClientNull()) return
        val details = product ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        val productParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        productParamsList.add(productParams)
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList).build()
        val client = billingClient!!
        val billingResult = client.launchBillingFlow(activity, params)
        billingResult.responseCode
    }

    private fun queryProductDetails() {
        if (product != null) return
        if (!internetController.isConnected()) return
        if (isClientNull()) return
        try {
            val list = ArrayList<QueryProductDetailsParams.Product>()
            val productParam = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(AppSettings.appPackageName)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            list.add(productParam)
            val params = QueryProductDetailsParams.newBuilder().setProductList(list).build()
            val client = billingClient!!
            client.queryProductDetailsAsync(params) { billingResult, productList ->
                onProductDetailsQueried(billingResult, productList)
            }
        } catch (e: Exception) {}
    }

    private fun onProductDetailsQueried(billingResult: BillingResult, productList: List<ProductDetails>) {
        try {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productList.isNotEmpty()) {
                    for (details in productList) {
                        if (details.productId == AppSettings.appPackageName) {
                            product = details
                            productState.update { it.update(details.productType) }
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {}
    }

    fun connectClient() {
        try {
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(this)
                    .build()
            }

            if (!connected && !billingClient!!.isReady) {
                billingClient!!.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        connected = false
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            connected = true
                            queryPurchases()
                        }
                    }
                })
            }
        } catch (e: Exception) {}
    }
}
