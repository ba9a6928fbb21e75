/*
 * Robolectric tests that open the SIM information screen with openFromHome and check the text of
 * its per-slot views in three setups: the permission granted with two active subscriptions, the
 * permission granted with no active subscription but with a service state for each subscription
 * id, and no permission at all. Each test sets up shadows of the application's system services
 * before opening the screen, because the assertions read the views as soon as openFromHome
 * returns.
 */
package com.evravik.networksettings

import android.Manifest
import android.content.pm.PackageManager
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class SimInformationFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Maps each id, in the order given, to the string of that view's text, so a slot's four fields
     * compare against a single listOf.
     */
    private fun MainActivity.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    /**
     * Builds a detached TelephonyManager whose shadow reports a ServiceState with the given state
     * constant, ready to be registered for one subscription id.
     */
    private fun telephonyWithState(state: Int): TelephonyManager {
        val telephony = Shadow.newInstanceOf(TelephonyManager::class.java)
        shadowOf(telephony).setServiceState(ServiceState().apply { this.state = state })
        return telephony
    }

    @Test
    fun withThePermissionEachSlotShowsItsSim() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The id is slot + 1, so slot 0 gets subscription id 1 and slot 1 gets id 2; the display
        // name is the carrier plus " SIM", for example "Alpha SIM".
        val sim = { slot: Int, carrier: String, iso: String, mnc: String ->
            SubscriptionInfoBuilder.newBuilder().setId(slot + 1).setSimSlotIndex(slot).setCarrierName(carrier)
                .setCountryIso(iso).setDisplayName("$carrier SIM").setMnc(mnc).buildSubscriptionInfo()
        }
        // Beta (slot 1) is listed before Alpha (slot 0), so the assertions show the screen places
        // each SIM by its slot index rather than by list order. Lower-case ISO codes come back
        // upper-case, for example "us" becomes "US".
        shadowOf(app.getSystemService(SubscriptionManager::class.java))
            .setActiveSubscriptionInfos(sim(1, "Beta", "de", "410"), sim(0, "Alpha", "us", "260"))
        val main = openFromHome(R.id.simInformationButton)
        assertEquals(
            listOf("Carrier: Alpha", "ISO Country Code: US", "Display Name: Alpha SIM", "MNC: 260"),
            main.texts(R.id.sim1CarrierName, R.id.sim1CountryCode, R.id.sim1DisplayName, R.id.sim1Mnc))
        assertEquals(
            listOf("Carrier: Beta", "ISO Country Code: DE", "Display Name: Beta SIM", "MNC: 410"),
            main.texts(R.id.sim2CarrierName, R.id.sim2CountryCode, R.id.sim2DisplayName, R.id.sim2Mnc))
    }

    @Test
    fun withNoActiveSimEachSlotShowsItsServiceState() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // No subscription infos are set here, so both slots take their text from the service state
        // of the manager registered for ids 1 and 2: out of service gives "No Service" and
        // emergency only gives "Emergency Calls Only".
        ShadowSubscriptionManager.setDefaultSubscriptionId(1)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setTelephonyManagerForSubscriptionId(1, telephonyWithState(ServiceState.STATE_OUT_OF_SERVICE))
        telephony.setTelephonyManagerForSubscriptionId(2, telephonyWithState(ServiceState.STATE_EMERGENCY_ONLY))
        val main = openFromHome(R.id.simInformationButton)
        assertEquals(
            listOf("Carrier: No Service", "Carrier: Emergency Calls Only"),
            main.texts(R.id.sim1CarrierName, R.id.sim2CarrierName))
    }

    @Test
    fun deniedPermissionShowsThePermissionDeniedDialog() {
        // The permission is not granted here, so opening the screen makes a request, which the
        // shadow records as lastRequestedPermission.
        val main = openFromHome(R.id.simInformationButton)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        // The shadow does not answer permission requests, so the test hands the recorded code and
        // permissions back with PERMISSION_DENIED to drive the activity's denial path.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The title is looked up by the appcompat alertTitle id, so this check holds only if the
        // screen shows an appcompat AlertDialog.
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals("Permission Denied", title.text)
    }
}
