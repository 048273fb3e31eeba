package com.velvadex.android.device.debugtool

import android.content.Context
import com.ua.qualevel.control.AtlasRolloutManager
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence

/**
 * Whether the hidden shoe debug tool may be opened, and whether it is switched on (it then mocks
 * shoes for testing).
 */
object ShoeDebugToolEnabledUtil {
    private const val DEBUG_TOOL_ROLLOUT = "mmf-and-devices-debug-tool"
    private val OFF_VARIANTS = setOf("control", "disabled")

    /**
     * Available to users in a variant of the debug tool rollout other than control or disabled.
     */
    @JvmStatic
    fun isAtlasDebugToolAvailable(atlasRolloutManager: AtlasRolloutManager?): Boolean {
        val variant = atlasRolloutManager?.getVariant(DEBUG_TOOL_ROLLOUT) ?: return false
        return variant !in OFF_VARIANTS
    }

    @JvmStatic
    fun isAtlasDebugToolEnabled(): Boolean = AtlasDebugPersistence.isMockedDevicesEnabled()

    /**
     * A line telling that the tool is on, and how many shoes it mocks.
     */
    @JvmStatic
    fun getAtlasDebugToolEnabledMessage(context: Context?): String {
        val mockedDevices = AtlasDebugPersistence.getMockedDevices().size
        return "Devices debug tool enabled ($mockedDevices mocked devices)"
    }
}
