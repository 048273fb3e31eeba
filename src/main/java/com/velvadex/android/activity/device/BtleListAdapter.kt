package com.velvadex.android.activity.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.velvadex.android.sensor.btle.BtleDescriptor

/**
 * The rows of the Bluetooth sensor picker: the devices a scan found, with their address under the
 * name, and the action rows (scan again, open the Bluetooth settings) with their name only.
 */
class BtleListAdapter(context: Context) : ArrayAdapter<BtleDescriptor>(context, ROW_LAYOUT) {

    private val inflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(ROW_LAYOUT, parent, false)
        val descriptor = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text = descriptor?.name
        val address = descriptor?.bluetoothDevice?.address
        val isDevice = descriptor?.state != BtleDescriptor.BluetoothState.REFRESH_LIST &&
            descriptor?.state != BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS
        view.findViewById<TextView>(android.R.id.text2).apply {
            text = if (isDevice) address else null
            visibility = if (isDevice && address != null && address != descriptor?.name) View.VISIBLE else View.GONE
        }
        return view
    }

    companion object {
        private val ROW_LAYOUT = android.R.layout.simple_list_item_2
    }
}
