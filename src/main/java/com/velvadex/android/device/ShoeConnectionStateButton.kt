package com.velvadex.android.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.velvadex.android.databinding.ViewAtlasConnectStateButtonBinding

/**
 * The connect/sync button of shoe home. Its state sets the label; the screen sets the click
 * listener that fits the state.
 */
class ShoeConnectionStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ConnectState(@StringRes val labelRes: Int, val isBusy: Boolean) {
        CONNECT(R.string.ua_devices_shoe_home_connect_button_connect, false),
        CONNECTING(R.string.ua_devices_shoe_home_connect_button_connecting, true),
        CONNECTED(R.string.ua_devices_shoe_home_connect_button_connected, false),
        SYNC(R.string.ua_devices_shoe_home_connect_button_sync, false),
        SYNCING(R.string.ua_devices_shoe_home_connect_button_syncing, true),
        ERROR(R.string.ua_devices_shoe_home_connect_button_bluetooth_off, false),
        FAILURE(R.string.ua_devices_shoe_home_connect_button_troubleshoot, false),
    }

    private val binding = ViewAtlasConnectStateButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The state shown; null until the screen sets one.
     */
    var state: ConnectState? = null
        set(value) {
            field = value
            render(value)
        }

    init {
        render(null)
    }

    /**
     * A null listener makes the button unclickable, as for the busy and connected states.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        isClickable = listener != null
    }

    private fun render(state: ConnectState?) {
        if (state == null) {
            binding.atlasConnectStateButtonText.text = null
            binding.atlasConnectStateButtonIcon.visibility = View.GONE
            return
        }
        binding.atlasConnectStateButtonText.setText(state.labelRes)
        binding.atlasConnectStateButtonIcon.visibility = if (state.isBusy) View.VISIBLE else View.GONE
        contentDescription = context.getString(state.labelRes)
    }
}
