/*
 * Checks the four method buttons of the mode settings screen. The first two must start RadioInfo
 * activities of the phone and settings packages with ACTION_MAIN. The third and fourth must show
 * the incompatibility toast.
 */
package com.evravik.networksettings

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EvraVikSettingFragmentTest {
    @Test
    fun methodsOneAndTwoOpenRadioInfoAndTheAmMethodsReportIncompatibility() {
        val main = openFromHome(R.id.evraVikModeSettingsButton)
        // Reading nextStartedActivity right after each click pairs every intent with its button,
        // so started keeps the order method1, method2.
        val started = listOf(R.id.method1, R.id.method2).map {
            main.findViewById<View>(it).performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_MAIN, Intent.ACTION_MAIN), started.map { it.action })
        assertEquals(
            listOf("com.android.phone/com.android.phone.settings.RadioInfo", "com.android.settings/com.android.settings.RadioInfo"),
            started.map { it.component!!.flattenToString() })

        // No am command runs here, so methods 3 and 4 fail as on an incompatible phone.
        for (method in listOf(R.id.method3, R.id.method4)) {
            // Clears earlier toasts, so the text that is read belongs to this click.
            ShadowToast.reset()
            main.findViewById<View>(method).performClick()
            assertEquals("Sorry, this method is not compatible with your device", ShadowToast.getTextOfLatestToast())
        }
    }
}
