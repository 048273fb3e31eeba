/*
 * Lets the user grant Health Connect permissions from an intro screen, then replaces the intro
 * with a button that opens the Health Connect app. The permission launcher is registered when the
 * fragment is created, and a shared click listener sends each button to either the permission flow
 * or the app. When the permission result arrives, analytics are recorded, a toast is shown on
 * denial, and the view is re-rendered. renderState asks the manager in a view-scoped coroutine
 * whether any permission is held and toggles visibility to match; it runs when the view is
 * created, on resume and after each permission result.
 */
package com.velvadex.android.activity.device.healthconnect

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionHelper
import com.velvadex.android.sync.healthconnect.HealthConnectManager
import com.velvadex.core.logging.tags.LogTags
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Health Connect intro fragment. Shows the connect button when no Health Connect permissions
 * have been granted, and the disconnect button when one or more permissions are granted
 * (disconnect opens the Health Connect app).
 */
@AndroidEntryPoint
class HealthConnectIntroFragment @Inject constructor() : Hilt_HealthConnectIntroFragment() {

    override fun getAnalyticsKey(): String =
        "connect_health_connect"

    // View binding
    private var _binding: MfpConnectFragmentBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView; renderState checks _binding first
     * for that reason.
     */
    private val binding: MfpConnectFragmentBinding get() = _binding!!

    @Inject
    lateinit var healthConnectManager: HealthConnectManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var permissionLauncher: ActivityResultLauncher<Set<String>>

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Activity-result launchers must be registered before the fragment starts, so this happens
        // at create time rather than on click; launchPermissionsFlow only calls launch on this
        // stored launcher.
        permissionLauncher = registerForActivityResult(healthConnectManager.permissionsContract) { granted ->
            onPermissionResult(granted)
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = MfpConnectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets renderState detect a destroyed view and return early.
        _binding = null
    }

    override fun onResumeSafe() {
        updateTitle()
        // Re-rendering on resume makes the buttons reflect permission changes the user made in the
        // Health Connect app while this fragment was paused.
        viewLifecycleOwner.lifecycleScope.launch {
            renderState()
        }
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        binding.progressBar.visibility = View.GONE
        binding.introImageview.setBackgroundResource(R.drawable.health_connect)

        binding.introTitle.text = getString(R.string.health_connect_intro_header)
        binding.loginDescription.text = getString(R.string.health_connect_intro_body_header)
        binding.introBody.text = getString(R.string.health_connect_intro_description)

        val connectionClickedListener = ConnectionClickedListener()
        binding.connectButton.setOnClickListener(connectionClickedListener)
        binding.disconnectButton.setOnClickListener(connectionClickedListener)
        // This button is relabelled with the view-data string because it opens the Health Connect
        // app (startDisconnect) and does not revoke anything here.
        binding.disconnectButton.text = getString(R.string.device_connect_view_data)
        binding.disconnectButton.backgroundTintList = null

        updateTitle()
        renderState()
    }

    private fun launchPermissionsFlow() {
        // An outdated provider is checked before availability, so it gets the install dialog
        // instead of being silently ignored as unsupported.
        when {
            healthConnectManager.needsProviderUpdate -> {
                showInstallDialog()
            }
            !healthConnectManager.isAvailable -> {
                // NONE (not supported) — nothing to do.
            }
            else -> {
                // OK — run the permission contract.
                permissionLauncher.launch(healthConnectManager.permissions)
            }
        }
    }

    /**
     * Fired by the Health Connect permission contract once the user returns from the Health
     * Connect permissions screen. Empty result = denied / back-nav.
     */
    private fun onPermissionResult(granted: Set<String>) {
        trackPermissionAnalytics(granted)
        // Only grants from the requested set count. With requested {A, B}, a result of {B} gives
        // anyGranted true; an empty result from denial or back navigation gives false and shows
        // the toast.
        val anyGranted = granted.intersect(healthConnectManager.permissions).isNotEmpty()
        if (anyGranted) {
            MmfLogger.debug(HealthConnectIntroFragment::class.java, "Health Connect enabled", LogTags.SETTING)
        } else {
            Toast.makeText(requireContext(), R.string.health_connect_permissions_denied, Toast.LENGTH_LONG).show()
        }
        // The view is refreshed even on denial, so a partial earlier grant still shows the
        // disconnect state.
        renderState()
    }

    /**
     * Tracks a 'permission_requested' event in analytics.
     * We track the result of this Health Connect permission flow and an 'allow'/'deny' state for
     * each requested type.
     *
     * Passed in the set of granted permissions so the flow can be unit tested.
     */
    @VisibleForTesting
    internal fun trackPermissionAnalytics(granted: Set<String>) {
        // Example: with requested {A, B} and granted {A}, params become result=allow,
        // key(A)=allow, key(B)=deny. Each requested permission gets its own entry under the key
        // from getPermissionAnalyticsKey.
        val result = if (granted.intersect(healthConnectManager.permissions).isNotEmpty()) "allow" else "deny"
        val params = mutableMapOf("result" to result)
        for (perm in healthConnectManager.permissions) {
            val granted = perm in granted
            params[healthConnectManager.getPermissionAnalyticsKey(perm)] = if (granted) "allow" else "deny"
        }
        analyticsManager.trackGenericEvent("health_connect_permission_requested", params)
    }

    private fun renderState() {
        // Permission results and resumes can arrive after the view is gone; touching binding then
        // would throw.
        if (_binding == null) return // view already destroyed
        // The coroutine is tied to the view lifecycle, so a slow hasAnyPermissions call is
        // cancelled along with the view instead of writing to a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val hasGrants = healthConnectManager.hasAnyPermissions()
            // Granted hides the connect button and all intro text and shows only the disconnect
            // button; not granted is the exact inverse.
            if (hasGrants) {
                binding.connectButton.visibility = View.GONE
                binding.disconnectButton.visibility = View.VISIBLE
                binding.introTitle.visibility = View.GONE
                binding.loginDescription.visibility = View.GONE
                binding.introBody.visibility = View.GONE
            } else {
                binding.connectButton.visibility = View.VISIBLE
                binding.disconnectButton.visibility = View.GONE
                binding.introTitle.visibility = View.VISIBLE
                binding.loginDescription.visibility = View.VISIBLE
                binding.introBody.visibility = View.VISIBLE
            }
        }
    }

    private fun showInstallDialog() {
        // The dialog is created first so each button callback can dismiss this same instance.
        val installDialog = AlertDialog.Builder(requireActivity()).create()
        installDialog.setTitle(getString(R.string.health_connect_install_title))
        installDialog.setMessage(getString(R.string.health_connect_install_message))
        installDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.install)) { _, _ ->
            HealthConnectPermissionHelper.openHealthConnectInPlayStore(requireContext())
            installDialog.dismiss()
        }
        installDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
            installDialog.dismiss()
        }
        installDialog.show()
    }

    private fun startConnect() = launchPermissionsFlow()

    private fun startDisconnect() = HealthConnectPermissionHelper.openHealthConnectApp(requireContext())

    inner class ConnectionClickedListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Clicks from views with any other id are ignored.
            when (view.id) {
                R.id.connect_button -> startConnect()
                R.id.disconnect_button -> startDisconnect()
            }
        }
    }

    private fun updateTitle() {
        // The title is set only when the host activity exists and has a support action bar.
        if (hostActivity != null && hostActivity?.supportActionBar != null) {
            hostActivity?.setContentTitle(R.string.health_connect)
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
