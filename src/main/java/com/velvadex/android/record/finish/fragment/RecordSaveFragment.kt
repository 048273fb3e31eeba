package com.velvadex.android.record.finish.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.databinding.FragmentSaveWorkoutBinding
import com.velvadex.android.databinding.RecordStatsViewBinding
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.ScreenOnManager
import com.velvadex.android.record.finish.RecordSaveBundleBuilder
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.record.finish.dialog.DiscardWorkoutDialog
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.support.SupportManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The screen after a recorded workout: its name, notes, privacy and main stats, with save and
 * discard. Once the workout is kept or thrown away the app goes back home, or back to the outside
 * app that started the recording.
 */
class RecordSaveFragment : RecordSaveBaseFragment() {

    @Inject
    lateinit var postWorkoutContentManager: PostWorkoutContentManager

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var screenOnManager: ScreenOnManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var supportManager: SupportManager

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    lateinit var pendingWorkoutDataEmitter: PendingWorkoutDataEmitter

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    private var _binding: FragmentSaveWorkoutBinding? = null
    private val binding get() = _binding!!

    private var recordSaveModel: RecordSaveModel? = null

    /**
     * The name the model came with; a name the user typed over it is no default name any more.
     */
    private var initialWorkoutName: String? = null
    private var saving = false

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // A finished workout is saved or discarded here; there is no way back to the recording.
        showNavBar = false
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSaveWorkoutBinding.inflate(inflater, container, false)
        binding.saveWorkoutButton.setOnClickListener { saveWorkout() }
        // The picker reports touches; the dialog opens once, when the finger lifts.
        binding.privacyTypePicker.setListItemDropDownClickListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showPrivacyDialog()
            }
            true
        }
        screenOnManager.setScreenOnFromSettings()
        return binding.root
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenuSafe(menu, inflater)
        menu.add(Menu.NONE, MENU_DISCARD, Menu.NONE, R.string.discard)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == MENU_DISCARD) {
            DiscardWorkoutDialog(MyDiscardListener()).show(childFragmentManager, DISCARD_DIALOG_TAG)
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    /**
     * Leaving by back would strand the finished workout, so back asks to discard it.
     */
    override fun onBackPressed(): Boolean {
        DiscardWorkoutDialog(MyDiscardListener()).show(childFragmentManager, DISCARD_DIALOG_TAG)
        return true
    }

    override fun observerLiveData() {
        recordSaveViewModel.recordSaveModel.observe(viewLifecycleOwner) { model ->
            bindModel(model)
        }
        recordSaveViewModel.pendingWorkoutSaved.observe(viewLifecycleOwner) { saved ->
            onWorkoutSaved(saved == true)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun bindModel(model: RecordSaveModel) {
        val firstBind = recordSaveModel == null
        recordSaveModel = model
        if (firstBind) {
            initialWorkoutName = model.workoutName
            binding.workoutHeader.setValueText(model.workoutName)
            binding.workoutNotes.setValueText(model.notes)
        }
        binding.activityTypePicker.setTitleText(
            model.activityType?.let { activityTypeManagerHelper.getNameLocale(it) } ?: ""
        )
        binding.privacyTypePicker.setTitleText(getString(privacyTitle(model.privacy)))

        // The stats come ordered by the model; the screen has room for three.
        val stats = model.displayStats.sortedBy { it.order }
        val statBindings = listOf(binding.distanceStat, binding.durationStat, binding.paceStat)
        statBindings.forEachIndexed { index, statBinding ->
            bindStat(statBinding, stats.getOrNull(index)?.labelString, stats.getOrNull(index)?.displayString)
        }
    }

    private fun bindStat(statBinding: RecordStatsViewBinding, label: String?, value: String?) {
        if (label == null) {
            statBinding.root.visibility = View.GONE
        } else {
            statBinding.root.visibility = View.VISIBLE
            statBinding.statLabel.text = label
            statBinding.statValue.text = value
        }
    }

    private fun showPrivacyDialog() {
        val dialog = privacyDialogProvider.get()
        dialog.setListener { level ->
            recordSaveModel?.let { model ->
                model.privacy = level
                binding.privacyTypePicker.setTitleText(getString(privacyTitle(level)))
            }
        }
        dialog.show(childFragmentManager, PRIVACY_DIALOG_TAG)
    }

    private fun saveWorkout() {
        val model = recordSaveModel ?: return
        if (saving) {
            return
        }
        saving = true
        binding.saveWorkoutButton.isEnabled = false
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)

        val name = binding.workoutHeader.textFieldInput.trim()
        if (name.isNotEmpty()) {
            model.workoutName = name
            model.hasDefaultName = model.hasDefaultName && name == initialWorkoutName
        }
        model.notes = binding.workoutNotes.textFieldInput.trim().ifEmpty { null }

        pendingWorkoutDataEmitter.sendSavingPendingWorkout()
        recordSaveViewModel.saveWorkout()
    }

    private fun onWorkoutSaved(saved: Boolean) {
        saving = false
        if (!saved) {
            _binding?.saveWorkoutButton?.isEnabled = true
            return
        }
        recordEmitter.sendRecordSavedEvent(false)
        leaveScreen()
    }

    /**
     * Back to the outside app that asked for the workout, or home.
     */
    private fun leaveScreen() {
        val args = arguments
        val callbackUrl = args?.getString(RecordSaveBundleBuilder.EXTRA_EXTERNAL_CALLBACK_URL)
        val activity = hostActivity ?: return
        when {
            callbackUrl != null -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callbackUrl)))
                activity.finish()
            }
            args?.getBoolean(RecordSaveBundleBuilder.EXTRA_EXTERNAL_ACTIVITY_RESULT, false) == true -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> activity.showDefaultHome()
        }
    }

    private inner class MyDiscardListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return
            }
            lifecycleScope.launch {
                recordSaveViewModel.discardWorkout()
                recordEmitter.sendDiscardEvent()
                leaveScreen()
            }
        }
    }

    companion object {
        private const val MENU_DISCARD = 1
        private const val DISCARD_DIALOG_TAG = "discard_workout"
        private const val PRIVACY_DIALOG_TAG = "privacy"

        @JvmStatic
        fun createArgs(): Bundle = RecordSaveBundleBuilder.createArgs()

        private fun privacyTitle(level: Privacy.Level?): Int = when (level) {
            Privacy.Level.PUBLIC -> R.string.privacyPublic
            Privacy.Level.FRIENDS -> R.string.privacyMyFriends
            else -> R.string.privacyPrivate
        }
    }
}
