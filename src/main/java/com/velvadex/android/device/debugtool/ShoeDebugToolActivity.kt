package com.velvadex.android.device.debugtool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence

/**
 * The hidden shoe debug tool: switches shoe mocking on or off and keeps the addresses of the shoes
 * to mock. Tapping a listed address removes it.
 */
class ShoeDebugToolActivity : AppCompatActivity() {

    private lateinit var addressesAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AtlasDebugPersistence.setSharedPrefs(this)
        title = TITLE

        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }

        val mockSwitch = SwitchCompat(this).apply {
            text = MOCK_SWITCH_LABEL
            isChecked = AtlasDebugPersistence.isMockedDevicesEnabled()
            setOnCheckedChangeListener { _, checked -> AtlasDebugPersistence.setMockedDevicesEnabled(checked) }
        }
        layout.addView(mockSwitch)

        val addressInput = EditText(this).apply { hint = ADDRESS_HINT }
        layout.addView(addressInput)

        val addButton = Button(this).apply {
            text = ADD_LABEL
            setOnClickListener {
                val address = addressInput.text.toString().trim().uppercase()
                if (ADDRESS_PATTERN.matches(address)) {
                    val devices = AtlasDebugPersistence.getMockedDevices()
                    devices.add(address)
                    AtlasDebugPersistence.setMockedDevices(devices)
                    addressInput.text = null
                    refreshAddresses()
                } else {
                    addressInput.error = ADDRESS_HINT
                }
            }
        }
        layout.addView(addButton)

        addressesAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        val addressList = ListView(this).apply {
            adapter = addressesAdapter
            setOnItemClickListener { _, _, position, _ ->
                val devices = AtlasDebugPersistence.getMockedDevices()
                devices.remove(addressesAdapter.getItem(position))
                AtlasDebugPersistence.setMockedDevices(devices)
                refreshAddresses()
            }
        }
        layout.addView(
            addressList,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )

        setContentView(layout)
        refreshAddresses()
    }

    private fun refreshAddresses() {
        addressesAdapter.clear()
        addressesAdapter.addAll(AtlasDebugPersistence.getMockedDevices().sorted())
    }

    companion object {
        private const val PADDING_DP = 16
        private const val TITLE = "Devices debug tool"
        private const val MOCK_SWITCH_LABEL = "Mock shoes"
        private const val ADDRESS_HINT = "Shoe address (AA:BB:CC:DD:EE:FF)"
        private const val ADD_LABEL = "Add mocked shoe"
        private val ADDRESS_PATTERN = Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}")

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, ShoeDebugToolActivity::class.java)
    }
}
