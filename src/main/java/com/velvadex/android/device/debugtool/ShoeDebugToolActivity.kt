package com.velvadex.android.device.debugtool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.ua.dalnelia.mock.MockDevice
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.velvadex.android.databinding.ListItemAtlasMockDeviceBinding
import com.velvadex.android.device.ShoeUiManager

/**
 * The hidden shoe debug tool: switches shoe mocking on or off through the app's
 * [com.ua.qualevel.core.mock.AtlasMockController] and lists its mocked shoes. Adding a shoe or
 * tapping a listed one opens the mocked device screen, which edits it.
 */
class ShoeDebugToolActivity : AppCompatActivity() {

    private lateinit var devicesAdapter: ArrayAdapter<MockDevice>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AtlasDebugPersistence.setSharedPrefs(this)
        title = TITLE
        val mockController = ShoeUiManager.getAtlasMockController()

        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }

        val mockSwitch = SwitchCompat(this).apply {
            text = MOCK_SWITCH_LABEL
            isChecked = AtlasDebugPersistence.isMockedDevicesEnabled()
            setOnCheckedChangeListener { _, checked -> mockController.enableMockDevices(checked) }
        }
        layout.addView(mockSwitch)

        val addButton = Button(this).apply {
            text = ADD_LABEL
            setOnClickListener {
                mockController.createNewMockDevice()?.let { openMockedDevice(it) }
            }
        }
        layout.addView(addButton)

        devicesAdapter = object : ArrayAdapter<MockDevice>(this, 0, ArrayList()) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = convertView?.let { ListItemAtlasMockDeviceBinding.bind(it) }
                    ?: ListItemAtlasMockDeviceBinding.inflate(layoutInflater, parent, false)
                val device = getItem(position)
                row.atlasMockDeviceItemName.text = "${device?.name} (${device?.mockAddress})"
                return row.root
            }
        }
        val deviceList = ListView(this).apply {
            adapter = devicesAdapter
            setOnItemClickListener { _, _, position, _ ->
                devicesAdapter.getItem(position)?.let { openMockedDevice(it.toString()) }
            }
        }
        layout.addView(
            deviceList,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )

        setContentView(layout)
    }

    override fun onResume() {
        super.onResume()
        devicesAdapter.clear()
        devicesAdapter.addAll(ShoeUiManager.getAtlasMockController().getMockDevices().sortedBy { it.mockAddress })
    }

    private fun openMockedDevice(mockDevice: String) {
        startActivity(AtlasMockedDeviceToolActivity.getIntent(this, mockDevice))
    }

    companion object {
        private const val PADDING_DP = 16
        private const val TITLE = "Devices debug tool"
        private const val MOCK_SWITCH_LABEL = "Mock shoes"
        private const val ADD_LABEL = "Add mocked shoe"

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, ShoeDebugToolActivity::class.java)
    }
}
