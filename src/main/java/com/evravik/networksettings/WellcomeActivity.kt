/*
 * Shows the splash layout, starts its animation and posts a task to the main looper. After
 * splashDurationMillis that task opens MainActivity and finishes this activity, so back from the
 * main screen never returns here.
 */
package com.evravik.networksettings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evravik.networksettings.databinding.ActivityWellcomeBinding

/**
 * Splash screen: plays the loading animation, then opens MainActivity and leaves the back stack.
 */
class WellcomeActivity : AppCompatActivity() {
    /**
     * At 2000 ms the posted task has already run by the end of launchApp's three-second idle.
     */
    private val splashDurationMillis = 2000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWellcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressAnimView.playAnimation()

        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, splashDurationMillis)
    }
}
