package com.evravik.networksettings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evravik.networksettings.ui.stestmodule.SpeedTestHostFetcher
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches the app under Robolectric as a phone's launcher does,
 * prints the home screen's visible texts and saves a screenshot of it to target/home-screen.png.
 * Its name does not end in Test, so the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun start() {
        // The speed-test servers come from the stand-in in stubs/, not from the public service.
        SpeedTestHostFetcher.serviceUrl = System.getProperty("speedtest.url", "https://localhost:8443")
        val root = launchApp().second.window.decorView
        printVisibleTexts(root)
        // Native graphics mode makes draw render real pixels. The bitmap takes the decor view's
        // size set by the screen qualifiers.
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        val file = File("target/home-screen.png")
        // PNG is lossless, so the quality 100 has no effect.
        file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printVisibleTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printVisibleTexts(view.getChildAt(it)) }
    }
}
