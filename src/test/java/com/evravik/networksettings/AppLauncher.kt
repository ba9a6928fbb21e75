package com.evravik.networksettings

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone's launcher does: the manifest's launcher activity, then the activity
 * that it opens once the splash is over. Returns the splash and the activity it opened.
 */
fun launchApp(): Pair<Activity, Activity> {
    val app = RuntimeEnvironment.getApplication()
    val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = startActivity(launchIntent)
    // Three seconds of main-looper time passes the splash's 2000 ms delay, so the splash has
    // started MainActivity and finished.
    shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
    // nextStartedActivity only records the intent, because Robolectric does not start it, so the
    // activity is built here.
    return Pair(splash, startActivity(shadowOf(splash).nextStartedActivity))
}

private fun startActivity(intent: Intent): Activity {
    // The intent has to name its component; an implicit intent fails the !!.
    val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    // setup() takes the activity through create, start, post-create, resume and visible.
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/** Launches the app and returns the main screen that the splash opened. */
fun launchMain() = launchApp().second as MainActivity

/** Launches the app and opens a screen with a tap on its card on the home screen. */
fun openFromHome(card: Int): MainActivity {
    val main = launchMain()
    main.findViewById<View>(card).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** Runs the main looper while other threads work, until done() holds or the seconds run out. */
fun waitFor(seconds: Int, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        // Checked before each wait, so done() is tried at least once even with zero seconds.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives worker threads time to run, since idle() runs only tasks already posted.
        Thread.sleep(50)
    }
}

/** Grants or refuses the usage access that the data usage screen asks for. */
fun setUsageAccess(mode: Int) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
}
