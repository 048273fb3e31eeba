/*
 * Shows a Material dialog for choosing private, friends or public sharing for one of three
 * settings: 0 for profile, 1 for route, 2 for workout. newInstance stores the setting and the
 * current level in the arguments. Dialog creation reads them back, builds three PrivacyView rows
 * with setting-specific subtexts, and marks the row for the current level. Tapping a row moves the
 * single selection and redraws the list. OK reports the tapped row to the listener set through
 * setListener.
 */
package com.velvadex.android.activity.settings.appsettings

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.fennora.baselayer.component.listitem.ListItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyOptionsDialog : Hilt_PrivacyOptionsDialog() {

    companion object {
        private const val SETTING_TYPE = "setting"
        private const val PRIVACY_LEVEL = "privacy"

        /**
         * Setting indexes privacyDescription, so it must be 0 to 2. Privacy level 0 means private,
         * 1 means friends, and any other value means public.
         */
        fun newInstance(setting: Int, privacyLevel: Int): PrivacyOptionsDialog {
            val args = Bundle()
            args.putInt(SETTING_TYPE, setting)
            args.putInt(PRIVACY_LEVEL, privacyLevel)
            val dialog = PrivacyOptionsDialog()
            dialog.arguments = args
            return dialog
        }

        /**
         * Ordered by setting type, the same order as the branches in getListValues.
         */
        private val privacyDescription = intArrayOf(
            R.string.profile_sharing_dialog_body,
            R.string.route_sharing_dialog_body,
            R.string.workout_sharing_dialog_body
        )
    }

    /**
     * Both stay 0 when no arguments were supplied, which means the profile setting at the private
     * level.
     */
    private var settingType = 0
    private var privacyLevel = 0
    private var listener: PrivacyOptionsDialogListener? = null
    /**
     * Set only by a row tap. The preselected row does not set it, so pressing OK without tapping a
     * row reports nothing.
     */
    private var selectedItem: PrivacyView? = null
    private var listValues: ArrayList<PrivacyView>? = null
    private var adapter: ArrayAdapter<PrivacyView>? = null
    /**
     * Overwritten on every getView call, so it holds the indicator of the most recently bound row.
     */
    lateinit var checkMark: ImageView

    override fun getAnalyticsKey(): Nothing? =
        null

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        if (args != null) {
            settingType = args.getInt(SETTING_TYPE)
            privacyLevel = args.getInt(PRIVACY_LEVEL)
        }

        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.UaDialog)
        val dialogBuilder = MaterialAlertDialogBuilder(contextThemeWrapper)
        val buttonClickListener = DialogInterface.OnClickListener { dialog, which -> onDialogButtonClick(dialog, which) }
        dialogBuilder.setNegativeButton(getString(R.string.cancel), buttonClickListener)
        dialogBuilder.setPositiveButton(R.string.ok, buttonClickListener)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setOnCancelListener { dialog -> dialog.dismiss() }
        dialogBuilder.setTitle(getString(PrivacySettingsFragment.PRIVACY_LEVELS[settingType]))
        val contentView = View.inflate(contextThemeWrapper, R.layout.privacy_options_dialog, null)

        listValues = getListValues()
        val description: TextView = contentView.findViewById(R.id.privacy_text)
        description.text = getString(privacyDescription[settingType])
        adapter = PrivacyAdapter(contextThemeWrapper, listValues!!)
        val list: ListView = contentView.findViewById(R.id.privacy_listview)
        // The string resource id is what identifies a row. For example, privacyLevel 1 gives
        // privacyMyFriends, so the middle row is marked.
        val stringId: Int = when (privacyLevel) {
            0 -> R.string.privacyPrivate
            1 -> R.string.privacyMyFriends
            else -> R.string.privacyPublic
        }
        // Only sets the checkmark flag; selectedItem stays null.
        listValues!!.forEach {
            if (it.privacyLevel == stringId) {
                it.isSelected = true
            }
        }
        list.adapter = adapter
        list.setOnItemClickListener { arg0, arg1, position, arg3 ->
            listItemClick(arg0, arg1, position, arg3) }
        dialogBuilder.setView(contentView)
        val uaDialog = dialogBuilder.create()
        uaDialog.setCanceledOnTouchOutside(true)
        return uaDialog
    }

    fun setListener(listener: PrivacyOptionsDialogListener) {
        this.listener = listener
    }

    @Suppress("SameParameterValue")
    private fun getListValues(): ArrayList<PrivacyView> {
        val listData = ArrayList<PrivacyView>()

        // A settingType outside 0 to 2 yields an empty list.
        when (settingType) {
            0 -> {
                listData.add(
                    PrivacyView(R.string.privacyPrivate,
                        R.string.profile_sharing_dialog_private, false))
                listData.add(
                    PrivacyView(R.string.privacyMyFriends,
                        R.string.profile_sharing_dialog_friends, false))
                listData.add(
                    PrivacyView(R.string.privacyPublic,
                        R.string.profile_sharing_dialog_public, false))
            }
            1 -> {
                listData.add(
                    PrivacyView(R.string.privacyPrivate,
                        R.string.route_sharing_dialog_private, false))
                listData.add(
                    PrivacyView(R.string.privacyMyFriends,
                        R.string.route_sharing_dialog_friends, false))
                listData.add(
                    PrivacyView(R.string.privacyPublic,
                        R.string.route_sharing_dialog_public, false))
            }
            2 -> {
                listData.add(
                    PrivacyView(R.string.privacyPrivate,
                        R.string.workout_sharing_dialog_private, false))
                listData.add(
                    PrivacyView(R.string.privacyMyFriends,
                        R.string.workout_sharing_dialog_friends, false))
                listData.add(
                    PrivacyView(R.string.privacyPublic,
                        R.string.workout_sharing_dialog_public, false))
            }
        }
        return listData
    }

    private fun listItemClick(arg0: AdapterView<*>, @Suppress("UNUSED_PARAMETER") arg1: View?,
                              position: Int, @Suppress("UNUSED_PARAMETER") arg3: Long) {
        // Rows are compared by their privacyLevel resource id. Each level appears once, so exactly
        // one row ends up selected.
        selectedItem = arg0.getItemAtPosition(position) as PrivacyView
        listValues!!.forEach { item ->
            item.isSelected = item.privacyLevel == selectedItem!!.privacyLevel
        }
        // Re-binds the visible rows so getView shows or hides each checkmark from the new flags.
        adapter!!.notifyDataSetChanged()
    }

    private fun onDialogButtonClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Stays null if the user never tapped a row, and then the dialog just closes.
                if (selectedItem != null) {
                    // Passes the row's string resource id first and the setting type second, not
                    // the numeric 0 to 2 level.
                    listener?.onResult(selectedItem!!.privacyLevel, settingType, selectedItem!!)
                }
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
        }
    }

    inner class PrivacyAdapter(private val context: Context, private val arrayList: ArrayList<PrivacyView>) :
        ArrayAdapter<PrivacyView>(context, R.layout.privacy_list_view, arrayList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row view when one is given, and inflates only otherwise.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.privacy_list_view, parent, false)

            val currentItem = getItem(position)
            val description : ListItem = view.findViewById(R.id.privacy_description)
            checkMark = view.findViewById<View>(R.id.privacy_indicator) as ImageView

            if (currentItem != null) {
                description.setTitleText(currentItem.privacyLevel)
                description.setSubtitleText(currentItem.privacySubtext)
                // GONE hides the indicator without keeping its space in the layout.
                checkMark.visibility = if (currentItem.isSelected) View.VISIBLE else View.GONE
            }
            return view
        }
    }

    interface PrivacyOptionsDialogListener {
        /**
         * Receives the chosen row's string resource id, the setting type, and the row itself.
         */
        fun onResult(selectedStat: Int, result: Int, item: PrivacyView)
    }
}
