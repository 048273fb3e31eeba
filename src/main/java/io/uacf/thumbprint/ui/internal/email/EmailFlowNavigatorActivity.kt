/*
 * Shows either the verification screen or the change email screen as a single fragment in
 * android.R.id.content. createIntent packs the start screen's name, plus each email screen's
 * config and style provider, under keys built from the screen name. onCreate unpacks them through
 * readExtras before anything else runs. When the verification fragment reports an edit click, the
 * change email fragment replaces it on the back stack, and the up button pops that stack or
 * finishes the activity.
 */
package io.uacf.thumbprint.ui.internal.email

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.internal.base.BaseActivity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl.Screen

/**
 * Hosts the email flow: the verification screen, and the change email screen it leads to (or that
 * the flow opens on). Each screen gets its own config and style provider.
 */
internal class EmailFlowNavigatorActivity : BaseActivity(), EmailVerificationFragment.OnEditEmailButtonClickListener {

    /**
     * Filled by readExtras. A screen with no entry falls back to the default provider in
     * styleProviderFor.
     */
    private val styleProviders = HashMap<Screen, UacfStyleProvider>()
    /**
     * Null when the intent had no config of this type. The fragment then gets a config built with
     * the builder's defaults.
     */
    private var verificationConfig: UacfEmailVerificationConfig? = null
    private var changeEmailConfig: UacfChangeEmailConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the start screen's style provider is looked up for setTheme.
        readExtras()
        // With no start screen extra the flow opens on VERIFY_EMAIL. Screen.valueOf throws on a
        // name that is not a Screen constant.
        val startScreen = intent?.getStringExtra(START_SCREEN_KEY)?.let { Screen.valueOf(it) } ?: Screen.VERIFY_EMAIL

        // The theme must be set before the views are created.
        styleProviders[startScreen]?.let { setTheme(it.theme) }

        // A restored verification screen needs its listener again before it is shown.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is EmailVerificationFragment) {
                // A fragment restored after a configuration change is recreated by the fragment
                // manager, not by newEmailVerificationFragment, so it has no listener yet.
                // Registering this before super.onCreate catches those fragments as well.
                fragment.onEditEmailButtonClickListener = this
            }
        }
        super.onCreate(savedInstanceState)

        // After a restore the fragment manager has already re-added the current fragment. Adding
        // one here as well would put a second fragment on top.
        if (savedInstanceState == null) {
            val fragment = when (startScreen) {
                // Every start screen other than CHANGE_EMAIL opens the verification screen.
                Screen.CHANGE_EMAIL -> newChangeEmailFragment()
                else -> newEmailVerificationFragment()
            }
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onChangeEmailButtonClicked() {
        // Kept on the back stack so that back or up returns to the verification screen. The same
        // tag is reused, so only one fragment carries it at a time.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, newChangeEmailFragment(), FRAGMENT_TAG)
            .addToBackStack(null)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            hideKeyboard()
            // The stack has an entry only after change email was pushed from verification. When
            // the flow started on change email, up finishes the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun newEmailVerificationFragment(): EmailVerificationFragment =
        EmailVerificationFragment.newInstance(
            styleProviderFor(Screen.VERIFY_EMAIL),
            verificationConfig ?: UacfEmailVerificationConfig.Builder().build()
        ).also { it.onEditEmailButtonClickListener = this }

    private fun newChangeEmailFragment(): ChangeEmailFragment =
        ChangeEmailFragment.newInstance(
            styleProviderFor(Screen.CHANGE_EMAIL),
            changeEmailConfig ?: UacfChangeEmailConfig.Builder().build()
        )

    private fun styleProviderFor(screen: Screen): UacfStyleProvider =
        styleProviders[screen] ?: UacfStyleProvider.defaultStyleProvider

    /**
     * Reads keys such as "StyleProviderKey_VERIFY_EMAIL" and "FlowConfigKey_CHANGE_EMAIL". With no
     * extras at all, every field keeps its default.
     */
    private fun readExtras() {
        val extras = intent?.extras ?: return
        for (screen in EMAIL_SCREENS) {
            parcelable(extras, STYLE_PROVIDER_KEY_PREFIX + screen.name, UacfStyleProvider::class.java)
                ?.let { styleProviders[screen] = it }
        }
        verificationConfig = parcelable(extras, CONFIG_KEY_PREFIX + Screen.VERIFY_EMAIL.name, UacfEmailVerificationConfig::class.java)
        changeEmailConfig = parcelable(extras, CONFIG_KEY_PREFIX + Screen.CHANGE_EMAIL.name, UacfChangeEmailConfig::class.java)
    }

    /**
     * On API 33 and above this uses the typed getParcelable. Below that, the untyped value is
     * filtered with isInstance, so a value of another class gives null instead of throwing
     * ClassCastException.
     */
    private fun <T : Parcelable> parcelable(extras: Bundle, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(key, type)
        } else {
            @Suppress("DEPRECATION")
            type.cast(extras.getParcelable<Parcelable>(key)?.takeIf { type.isInstance(it) })
        }

    companion object {
        private const val FRAGMENT_TAG = "EmailFlowFragment"
        private const val START_SCREEN_KEY = "StartScreenKey"
        private const val CONFIG_KEY_PREFIX = "FlowConfigKey_"
        private const val STYLE_PROVIDER_KEY_PREFIX = "StyleProviderKey_"
        /**
         * Only these two screens are written and read. Entries for other screens in the maps are
         * ignored.
         */
        private val EMAIL_SCREENS = listOf(Screen.VERIFY_EMAIL, Screen.CHANGE_EMAIL)

        fun createIntent(
            context: Context,
            flowConfigs: Map<Screen, Any?>,
            styleProviders: Map<Screen, UacfStyleProvider?>,
            startScreen: Screen
        ): Intent {
            val intent = Intent(context, EmailFlowNavigatorActivity::class.java)
            intent.putExtra(START_SCREEN_KEY, startScreen.name)
            for (screen in EMAIL_SCREENS) {
                (flowConfigs[screen] as? Parcelable)?.let { intent.putExtra(CONFIG_KEY_PREFIX + screen.name, it) }
                styleProviders[screen]?.let { intent.putExtra(STYLE_PROVIDER_KEY_PREFIX + screen.name, it) }
            }
            return intent
        }

        @JvmStatic
        fun show(
            context: Context,
            flowConfigs: Map<Screen, Any?>,
            styleProviders: Map<Screen, UacfStyleProvider?>,
            startScreen: Screen
        ) {
            context.startActivity(createIntent(context, flowConfigs, styleProviders, startScreen))
        }
    }
}
