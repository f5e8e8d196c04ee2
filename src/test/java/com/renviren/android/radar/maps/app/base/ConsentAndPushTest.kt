/*
 * Runs two Robolectric checks: the consent dialog storing its checkbox across an activity
 * recreation, and the Firebase messaging service passing tokens to Adjust. The consent answer is
 * read back through `ConsentManager` with the activity as context, so the same stored value is
 * seen before and after the recreate. The push check must initialise Firebase before it creates
 * the service, and only then feeds it a token and an uninstall message.
 */
package com.renviren.android.radar.maps.app.base

import android.os.Looper
import android.widget.CheckBox
import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.renviren.android.radar.maps.app.R
import com.renviren.android.radar.maps.app.admost.AdMostConsentDialogFragment
import com.renviren.android.radar.maps.app.admost.ConsentManager
import com.renviren.android.radar.maps.app.base.services.MyFirebaseMessagingService
import com.renviren.android.radar.maps.app.core.activities.ProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentAndPushTest {

    @Test
    fun consentStoresTheCheckboxClosesAndTellsTheListener() {
        val controller = Robolectric.buildActivity(ProgressActivity::class.java).setup()
        // No answer is stored yet, so the result is null rather than false; a stored answer is a
        // real Boolean.
        assertNull(ConsentManager.isNonPersonal(controller.get()))
        // Kept nullable so the final check can tell "listener never called" (null) apart from a
        // call with false.
        var closed: Boolean? = null
        AdMostConsentDialogFragment.newInstance().showWithListener(controller.get().supportFragmentManager, "consent", object : ConsentManager.Listener {
            override fun onConsentDialogClosed(closedByUser: Boolean) {
                closed = closedByUser
            }
        })
        // Lets the pending fragment transaction commit, so the dialog is attached before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()      // a rotation while the dialog is open
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get()
        // Looked up by tag because the recreated activity holds a new fragment instance, not the
        // one built above; the listener from the first instance is still expected to receive the
        // close.
        val dialog = host.supportFragmentManager.findFragmentByTag("consent") as AdMostConsentDialogFragment
        val view = dialog.requireView()
        view.findViewById<CheckBox>(R.id.consent_checkbox).isChecked = true
        // Clicking the button with the box checked is what stores `true` and dismisses the dialog,
        // and the later idle lets that dismissal run.
        view.findViewById<android.view.View>(R.id.consent_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, ConsentManager.isNonPersonal(host))
        assertEquals(true, closed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aNewTokenReachesAdjustAndItsUninstallPushIsKnown() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase has to be initialised before the messaging service is created; these options
        // are the minimum the builder accepts.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("radar").setApiKey("key").build())
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", Adjust.pushToken)
        // This only has to be handled without throwing; the two lines after it check the payload
        // classification directly, one map with the uninstall marker and one without.
        service.onMessageReceived(RemoteMessage.Builder("to").addData("adjust_purpose", "uninstall detection").build())
        assertTrue(Util.isAdjustUninstallDetectionPayload(mapOf("adjust_purpose" to "uninstall detection")))
        assertFalse(Util.isAdjustUninstallDetectionPayload(mapOf("radar" to "new")))
    }
}
