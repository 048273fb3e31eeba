/*
 * Hosts the activity search screen. It injects itself from the SDK component, adds the search
 * fragment into R.id.content when first created, and closes when the toolbar home button is
 * tapped. Other screens open it through show or createIntent.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity
import io.uacf.gymworkouts.ui.internal.util.UiUtils

class ActivitySearchActivity : BrightcoveVideoHostingActivity() {

    override fun injectMembers(sdkComponent: SdkComponent) {
        sdkComponent.injectActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is recreated, the fragment manager restores the fragment already
        // added, so adding it only when there is no saved state avoids two copies.
        if (intent != null && savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content, ActivitySearchFragment.newInstance(), FRAGMENT_TAG)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The keyboard is hidden before finish so it does not stay on screen over the previous
            // screen.
            UiUtils.hideKeyboard(this)
            finish()
        }
        // false is returned for every item, home included.
        return false
    }

    companion object {

        private const val FRAGMENT_TAG = "ActivitySearchFragment"

        internal fun createIntent(context: Context): Intent {
            return Intent(context, ActivitySearchActivity::class.java)
        }

        @JvmStatic
        fun show(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
