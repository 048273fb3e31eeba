/*
 * Keeps one piece of state, tipIndex, which points into the fixed TIPS list. onCreate restores it,
 * inflates the tip view into the root and shows that tip. Each tap on the tip view goes to
 * showNextTip, which either advances and redraws with showTip or, on the last tip, sets the result
 * and finishes.
 */
package com.velvadex.android.device.shoehome.troubleshooting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.android.databinding.ActivityAtlasTroubleshootingBinding
import com.velvadex.android.databinding.ViewAtlasTroubleshootingBinding
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload

/**
 * Walks the user through the reconnection tips of a shoe, one tip per tap. After the last tip
 * the screen ends with RESULT_OK and the shoe's deviceAddress, so shoe home tries to connect again;
 * leaving early returns no address.
 */
class ShoeTroubleshootingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAtlasTroubleshootingBinding
    private lateinit var tipBinding: ViewAtlasTroubleshootingBinding
    /**
     * Null when the extra is missing, and the result then carries a null address.
     */
    private var deviceAddress: String? = null
    private var tipIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasTroubleshootingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        deviceAddress = intent.getStringExtra(DEVICE_ADDRESS_EXTRA)
        // Restored after recreation, so a rotation keeps the current tip. A first start begins at
        // 0.
        tipIndex = savedInstanceState?.getInt(TIP_INDEX_KEY) ?: 0

        // Attached to the root when inflated, and the whole tip view takes the tap.
        tipBinding = ViewAtlasTroubleshootingBinding.inflate(layoutInflater, binding.atlasTroubleshootingRoot, true)
        tipBinding.root.setOnClickListener { showNextTip() }
        showTip(TIPS[tipIndex])
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TIP_INDEX_KEY, tipIndex)
    }

    private fun showNextTip() {
        // With five tips the indexes run from 0 to 4, and a tap at 4 ends the screen instead of
        // advancing.
        if (tipIndex < TIPS.size - 1) {
            tipIndex++
            showTip(TIPS[tipIndex])
        } else {
            setResult(RESULT_OK, Intent().putExtra(DEVICE_ADDRESS_EXTRA, deviceAddress))
            finish()
        }
    }

    private fun showTip(tip: ShoeConnectionTroubleshootingPayload) {
        tipBinding.atlasTroubleshootingIcon.setImageResource(tip.imageId)
        tipBinding.atlasTroubleshootingTitle.setText(tip.titleId)
        // A zero subtextId is no resource, so the subtext line is hidden instead of set.
        if (tip.subtextId != 0) {
            tipBinding.atlasTroubleshootingSubtext.setText(tip.subtextId)
            tipBinding.atlasTroubleshootingSubtext.visibility = View.VISIBLE
        } else {
            tipBinding.atlasTroubleshootingSubtext.visibility = View.GONE
        }
    }

    companion object {
        const val DEVICE_ADDRESS_EXTRA = "deviceAddress"
        private const val TIP_INDEX_KEY = "tipIndex"

        /**
         * Shown in this order, and the list size bounds tipIndex.
         */
        private val TIPS = listOf(
            ShoeConnectionTroubleshootingPayload.SET_FLAT,
            ShoeConnectionTroubleshootingPayload.SET_UPSIDE_DOWN,
            ShoeConnectionTroubleshootingPayload.SHOE_ON_SIDE,
            ShoeConnectionTroubleshootingPayload.MOVE_AWAY,
            ShoeConnectionTroubleshootingPayload.CHECK_CONNECTION,
        )
    }
}
