/*
 * Tests MainActivity's launch, home cards, drawer buttons and back handling under Robolectric.
 * cards pairs each home card with the destination it must open; the tests walk it to check both
 * visibility and navigation. Before each test, the speed-test server list is pointed at a local
 * port, so opening that screen makes no outside request.
 */
package com.evravik.networksettings

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.evravik.networksettings.ui.stestmodule.SpeedTestHostFetcher
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Maps card view ids to navigation destination ids; mapOf keeps this order, and the navigation
     * test visits the cards in it.
     */
    private val cards = mapOf(
        R.id.dataUsageButton to R.id.dataUsageFragment,
        R.id.evraVikModeSettingsButton to R.id.evraVikSettingFragment,
        R.id.stButton to R.id.STestFragment,
        R.id.simInformationButton to R.id.simInformationFragment,
        R.id.sHistoryBtn to R.id.SHistoryFragment,
    )

    @Before
    fun keepSpeedTestLocal() {
        // The speed-test screen loads its servers on resume; nothing listens on this port.
        SpeedTestHostFetcher.serviceUrl = "https://localhost:9"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! throws if the controller has no current destination yet.
     */
    private fun currentDestination(main: MainActivity) =
        main.findNavController(R.id.nav_host_fragment_content_main).currentDestination!!.id

    @Test
    fun launcherShowsSplashThenMainScreenWithFiveCards() {
        val (splash, main) = launchApp()
        assertTrue(splash is WellcomeActivity)
        assertTrue(splash.findViewById<View>(R.id.loadingTv).isShown)
        // Robolectric cuts a looping animation short, so the played animation shows as frames passed.
        assertTrue(splash.findViewById<LottieAnimationView>(R.id.progressAnimView).frame > 0)
        // isFinishing shows that WellcomeActivity called finish after it opened the main screen.
        assertTrue(splash.isFinishing)
        assertEquals(R.id.homeFragment, currentDestination(main as MainActivity))
        cards.keys.forEach { assertTrue(main.findViewById<View>(it).isShown) }
    }

    @Test
    fun homeCardsOpenTheirScreensAndBackOrUpReturnsHome() {
        // Without usage access the data usage screen only hands over to the system's settings.
        setUsageAccess(AppOpsManager.MODE_IGNORED)
        val main = launchMain()
        for ((card, destination) in cards) {
            main.findViewById<View>(card).performClick()
            idle()
            assertEquals(destination, currentDestination(main))
            // The speed-test screen is left with up and the others with back, so both
            // onSupportNavigateUp and the non-home branch of onBackPressed are exercised.
            if (destination == R.id.STestFragment) main.onSupportNavigateUp() else main.onBackPressed()
            idle()
            assertEquals(R.id.homeFragment, currentDestination(main))
        }
    }

    @Test
    fun drawerButtonsHandTheirIntentsToTheSystem() {
        val main = launchMain()
        // The indexes of started follow this map's order: 0 share, 1 rate, 2 more apps, 3 privacy
        // policy, 4 feedback.
        val expected = mapOf(
            R.id.shareBtn to Intent.ACTION_SEND,
            R.id.rateUsBtn to Intent.ACTION_VIEW,
            R.id.moreAppsBtn to Intent.ACTION_VIEW,
            R.id.privacyPolicyBtn to Intent.ACTION_VIEW,
            R.id.feedbackBtn to Intent.ACTION_SENDTO,
        )
        val started = expected.keys.map {
            main.findViewById<View>(it).performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(expected.values.toList(), started.map { it.action })
        assertTrue(started[0].getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.evravik.networksettings"))
        assertEquals("market://details?id=com.evravik.networksettings", started[1].dataString)
        assertTrue(started[2].dataString!!.startsWith("market://search?q=pub:"))
        assertEquals(main.getString(R.string.privacy_policy_url), started[3].dataString)
        assertEquals("mailto:" + main.getString(R.string.feedback_email), started[4].dataString)
        assertEquals(main.getString(R.string.app_name), started[4].getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun backAtHomeAsksBeforeExitAndBackClosesAnOpenDrawerFirst() {
        val main = launchMain()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opened without animation, so the drawer counts as open at once.
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, this back must close it and must not reach the exit branch.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric draws no frames, so the drawer's slide is settled by hand as a frame would.
        drawer.computeScroll()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // No dialog shows that the first back did not ask to exit.
        assertNull(ShadowDialog.getLatestDialog())

        // Now at home with the drawer closed, back must show the exit dialog.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.cancelBtn).performClick()
        assertFalse(dialog.isShowing)
        // Cancel only dismisses the dialog, so the activity keeps running.
        assertFalse(main.isFinishing)

        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitBtn).performClick()
        // Exit calls finishAffinity, which marks the activity as finishing.
        assertTrue(main.isFinishing)
    }
}
