package com.evravik.networksettings

import android.app.Activity
import android.os.Looper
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
    shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
    return Pair(splash, startActivity(shadowOf(splash).nextStartedActivity))
}

private fun startActivity(intent: android.content.Intent): Activity {
    val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}
