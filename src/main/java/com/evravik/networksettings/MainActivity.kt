/*
 * Sets up the main screen: it inflates the view binding, installs the toolbar as the action bar
 * and connects the nav host's controller to it. Home is the only top-level destination, and the
 * drawer layout is passed along with it. Each drawer button closes the drawer and hands an intent
 * to the system through startFromDrawer. Up and back both go through the nav controller. Back
 * first closes an open drawer, and on the home destination it asks in a dialog before calling
 * finishAffinity.
 */
package com.evravik.networksettings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.evravik.networksettings.databinding.ActivityMainBinding
import com.evravik.networksettings.databinding.ExitAppDialogBinding

/**
 * Hosts the navigation graph under the toolbar and the drawer; home is the top destination.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate; onSupportNavigateUp and onBackPressed read it, so they rely on
     * onCreate having run first.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        // findFragmentById can find the fragment only because setContentView ran first; the cast
        // throws if this id names anything other than a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        // Only homeFragment counts as top level, so the toolbar shows the drawer button there and
        // an up arrow on every other destination; passing drawerLayout lets navigateUp open the
        // drawer at home.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment), binding.drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.shareBtn.setOnClickListener {
            startFromDrawer(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The shared link is built from packageName, so it follows the installed package
                // id.
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            })
        }
        binding.rateUsBtn.setOnClickListener {
            startFromDrawer(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        binding.moreAppsBtn.setOnClickListener {
            startFromDrawer(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.publisher_name))))
        }
        binding.privacyPolicyBtn.setOnClickListener {
            startFromDrawer(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
        }
        binding.feedbackBtn.setOnClickListener {
            // With ACTION_SENDTO, a mailto: URI offers only apps that handle mail addresses; the
            // subject is the app's name.
            startFromDrawer(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email))).apply {
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            })
        }
    }

    private fun startFromDrawer(intent: Intent) {
        // The drawer is closed before the other app starts, so it is already shut when the user
        // comes back.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp with this configuration opens the drawer at home and pops the stack
        // elsewhere; the default handling runs only if navigateUp reports that it did nothing.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // The order matters: the drawer check comes first, so an open drawer at home closes
        // instead of asking to exit. At home the dialog replaces the default back, and every other
        // destination falls through to super.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            navController.currentDestination?.id == R.id.homeFragment -> showExitDialog()
            else -> super.onBackPressed()
        }
    }

    private fun showExitDialog() {
        // A new binding and dialog are made on each call; both buttons dismiss it, and exit then
        // also calls finishAffinity.
        val dialogBinding = ExitAppDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.exitBtn.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        dialogBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
