/*
 * Hosts the change-password screen in an activity. Callers build the launch intent through
 * createIntent or show, which store an optional style provider under a fixed extra key. onCreate
 * reads that provider back and applies its theme before super.onCreate. It then inflates the
 * layout and sets the root's margins from the system-bar insets. On a fresh start with a provider
 * present it adds the fragment built from it; without a provider no fragment is added. The home
 * item hides the keyboard and closes the screen.
 */
package io.uacf.thumbprint.ui.internal.password

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.internal.base.BaseActivity
import kotlin.jvm.JvmStatic

internal class ChangePasswordActivity: BaseActivity() {
    private var uacfStyleProvider: UacfStyleProvider? = null

    private fun setupWindowInsets(rootView: ViewGroup) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemBars.top
            params.leftMargin = systemBars.left
            params.rightMargin = systemBars.right
            // No bottom margin while the keyboard is shown
            params.bottomMargin = if (ime.bottom > 0) 0 else systemBars.bottom
            view.layoutParams = params
            // Returning the insets unchanged passes them on so child views can still apply them.
            windowInsets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // From Android 13 the typed extra lookup is used, and on older versions a safe cast; a
        // missing or wrong-typed extra leaves the field null.
        uacfStyleProvider =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("StyleProviderKey", UacfStyleProvider::class.java)
                else intent?.getParcelableExtra<Parcelable>("StyleProviderKey") as? UacfStyleProvider

        uacfStyleProvider?.let {
            setTheme(it.theme)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        val rootView = findViewById<ViewGroup>(R.id.change_password_root_layout)
        setupWindowInsets(rootView)

        if (savedInstanceState == null) uacfStyleProvider?.let{
            val changePasswordFragment = ChangePasswordFragment.newInstance(it)

            // The fragment is added only on the first create; on recreation the restored one is
            // kept.
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.change_password_root_layout, changePasswordFragment, FRAGMENT_TAG)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            hideKeyboard()
            finish()
        }
        // Returns true for every item, so any selected menu item is reported as handled here, not
        // only home.
        return true
    }

    companion object {
        private const val FRAGMENT_TAG = "ChangePasswordFragment"

        @VisibleForTesting
        fun createIntent(context: Context, uacfStyleProvider: UacfStyleProvider?): Intent {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            // A null provider is stored as a null extra, which onCreate reads back as null and
            // then skips the theme and fragment.
            intent.putExtra("StyleProviderKey", uacfStyleProvider)
            return intent
        }

        @JvmStatic
        fun show(context: Context, uacfStyleProvider: UacfStyleProvider?) {
            context.startActivity(createIntent(context, uacfStyleProvider))
        }
    }
}
