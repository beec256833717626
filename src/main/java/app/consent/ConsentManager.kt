package app.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through the User Messaging Platform and tells whether ads may be
 * requested.
 */
class ConsentManager(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    @get:JvmName("canRequestAds")
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information and shows the consent form where one is required; onDone
     * hears the error of either step, or null.
     */
    fun gatherConsent(activity: Activity, onDone: (FormError?) -> Unit) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onDone(it) } },
            { onDone(it) },
        )
    }

    fun showConsentForm(activity: Activity, onDone: () -> Unit) =
        gatherConsent(activity) { onDone() }

    /**
     * The privacy entry: updates the consent information, then shows the privacy options form so
     * the user can change the choice; onDone runs whatever the outcome.
     */
    fun requestConsentInfoUpdate(activity: Activity, onDone: () -> Unit) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.showPrivacyOptionsForm(activity) { onDone() } },
            { onDone() },
        )
    }
}
