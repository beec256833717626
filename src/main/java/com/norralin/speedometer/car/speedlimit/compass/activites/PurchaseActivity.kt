/*
 * Shows a premium purchase screen and keeps its price in step with the billing state. onCreate
 * builds the layout and picks the units image. It then collects two BillingManager flows while the
 * activity is at least STARTED: product details fill the price labels, and a true purchase event
 * closes the screen. The continue card starts the purchase flow, and the cross opens a
 * non-cancelable dialog that repeats the offer. priceText is shared state: the product collector
 * writes it and the dialog reads it, so a dialog opened before details arrive keeps its layout's
 * own text.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ads2.AppSettings
import app.billing.BillingManager
import app.camera.AnalyticsLogger
import com.norralin.speedometer.car.speedlimit.compass.R
import app.ui.binding.DetailCardBinding
import app.ui.binding.ItemCardBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class PurchaseActivity : PurchaseBase() {

    // to hold price
    private var priceText = ""
    /**
     * Instead of moving on, the user gets the offer dialog once more.
     */
    override fun showNextScreen() {
        showPurchaseDialogIfNeeded()
    }

    /**
     * This must be assigned before onCreate reaches initialize(), or the lateinit access throws.
     */
    lateinit var productsPurchaseHelper: BillingManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ✅ Inflate using binding

        val binding = ItemCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initialize() is called right after setContentView and before the flows are collected
        // below.
        productsPurchaseHelper.initialize()

        // The header image follows the stored unit preference, so metric and imperial users see
        // matching artwork.
        if (sharePreference.isMetricUnits()) {
            binding.shapeImage.setImageResource(R.drawable.metric_units_image)
        }
        else {
            binding.shapeImage.setImageResource(R.drawable.imperial_units_image)
        }

        // The flag is ORed into the existing flags, so other paint flags stay set while the
        // strike-through is added.
        binding.labelText.paintFlags = binding.labelText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


        // The two collectors run as sibling coroutines, so one suspending in collect does not
        // block the other; flowWithLifecycle pauses both below STARTED.
        lifecycleScope.launch {
            // Observe product state
            launch {
                productsPurchaseHelper.productStateFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { state ->
                        state.details?.let { product ->
                            val price = product.formattedPrice
                            binding.titleText.text = price
                            priceText = price // ✅ Save price here

                            // The division is on whole numbers, so it truncates: 4990000 micros
                            // gives 4, and the label then shows 8.0.
                            val rawPrice = product.priceAmountMicros / 1000000
                            val fakePrice = rawPrice * 2.0f
                            binding.labelText.text = fakePrice.toString()

                        }
                    }
            }

            // Observe purchase events
            launch {
                // A true event (premium granted) closes the screen; false events are ignored.
                productsPurchaseHelper.eventFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { success ->
                        if (success) finish()
                    }
            }
        }

        // Privacy Policy Click
        binding.subtitleText.setOnClickListener {
            // Without a connection the policy screen is not opened and only a toast appears.
            if (internetController.isConnected()) {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            } else {
                AppSettings.showToast(this, "check internet connection")
            }
        }
        // The cross does not close the screen directly; the dialog's own close button finishes the
        // activity.
        binding.imageView.setOnClickListener {
            AnalyticsLogger.logMessage(mContext, "IAP_cross_clck")
            showPurchaseDialogIfNeeded()
        }
        binding.cardView.setOnClickListener {
                AnalyticsLogger.logMessage(mContext, "IAP_continue_clck")
            if (internetController.isConnected()) {
                productsPurchaseHelper.launchPurchaseFlow(mContext)
            } else {
                AppSettings.showToast(mContext, "check internet connection")
            }
        }




    }




    private fun showPurchaseDialogIfNeeded() {
        showPurchaseDialog()
    }

    private fun showPurchaseDialog() {
        try {

            // The early return keeps the dialog from being built for an activity that is already
            // going away.
            if (isFinishing || isDestroyed) return
            // Inflate using binding
            val dialogBinding = DetailCardBinding.inflate(layoutInflater)
            val alertDialog = MaterialAlertDialogBuilder(mContext)
                .setView(dialogBinding.root)
                .setCancelable(false)
                .create()
            //transparent background
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Adjust width
            val screenWidth = mContext.resources.displayMetrics.widthPixels
            // The width is 80% of the screen, but never below 300 px; a 320 px screen gives 256,
            // so 300 is used.
            val desiredWidth = maxOf((screenWidth * 0.8).toInt(), 300)
            alertDialog.window?.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // ✅ Set price text only if it exists
            if (priceText.isNotEmpty()) {
                dialogBinding.secondaryText.text = priceText
            }

            // Handle continue click
            dialogBinding.primaryText.setOnClickListener {
                if (internetController.isConnected()) {
                    productsPurchaseHelper.launchPurchaseFlow(mContext)
                } else {
                    AppSettings.showToast(mContext, getString(R.string.noInternetMessage))
                }
            }

            // Handle close click
            dialogBinding.primaryImage.setOnClickListener {
                // Closing the dialog also finishes the activity, so dismissing the offer leaves
                // the purchase screen.
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                    finish()
                }
            }

            // Show dialog
            if (!isFinishing && !isDestroyed && !alertDialog.isShowing) {
                alertDialog.show()
            }


        }
        catch (_:Exception) {

        }

    }




}
