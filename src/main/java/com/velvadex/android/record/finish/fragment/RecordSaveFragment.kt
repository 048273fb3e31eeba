/*
 * Binds the view model's RecordSaveModel into this screen and writes the user's edits back into
 * that same model object, which the view model then saves or discards. Name and notes are read
 * from their text fields only at save time, while privacy and the cover stats are kept in step as
 * they change. A save's outcome comes back through the pendingWorkoutSaved LiveData, photo picks
 * and edits come back through onActivityResultSafe, and save, discard and the record emitter's
 * events all end in leaveScreen. The saving and discarding flags keep a repeated tap from saving
 * twice and keep the record events from leaving the screen a second time.
 */
package com.velvadex.android.record.finish.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.DataSetObserver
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
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.databinding.FragmentSaveWorkoutBinding
import com.velvadex.android.databinding.RecordStatsViewBinding
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.ScreenOnManager
import com.velvadex.android.record.CameraManager
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.record.finish.RecordSaveBundleBuilder
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.record.finish.dialog.DiscardWorkoutDialog
import com.velvadex.android.record.finish.view.RecordPhotoAdapter
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.support.SupportManager
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.velvadex.android.ui.widget.PhotoComposer
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The screen after a recorded workout: its photos with the stats laid on the cover, its name,
 * notes, privacy and main stats, with save and discard. Once the workout is kept or thrown away the app goes back home, or back to the outside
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

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    /**
     * Set from onCreateViewSafe until onDestroyView. binding throws if read outside that span, so
     * code that may run later reads _binding with safe calls.
     */
    private var _binding: FragmentSaveWorkoutBinding? = null
    private val binding get() = _binding!!

    /**
     * The model last bound, and also the object that save, privacy and photo edits act on. It is
     * null until the first bind, so those actions do nothing before a model arrives.
     */
    private var recordSaveModel: RecordSaveModel? = null

    /**
     * The name the model came with; a name the user typed over it is no default name any more.
     */
    private var initialWorkoutName: String? = null
    /**
     * True from a save tap until the view model reports the result, so a second tap in the
     * meantime is ignored.
     */
    private var saving = false
    /**
     * Set once the user confirms a discard and never cleared, so from then on the record emitter's
     * discard event no longer leaves the screen by itself.
     */
    private var discarding = false

    /**
     * The stats laid on the cover photo, as the edit photo screen last left them.
     */
    private var composerStats = ArrayList<ComposerStatModel>()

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
        // Applies the stored keep-screen-on setting each time the view is made.
        screenOnManager.setScreenOnFromSettings()
        return binding.root
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenuSafe(menu, inflater)
        // MENU_DISCARD is the id that onOptionsItemSelectedSafe matches. The item sits in the
        // action bar when there is room, and in the overflow otherwise.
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
        // A null value counts as a failed save.
        recordSaveViewModel.pendingWorkoutSaved.observe(viewLifecycleOwner) { saved ->
            onWorkoutSaved(saved == true)
        }
        // A workout discarded on the watch is gone too: the screen leaves as after its own discard.
        recordEmitter.discardEvent.launchAndConsume(viewLifecycleOwner.lifecycleScope) {
            // After the user's own discard the listener leaves the screen itself, so this event
            // must not leave it a second time.
            if (!discarding) {
                leaveScreen()
            }
        }
        // So is a workout saved on the watch: it is stored, and the screen leaves as after its own save.
        recordEmitter.recordSaved.launchAndConsume(viewLifecycleOwner.lifecycleScope) { startedByRemote ->
            if (startedByRemote) {
                leaveScreen()
            }
        }
    }

    override fun onDestroyView() {
        // The fragment keeps no views once they are destroyed, and binding throws from this point
        // on.
        _binding = null
        super.onDestroyView()
    }

    private fun bindModel(model: RecordSaveModel) {
        // The model is bound again whenever the LiveData emits. Only the first bind fills the text
        // fields and the cover stats, so later binds keep what the user typed and the stats chosen
        // on the edit photo screen.
        val firstBind = recordSaveModel == null
        recordSaveModel = model
        if (firstBind) {
            initialWorkoutName = model.workoutName
            val workout = model.workout
            val activityType = model.activityType
            if (workout != null && activityType != null) {
                // Stays empty when the workout or its activity type is missing, and then the cover
                // shows no stats.
                composerStats = editPhotoControllerStatHelper.getComposerStats(workout, activityType)
            }
            binding.workoutHeader.setValueText(model.workoutName)
            binding.workoutNotes.setValueText(model.notes)
        }
        binding.activityTypePicker.setTitleText(
            model.activityType?.let { activityTypeManagerHelper.getNameLocale(it) } ?: ""
        )
        // The privacy title is rebound on every model, and a null level reads as private.
        binding.privacyTypePicker.setTitleText(getString(privacyTitle(model.privacy)))
        bindPhotos(model)

        // The stats come ordered by the model; the screen has room for three.
        val stats = model.displayStats.sortedBy { it.order }
        // Slots are filled in order, not by stat type. With two stats, the lowest order goes to
        // the distance slot and the next to the duration slot. The pace slot then gets a null
        // label and bindStat hides it. A fourth stat is not shown.
        val statBindings = listOf(binding.distanceStat, binding.durationStat, binding.paceStat)
        statBindings.forEachIndexed { index, statBinding ->
            bindStat(statBinding, stats.getOrNull(index)?.labelString, stats.getOrNull(index)?.displayString)
        }
    }

    /**
     * The photo strip ends with the add photo tile; a photo opens the edit photo screen, and the
     * cover photo shows with its stats above the strip.
     */
    private fun bindPhotos(model: RecordSaveModel) {
        // A new list adapter and strip adapter are made on each bind, so the strip follows the
        // current photoUris list.
        val photos = RecordPhotoAdapter(requireContext(), imageCache, model.photoUris)
        photos.addPhotoClickListener = View.OnClickListener {
            editPhotoController.showAddPhotosDialogAttachmentSheet { openPhotoPicker() }
        }
        photos.photoClickedListener = object : RecordPhotoAdapter.PhotoClickedListener {
            override fun photoClicked(pair: RecordPhotoAdapter.PhotoPair) {
                showEditPhoto(model)
            }
        }
        binding.horizontalPhotoView.adapter = PhotoStripAdapter(photos)
        // Empty entries are skipped. For ["", "a", "b"] the cover is "a". When there is no
        // non-empty entry, the composer is hidden.
        val cover = model.photoUris.firstOrNull { it.isNotEmpty() }
        binding.photoComposer.visibility = if (cover == null) View.GONE else View.VISIBLE
        if (cover != null) {
            binding.photoComposer.setDisplayMode(true)
            binding.photoComposer.setMode(PhotoComposer.ComposerMode.RECTANGLE)
            binding.photoComposer.setStats(composerStats)
            binding.photoComposer.setBaseImage(imageCache, cover)
        }
    }

    /**
     * The device's document picker, for images; its result comes back through the host activity.
     */
    private fun openPhotoPicker() {
        hostActivity?.startActivityForResult(
            BottomSheetAttachmentDialog.createSelectPhotoIntent(),
            BottomSheetAttachmentDialog.ACTION_SELECT_PICTURE
        )
    }

    private fun showEditPhoto(model: RecordSaveModel) {
        // Only non-empty URIs go to the edit photo screen, and the stats go as their type names.
        // onPhotosEdited maps the names it gets back into stats.
        val photos = ArrayList(model.photoUris.filter { it.isNotEmpty() })
        val stats = ArrayList(composerStats.map { it.type.name })
        hostActivity?.show(
            RecordSaveEditPhotoFragment::class.java,
            RecordSaveEditPhotoFragment.createArgs(photos, stats),
            this,
            RecordSaveEditPhotoFragment.EDIT_PHOTO_REQUEST_CODE
        )
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is not checked here. Only a result that carries a URI adds a photo.
            BottomSheetAttachmentDialog.ACTION_SELECT_PICTURE -> data?.data?.let { uri ->
                // The picked photo is uploaded after the save, so its grant must outlast this screen.
                appContext.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                recordSaveViewModel.addPhoto(uri.toString())
            }
            // The camera result carries no URI that is used here, so the photo's URI is taken from
            // the edit photo controller once the camera reports success.
            CameraManager.REQUEST_START_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                editPhotoController.getPhotoUriString()?.let { recordSaveViewModel.addPhoto(it) }
            }
            RecordSaveEditPhotoFragment.EDIT_PHOTO_REQUEST_CODE -> onPhotosEdited(resultCode, data)
        }
    }

    private fun onPhotosEdited(resultCode: Int, data: Intent?) {
        // Without a bound model the result is dropped, because the stats need the model's workout
        // and activity type.
        val model = recordSaveModel ?: return
        // Removing the photo clears all of the workout's photos. Any other result code, or an edit
        // result without data, changes nothing.
        if (resultCode == RecordSaveEditPhotoFragment.REMOVE_PHOTO_RESULT_CODE) {
            recordSaveViewModel.clearPhotos()
        } else if (resultCode == RecordSaveEditPhotoFragment.EDIT_PHOTO_RESULT_CODE && data != null) {
            val stats = data.getStringArrayListExtra(RecordSaveEditPhotoFragment.STATS) ?: ArrayList()
            // The stats chosen on the edit screen replace the cover stats, and a missing list
            // gives an empty one. These are the stats that saveWorkout later turns into the
            // composition.
            composerStats = ArrayList(editPhotoControllerStatHelper.getStatsFromType(model.workout, model.activityType, stats))
            // The returned URI list goes to addPhotos, and a missing list passes an empty one.
            recordSaveViewModel.addPhotos(data.getStringArrayListExtra(RecordSaveEditPhotoFragment.PHOTO_URI_LIST_TAG) ?: ArrayList())
        }
    }

    private fun bindStat(statBinding: RecordStatsViewBinding, label: String?, value: String?) {
        // A null label hides the whole stat. A label with a null value shows the label and an
        // empty value.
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
        // The chosen level is written straight into the bound model, where the next save picks it
        // up. With no model, the choice is dropped.
        dialog.setListener { level ->
            recordSaveModel?.let { model ->
                model.privacy = level
                binding.privacyTypePicker.setTitleText(getString(privacyTitle(level)))
            }
        }
        dialog.show(childFragmentManager, PRIVACY_DIALOG_TAG)
    }

    private fun saveWorkout() {
        // Without a bound model, or while a save is running, the tap does nothing.
        val model = recordSaveModel ?: return
        if (saving) {
            return
        }
        saving = true
        // The button stays disabled until onWorkoutSaved reports a failure. On success the screen
        // leaves instead.
        binding.saveWorkoutButton.isEnabled = false
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)

        // The name field is read only here, at save time, with spaces trimmed from both ends.
        val name = binding.workoutHeader.textFieldInput.trim()
        if (name.isNotEmpty()) {
            model.workoutName = name
            // The name stays a default only if it was one and the user left it unchanged. A
            // default "Morning Run" typed over as "Hill Run" becomes a custom name, while leaving
            // "Morning Run" as it is keeps the flag.
            model.hasDefaultName = model.hasDefaultName && name == initialWorkoutName
        } else {
            // An unnamed workout takes the default name made from its distance, time and activity.
            val workout = model.workout
            val activityType = model.activityType
            // Without a workout or activity type, the name and its default flag stay as the model
            // had them.
            if (workout != null && activityType != null) {
                model.workoutName = workoutNameFormat.getLocalizedWorkoutName(workout, activityType)
                model.hasDefaultName = true
            }
        }
        // Blank or whitespace-only notes are saved as null rather than as an empty string.
        model.notes = binding.workoutNotes.textFieldInput.trim().ifEmpty { null }
        // The stats laid on the cover go with the photos, to be composed at the server.
        if (model.photoUris.any { it.isNotEmpty() }) {
            model.composition = editPhotoControllerStatHelper.getAttachmentComposition(composerStats)
        }

        // The pending workout emitter is told before the view model's save starts.
        pendingWorkoutDataEmitter.sendSavingPendingWorkout()
        recordSaveViewModel.saveWorkout()
    }

    private fun onWorkoutSaved(saved: Boolean) {
        // Cleared on both outcomes, so a failed save can be tried again.
        saving = false
        if (!saved) {
            // The safe calls make this a no-op when the view is gone.
            _binding?.saveWorkoutButton?.isEnabled = true
            return
        }
        // Sends false, so this fragment's own recordSaved consumer does not leave the screen a
        // second time.
        recordEmitter.sendRecordSavedEvent(false)
        showPostWorkoutAd()
        leaveScreen()
    }

    /**
     * The post-workout ad, for a free user's saved workout; it loads for the host activity and shows once filled.
     */
    private fun showPostWorkoutAd() {
        val activity = hostActivity ?: return
        // A model with no pending workout counts as not failed. The flag goes to the ads manager,
        // which decides whether an ad is shown.
        val failed = recordSaveModel?.pendingWorkout?.fatalError == true
        if (googleAdsManager.shouldShowGoogleAdInterstitial(failed, false)) {
            // Launched in the activity's scope rather than this fragment's, so it is not tied to
            // the screen that leaveScreen is about to leave.
            activity.lifecycleScope.launch { googleAdsManager.showAdInterstitial(activity) }
        }
    }

    /**
     * Back to the outside app that asked for the workout, or home.
     */
    private fun leaveScreen() {
        val args = arguments
        val callbackUrl = args?.getString(RecordSaveBundleBuilder.EXTRA_EXTERNAL_CALLBACK_URL)
        val activity = hostActivity ?: return
        // A callback URL wins over the activity-result flag: with both set, the URL is opened and
        // the host finishes without a result. Without a host activity, nothing happens at all.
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
            // Only the confirm button discards. Any other button leaves the workout as it is.
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return
            }
            // Set before the coroutine starts, so a discard event that arrives while
            // discardWorkout runs is already ignored.
            discarding = true
            // The steps run in order in the fragment's lifecycle scope: discardWorkout returns
            // before the event is sent and the screen leaves.
            lifecycleScope.launch {
                recordSaveViewModel.discardWorkout()
                recordEmitter.sendDiscardEvent()
                leaveScreen()
            }
        }
    }

    /**
     * The photo strip is a RecyclerView; its rows are the views of the [RecordPhotoAdapter].
     */
    private class PhotoStripAdapter(private val photos: RecordPhotoAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            // Any change in the list adapter redraws the whole strip, since it reports no
            // positions.
            photos.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    notifyDataSetChanged()
                }
            })
        }

        override fun getItemCount(): Int = photos.count

        /**
         * View types pass through, so rows of different types are recycled apart.
         */
        override fun getItemViewType(position: Int): Int = photos.getItemViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as FrameLayout
            // Each bind empties the holder and asks getView for a fresh view, with no view to
            // reuse, so a recycled holder never shows an old row.
            row.removeAllViews()
            row.addView(photos.getView(position, null, row))
        }
    }

    companion object {
        /**
         * The id of the discard menu item, matched in onOptionsItemSelectedSafe.
         */
        private const val MENU_DISCARD = 1
        /**
         * The tags the dialogs are shown under in the child fragment manager.
         */
        private const val DISCARD_DIALOG_TAG = "discard_workout"
        private const val PRIVACY_DIALOG_TAG = "privacy"

        /**
         * Static for Java callers. The arguments are the ones RecordSaveBundleBuilder builds.
         */
        @JvmStatic
        fun createArgs(): Bundle = RecordSaveBundleBuilder.createArgs()

        /**
         * Any level other than public or friends, null included, shows as private.
         */
        private fun privacyTitle(level: Privacy.Level?): Int = when (level) {
            Privacy.Level.PUBLIC -> R.string.privacyPublic
            Privacy.Level.FRIENDS -> R.string.privacyMyFriends
            else -> R.string.privacyPrivate
        }
    }
}
