package io.uacf.rollouts.ui.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velvadex.android.rollout.RolloutDisplayState
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.rollouts.sdk.UacfVariantSdk
import javax.inject.Inject

/**
 * Debug screen listing every rollout this user has a variant of or an override for, where a tester can force
 * a variant of a rollout on this device, clear it again, or fetch the assignments anew.
 */
@AndroidEntryPoint
class UacfRolloutsDevToolActivity : Hilt_UacfRolloutsDevToolActivity() {

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var uacfVariantSdk: UacfVariantSdk

    /**
     * Overrides live in one preferences file, so this instance reads and writes what RolloutManager reads.
     */
    private val overridePreferences by lazy { RolloutOverridePreferences(applicationContext) }

    private var rollouts by mutableStateOf(emptyList<RolloutDisplayState>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rollouts = loadRollouts()
        setContent {
            MaterialTheme {
                RolloutsDevToolScreen(
                    rollouts = rollouts,
                    onBack = { finish() },
                    onRefresh = { refresh() },
                    onResetAll = {
                        overridePreferences.clearAll()
                        onOverridesChanged()
                    },
                    onApplyOverride = { rolloutName, variantName ->
                        overridePreferences.setOverride(rolloutName, variantName)
                        onOverridesChanged()
                    },
                    onClearOverride = { rolloutName ->
                        overridePreferences.clearOverride(rolloutName)
                        onOverridesChanged()
                    },
                )
            }
        }
    }

    private fun refresh() {
        uacfVariantSdk.refresh {
            runOnUiThread {
                if (!isDestroyed) rollouts = loadRollouts()
            }
        }
    }

    /**
     * Analytics user properties carry the effective variants, overrides included, so they are reported again.
     */
    private fun onOverridesChanged() {
        rollouts = loadRollouts()
        rolloutManager.trackRolloutUserProperties()
    }

    /**
     * One row per rollout known remotely or overridden here, by name.
     */
    private fun loadRollouts(): List<RolloutDisplayState> {
        val remote = uacfVariantSdk.getVariants().associateBy { it.rolloutName }
        val overrides = overridePreferences.getAllOverrides()
        return (remote.keys + overrides.keys).sorted().map { rolloutName ->
            val variant = remote[rolloutName]
            RolloutDisplayState(
                rolloutName = rolloutName,
                remoteVariant = variant?.variantName,
                rolloutVersion = variant?.rolloutVersion,
                variantIndex = variant?.variantIndex,
                trackEvent = variant?.trackEvent,
                overrideVariant = overrides[rolloutName],
            )
        }
    }
}
