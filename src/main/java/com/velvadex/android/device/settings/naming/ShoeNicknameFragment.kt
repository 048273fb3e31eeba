/*
 * Lets the user rename a shoe. The activity-scoped view model pushes shoe data into the text
 * field, and the toolbar check item reads the field back, builds a shoe with the new name and asks
 * the view model to save it. A loading flag ignores repeat saves while an update is pending.
 * Success navigates back, and failure shows a dialog whose retry runs the same save path again.
 * The binding exists only between onCreateView and onDestroyView, so the failure callback checks
 * it before touching views.
 */
package com.velvadex.android.device.settings.naming

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeNicknameBinding
import com.velvadex.android.device.KeyboardUtil
import com.velvadex.android.device.settings.ShoeDetailViewModel
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import java.util.Locale

class ShoeNicknameFragment : Fragment() {
    private var _binding: FragmentShoeNicknameBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val shoeDetailViewModel: ShoeDetailViewModel by activityViewModels()
    /**
     * Set only by the shoe data observer, so it must have emitted at least once before
     * saveNickname runs.
     */
    private lateinit var currentShoeData: AtlasShoeData
    private var saveFailedDialog: AlertDialog? = null
    /**
     * True from showLoading(true) until a failure resets it; on success it stays set while the
     * screen navigates back.
     */
    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeNicknameBinding.inflate(inflater, container, false)
        initToolbar()
        binding.atlasNicknameEdit.setOnEditorActionListener(NicknameEditorListener())

        // Tied to viewLifecycleOwner so emissions stop once the view is destroyed; each emission
        // replaces currentShoeData and may refill the field.
        shoeDetailViewModel.shoeData.observe(viewLifecycleOwner) { shoeData ->
            currentShoeData = shoeData
            updateNickname(shoeData)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initToolbar() {
        val title = getString(com.velvadex.android.R.string.atlas_edit_shoe_nickname_toolbar)
        binding.atlasNicknameToolbar.root.setNavigationIcon(
            com.velvadex.android.R.drawable.actionbar_back_arrow
        )
        binding.atlasNicknameToolbar.root.title = title.uppercase(Locale.getDefault())
        binding.atlasNicknameToolbar.root.inflateMenu(com.velvadex.android.R.menu.atlas_nickname_menu)
        binding.atlasNicknameToolbar.root.menu.findItem(
            com.velvadex.android.R.id.atlas_nickname_save_item
        ).icon = AppCompatResources.getDrawable(requireContext(), com.velvadex.android.R.drawable.ic_check_black_24dp)
        binding.atlasNicknameToolbar.root.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.atlasNicknameToolbar.root.setOnMenuItemClickListener { item ->
            if (item.itemId == com.velvadex.android.R.id.atlas_nickname_save_item) {
                // Returning false drops taps while an update is in flight, so only one save runs
                // at a time.
                if (isLoading) {
                    return@setOnMenuItemClickListener false
                }
                KeyboardUtil.hideKeyboard(activity)
                saveNickname()
                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    private fun saveNickname() {
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasGeneric",
            "shoe_name_saved",
            "screen_name", "shoe_details"
        )

        // With no text there is nothing to save, so the screen just closes.
        if (binding.atlasNicknameEdit.text == null) {
            activity?.onBackPressed()
            return
        }

        // Trim the text
        val name = binding.atlasNicknameEdit.text.toString().trim { it <= ' ' }
        // Text equal to the placeholder string counts as no edit, so the screen closes without
        // saving.
        if (name == getString(com.velvadex.android.R.string.atlas_detail_shoe_nickname_placeholder)) {
            activity?.onBackPressed()
            return
        }

        // If the text was empty, get the model name
        var nickname = name
        // For example, input "   " trims to "", so the model name becomes the nickname; if the
        // model name is null the screen closes without saving.
        if (nickname.isEmpty()) {
            nickname = currentShoeData.humanReadableModelName
                ?: run {
                    activity?.onBackPressed()
                    return
                }
        }

        // Copy this shoe, update the name, and update the viewModel
        val shoe = AtlasShoeData(currentShoeData)
        // The name is set on a new instance built from currentShoeData, not on the observed object
        // itself.
        shoe.name = nickname
        showLoading(true)

        shoeDetailViewModel.updateShoe(shoe, object : AtlasShoeInfoUpdateCallback {
            override fun onAtlasShoeInfoUpdateFailed(e: Exception) {
                // The callback can arrive after the view is gone; then only the flag is cleared
                // and no view or dialog is touched.
                if (_binding == null) {
                    isLoading = false
                    return
                }
                showLoading(false)
                showSaveFailed()
            }

            override fun onAtlasShoeInfoUpdated(atlasShoeData: AtlasShoeData) {
                activity?.onBackPressed()
            }
        })
    }

    private fun updateNickname(shoeData: AtlasShoeData) {
        val nickname = shoeData.name
        // Only a custom name is shown, so the field keeps its current text when the name is null
        // or empty. It also keeps it when the name equals the model name, e.g. both "Runner X".
        if (nickname != null && nickname.isNotEmpty() && nickname != shoeData.humanReadableModelName) {
            showNickname(nickname)
        }
    }

    fun showLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        binding.atlasNicknameLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun showSaveFailed() {
        // Built once and reused for every later failure.
        if (saveFailedDialog == null) {
            saveFailedDialog = AlertDialog.Builder(requireContext())
                .setTitle(com.velvadex.android.R.string.ua_devices_shoe_nickname_save_error_dialog_title)
                .setMessage(com.velvadex.android.R.string.ua_devices_shoe_nickname_save_error_dialog_message)
                .setPositiveButton(com.velvadex.android.R.string.ua_devices_shoe_nickname_save_error_dialog_try_again) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Retry reruns the whole save, including the analytics event and the empty and
                    // placeholder checks.
                    saveNickname()
                }
                .setNegativeButton(com.velvadex.android.R.string.ua_devices_shoe_nickname_save_error_dialog_cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    activity?.onBackPressed()
                }
                .create()
        }
        // Skips show() if the dialog is already visible, so repeated failures never stack dialogs.
        if (saveFailedDialog != null && !saveFailedDialog!!.isShowing) {
            (saveFailedDialog as AlertDialog).show()
        }
    }

    private fun showNickname(nickname: String) {
        binding.atlasNicknameEdit.setText(nickname)
    }

    inner class NicknameEditorListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Done only hides the keyboard; saving still needs the toolbar check item.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(activity)
                return true
            }
            return false
        }
    }
}
