/*
 * Hosts the navigation graph under a toolbar with back and menu icons and reports each destination
 * change to MainActivityViewModel, which the layout binds to. onCreate binds the layout with this
 * activity as lifecycle owner and lays the content edge to edge. It then wires the buttons and
 * registers the destination listener. On first creation only, it opens a "link" extra from the
 * launching intent. navController is looked up through the fragment manager on each access, so it
 * works only after setContentView has added the NavHostFragment.
 */
package com.mivelio.fastenergy.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.databinding.ActivityMainBinding
import com.mivelio.fastenergy.fragment.main.MainFragmentDirections
import com.mivelio.fastenergy.util.setupFullscreen
import com.mivelio.fastenergy.vm.MainActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    private lateinit var viewDataBinding: ActivityMainBinding
    private val mainViewModel: MainActivityViewModel by viewModel()

    /**
     * The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
     */
    private val navHostFragment
        get() = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val navController: NavController
        get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.viewModel = mainViewModel

        // Lets the content draw behind the system bars; setupFullscreen receives the toolbar
        // layout and root to arrange around them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewDataBinding.mainRoot.setupFullscreen(viewDataBinding.toolbarLayout, viewDataBinding.root)

        setupButtons()

        // NavController also calls a new listener at once with the current destination, so the
        // view model gets the start destination too.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mainViewModel.updateDestination(destination)
            Timber.d(destination.toString())
        }

        // Only on first creation: a recreated activity has the same launching intent.
        if (savedInstanceState == null) checkNotificationData()
    }

    private fun setupButtons() {
        viewDataBinding.iconBack.setOnClickListener { navController.navigateUp() }
        viewDataBinding.iconMenu.setOnClickListener {
            // The menu action is defined from mainFragment, so navigating it from another
            // destination would throw; taps elsewhere do nothing.
            if (navController.currentDestination?.id == R.id.mainFragment) {
                navController.navigate(MainFragmentDirections.actionMainFragmentToMenuFragment())
            }
        }
    }

    /**
     * Reads only the launching intent, in the first onCreate; a "link" extra is opened in an
     * external viewer.
     */
    private fun checkNotificationData() {
        intent.extras?.getString("link")?.let(::openAdLink)
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app handles the parsed URI.
     */
    private fun openAdLink(link: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

}
