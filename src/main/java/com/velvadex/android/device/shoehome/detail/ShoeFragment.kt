/*
 * Shows the home screen for one shoe: connection and sync controls, stats, the shoe image, and a
 * bottom sheet of cards for workouts, lifetime stats and a shoe guide, with a blurred capture of
 * the screen fading in behind the sheet as it expands. Data arrives as LiveData from the shared
 * activity view model and from a connection-state provider, and each emission updates views and
 * either flags or forces a blur re-render. The blur path captures the root view into a new bitmap
 * on the main thread, blurs it on a single-thread executor and posts it back, with capturedBitmap
 * as the hand-off. Clicks, card interactions and activity results lead to the view model, other
 * activities or analytics. Launchers and the executor are set up in onCreate, observers in
 * onCreateView, and the image and bottom sheet at the first pre-draw after each onResume.
 */
package com.velvadex.android.device.shoehome.detail

import android.Manifest
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentAtlasShoeHomeBinding
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.CONNECT
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.CONNECTED
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.CONNECTING
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.ERROR
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.FAILURE
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.SYNC
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState.SYNCING
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.velvadex.android.device.settings.ShoeDetailActivity
import com.velvadex.android.device.shoehome.ShoeHomeViewModel
import com.velvadex.android.device.shoehome.attributeCards.ShoeAttributeCardRecyclerAdapter
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard
import com.velvadex.android.device.shoehome.attributeCards.lifestats.ShoeLifeStatsCard
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeGuideWebActivity
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeShoeGuideCard
import com.velvadex.android.device.shoehome.attributeCards.workout.ShoeWorkoutCard
import com.velvadex.android.device.shoehome.blur.ShoeHomeBlurCallback
import com.velvadex.android.device.shoehome.blur.ShoeHomeBlurHelper
import com.velvadex.android.device.shoehome.troubleshooting.ShoeTroubleshootingActivity
import com.velvadex.android.device.shoehome.utils.ShoeBackgroundGradientUtil
import com.velvadex.android.device.shoehome.utils.ShoeHomeUtil
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.android.device.versioning.ShoeVersionUtil
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil
import com.ua.alvanex.tags.UaLogTags
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shoe Home Detail fragment
 */
class ShoeFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared here; the binding getter throws NullPointerException
     * if it is read before the view has been inflated.
     */
    private var _binding: FragmentAtlasShoeHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Built in onCreate from the host activity; its isConnected answer decides between showing the
     * Bluetooth dialog and attempting a connection in several click paths and in showConnect.
     */
    lateinit var connectivityUtil: BluetoothConnectivityUtil
    /**
     * Every show* method posts its button change through this main-looper handler, so the change
     * applies after the current call returns, in posting order.
     */
    private lateinit var uiHandler: Handler

    /**
     * Copied from the latest data by updateAtlasShoe; used as the shoe_model analytics value, with
     * "null" sent while it is unset.
     */
    private var atlasModel: String? = null
    /**
     * Filled by updateAtlasShoe; compared with the address troubleshooting returns, and given to
     * the troubleshooting activity and to shoe manager lookups.
     */
    private var deviceAddress: String? = null
    private var shoeData: AtlasShoeData? = null
    /**
     * Starts unknown and is replaced on every shoe data emission; it drives the steps layout, the
     * background gradient and the shoe_device analytics value.
     */
    private var devicePodVersion: ShoeVersion = ShoeVersion.SHOE_VERSION_UNKNOWN
    /**
     * Empty until the first shoe data arrives, in which case setShoeImage shows the placeholder;
     * only the first URL is ever loaded.
     */
    private var imageUrls: List<String> = emptyList()

    /**
     * Set by steps and stats updates when visible text changed, then consumed and reset by
     * updateBackgroundBlurRender.
     */
    @VisibleForTesting
    internal var shouldReRenderBackgroundBlur = false

    /**
     * Value passed in the arguments; renderBlur also asks ShoeHomeUtil, so either one being true
     * skips the blur.
     */
    private var isRunningOnLowMemory = false
    /**
     * Single-thread, so queued blur runs execute one at a time; it is null after onDestroy, which
     * makes renderBlur skip.
     */
    private var blurExecutor: Executor? = null

    /**
     * One instance is reused for every execute call, so its cancel flag and last-blurred bitmap
     * cover all queued runs.
     */
    private var renderBlurRunnable: RenderBlurRunnable? = null

    /**
     * Cleared in onDestroy; RenderBlurRunnable checks it before blurring and calls it through a
     * safe call after.
     */
    private var blurRenderedCallback: BlurCallback? = null

    /**
     * Written by renderBlur on the main thread and read by RenderBlurRunnable on the executor; the
     * runnable blurs whichever bitmap is current when it runs.
     */
    private var capturedBitmap: Bitmap? = null

    /**
     * Either the behavior attached to the card recycler or a DisabledBottomSheetBehavior; replaced
     * on every updateCardBottomSheet call.
     */
    private var cardBehavior: BottomSheetBehavior<*>? = null

    /**
     * Kept so the previous callback can be removed before a new one is added, avoiding duplicate
     * callbacks after repeated pre-draw passes.
     */
    private var cardCallback: BottomSheetCallback? = null

    /**
     * Chooses the behavior in updateCardBottomSheet; setupRecyclerView sets it to true before any
     * pre-draw pass runs.
     */
    private var isCardListExpandable: Boolean = false

    /**
     * Tracks the sheet state from the callback, is saved in onSaveInstanceState and restored in
     * onViewStateRestored, and is applied on the next updateCardBottomSheet.
     */
    private var isCardsExpanded = false

    // 0 disconnected, 1 connecting, 2 connected
    private var connectionState = 0

    /**
     * Each launcher is registered in onCreate, since AndroidX requires registration before the
     * fragment is started.
     */
    private lateinit var shoeDetailLauncher: ActivityResultLauncher<Intent>

    private lateinit var shoeReassessmentLauncher: ActivityResultLauncher<Intent>

    private lateinit var shoeTroubleshootingLauncher: ActivityResultLauncher<Intent>

    private lateinit var bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Empty string when the argument is missing; onCreate logs that case and carries on.
     */
    @VisibleForTesting
    lateinit var atlasShoeDataId: String

    /**
     * getString with a default returns "Empty" when the key is absent; forwarded to
     * ShoeDetailActivity unchanged.
     */
    @VisibleForTesting
    internal var entryPoint: String? = null
    /**
     * Built once on first use and reused, so repeated triggers show the same dialog instead of
     * stacking new ones.
     */
    private var bluetoothEnableDialog: AlertDialog? = null
    private var syncFailedDialog: AlertDialog? = null

    /**
     * Scoped to the host activity, so the same view model instance is shared with anything else
     * the activity hosts.
     */
    val shoeHomeViewModel: ShoeHomeViewModel by activityViewModels()

    @VisibleForTesting
    internal lateinit var adapter: ShoeAttributeCardRecyclerAdapter

    /**
     * Read once in onCreateView and reused for every later label, card and settings intent.
     */
    private var isMetric: Boolean = false
    private lateinit var cardList: List<ShoeCard>

    /**
     * Handles results from ShoeDetailActivity; RESULT_OK becomes result 291 for the host, 100 and
     * 2002 are passed on as they are (2002 with its data), and each of these finishes the host
     * activity; 2003 only reloads the shoe list, and other codes are ignored.
     */
    private val shoeDetailCallback = ActivityResultCallback<ActivityResult> { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                activity?.setResult(291)
                activity?.finish()
            }
            100 -> {
                activity?.setResult(result.resultCode)
                activity?.finish()
            }
            2002 -> {
                activity?.setResult(
                    result.resultCode,
                    result.data,
                )
                activity?.finish()
            }
            2003 -> {
                shoeHomeViewModel.getShoeList()
            }
        }
    }

    /**
     * A confirmed re-assessment clears the OOBE pairing cache, which the re-evaluate dialog filled
     * with model image URLs before launching.
     */
    private val shoeReassessmentCallback = ActivityResultCallback<ActivityResult> { result ->
        when (result.resultCode) {

            RESULT_OK -> {
                ShoeOobePairingCache.clearAll()
            }
        }
    }

    /**
     * A missing extra becomes "", which never equals a non-null address; a null deviceAddress also
     * never matches, so no connection is attempted then.
     */
    private val shoeTroubleshootingCallback = ActivityResultCallback<ActivityResult> { result ->
        // if the device address returned by troubleshooting matches this shoe, attempt a connection
        val address: String = result.data?.getStringExtra("deviceAddress") ?: ""
        if (deviceAddress == address) {
            shoeHomeViewModel.connectShoe(address)
        }
    }

    /**
     * Runs after the permission request started by isBluetoothPermissionLaunched; whichever click
     * launched it, a full grant continues into the connect path, and any denial stops silently.
     */
    private val bluetoothPermissionCallback = ActivityResultCallback<Map<String, Boolean>> { map ->
        // if any of the requested permissions is not granted, return
        if (map.values.any { !it }) return@ActivityResultCallback
        context?.apply {
            if (!connectivityUtil.isConnected(this)) {
                showBluetoothDialog()
            } else {
                shoeHomeViewModel.connectShoe(atlasShoeDataId)
                showConnecting()
            }
        }
    }

    /**
     * Added in each onResume and removed on its first call, so the image and bottom sheet set up
     * once per resume, after the views are measured.
     */
    private val shoeImageLoadPreDrawListener: ViewTreeObserver.OnPreDrawListener =
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.atlasShoeHomeShoeImage.viewTreeObserver?.removeOnPreDrawListener(this)
                setShoeImage()
                // The sheet peek height reads the measured usable-screen height, which is only
                // known once layout has run.
                updateCardBottomSheet()
                return true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shoe id keys the connection-state provider, the view model data and the sync calls,
        // so an empty id reaches them all unchanged.
        atlasShoeDataId = arguments?.getString(ATLAS_SHOE_ID) ?: ""
        entryPoint = arguments?.getString(
            ENTRY_POINT_KEY,
            "Empty",
        )
        // The Elvis fallback covers a missing arguments bundle; getBoolean with a default covers a
        // missing key.
        isRunningOnLowMemory =
            arguments?.getBoolean(IS_RUNNING_ON_LOW_MEMORY_KEY, false) ?: false
        if (atlasShoeDataId.isEmpty()) {
            DeviceLog.error(
                listOf(UaLogTags.GENERAL),
                TAG,
                "AtlasShoeData not passed into fragment",
            )
        }
        connectivityUtil = BluetoothConnectivityUtil.Builder(
            requireActivity(),
        )
            .build()
        uiHandler = Handler(Looper.getMainLooper())

        // A single thread serializes blur renders, so at most one blur of capturedBitmap runs at a
        // time.
        blurExecutor = Executors.newSingleThreadExecutor()

        renderBlurRunnable = RenderBlurRunnable()

        blurRenderedCallback = BlurCallback()

        // Register the shoe detail activity launcher for shoe detail flow
        shoeDetailLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            shoeDetailCallback,
        )
        // Register the shoe re-assess activity launcher for shoe detail flow
        shoeReassessmentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            shoeReassessmentCallback,
        )

        // Register the shoe troubleshooting activity launcher for shoe detail flow
        shoeTroubleshootingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            shoeTroubleshootingCallback,
        )

        // Register the launcher for the Bluetooth connect and scan permissions
        bluetoothPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            bluetoothPermissionCallback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the layoutInflater property and the container, without attaching; the
        // fragment manager attaches the returned root.
        _binding = FragmentAtlasShoeHomeBinding.inflate(layoutInflater, container, false)
        binding.atlasShoeHomeShoeName.setOnClickListener(ShoeNameClickListener())
        // Builds the adapter before the observers below, since their callbacks push cards into it.
        setupRecyclerView()

        // Captured once; changes to the view model's unit setting after this point are not picked
        // up by this view.
        isMetric = shoeHomeViewModel.isMetric

        // Observed with the view lifecycle so updates stop when the view is destroyed and restart
        // with a new view.
        ShoeUiManager.getConnectionStateProvider()
            .connectionState(atlasShoeDataId)
            .observe(
                viewLifecycleOwner,
                Observer {
                    // A non-zero status shows the failure button whatever currentState says, and
                    // connectionState keeps its previous value.
                    if (it.status != 0) {
                        showConnectFailure()
                    } else {
                        // Stored before dispatch so showConnected's delayed check and the shoe
                        // data observer see the newest state.
                        connectionState = it.currentState
                        when (it.currentState) {
                            0 -> {
                                showConnect()
                            }

                            1 -> {
                                showConnecting()
                            }

                            2 -> {
                                showConnected()
                            }

                            else -> {
                                showConnect()
                            }
                        }
                    }
                    // Forced for every connection emission, whether or not anything flagged a
                    // change.
                    updateBackgroundBlurRender(true)
                },
            )

        // A null emission only clears shoeData; the views keep showing the previous shoe.
        shoeHomeViewModel.shoeData(atlasShoeDataId).observe(viewLifecycleOwner) { atlasShoeData ->
            shoeData = atlasShoeData
            atlasShoeData?.also { shoeData ->
                devicePodVersion = ShoeVersionUtil.getAtlasDeviceVersion(shoeData)
                // Order matters: updateAtlasShoe sets devicePodVersion and deviceAddress, which
                // the steps layout and analytics below read.
                updateAtlasShoe(shoeData, devicePodVersion, isMetric)
                updateAtlasShoeSteps(shoeData)
                updateAtlasShoeStats(shoeData, isMetric)
                updateLatestAtlasWorkout(shoeData.lastShoeWorkout, isMetric)
                // connected
                if (connectionState == 2) {
                    // Only while connected does the button reflect sync progress; in other states
                    // the connection observer owns the button.
                    if (shoeData.isSyncing) {
                        showSyncing()
                    } else {
                        showSync()
                    }
                }
                // Not forced: re-renders only if the steps or stats update above changed visible
                // text.
                updateBackgroundBlurRender(false)
                // Stored after the views update; the image itself loads at the next pre-draw pass
                // after a resume, not here.
                imageUrls = atlasShoeData.imageUrls ?: emptyList()
            }
        }

        // Any emission resets the button through showConnect, which picks ERROR or CONNECT from
        // the current Bluetooth check.
        shoeHomeViewModel.getBluetoothState().observe(viewLifecycleOwner) {
            showConnect()
        }

        // Only non-null values trigger the failure dialog and the card reset.
        shoeHomeViewModel.getStatSyncException().observe(viewLifecycleOwner) {
            it?.also {
                showSyncFailed(isMetric)
            }
        }

        // Callbacks are registered before the first sync so its results reach the LiveData
        // observed above.
        shoeHomeViewModel.registerCallbacks(atlasShoeDataId)
        // Starts both the stats and the workout sync every time the view is created.
        sync(atlasShoeDataId)
        return binding.root
    }

    /**
     * Returns true when it has launched a request, telling the caller to stop; on Android 12 and
     * up, a denial of either permission requests both, and earlier versions always return false.
     */
    private fun isBluetoothPermissionLaunched(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // if bluetooth connect or scan permission is not granted by user,
            // request the permissions
            if (
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT,
                ) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN,
                ) == PackageManager.PERMISSION_DENIED
            ) {
                bluetoothPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                    ),
                )
                return true
            }
        }
        return false
    }

    /**
     * Loads the shoe image into the image view; called once the view is about to be drawn.
     */
    private fun setShoeImage() {
        // With no URLs the placeholder is set and no blur is forced here.
        if (imageUrls.isEmpty()) {
            //Set the shoe image
            binding.atlasShoeHomeShoeImage.setImageResource(R.drawable.shoe_placeholder)
        } else {
            // Only the first URL is used, formatted for the image view's size by ShoeImageUtil.
            val shoeImageUrl =
                ShoeImageUtil.getFormattedImageUrl(imageUrls[0], binding.atlasShoeHomeShoeImage)

            // dontTransform keeps Glide from applying any transformation to the loaded image.
            val requestOptions = RequestOptions().dontTransform()
            // submit() loads without a view target, so the listener below is the only place the
            // result reaches the screen.
            Glide.with(this).load(shoeImageUrl)
                .listener(ShoeImageLoadListener()).apply(requestOptions).submit()
        }
    }

    /**
     * Both callbacks update the image on the UI thread and then force a blur re-render, since the
     * captured screen includes the shoe image.
     */
    private inner class ShoeImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Glide calls this off the main thread (the load is submitted), so the view is updated on
            // the UI thread.
            activity?.runOnUiThread {
                // Context and resources are checked because the fragment may have detached while
                // the load was running.
                context?.also { ctx ->
                    ctx.resources?.also { resources ->
                        binding.atlasShoeHomeShoeImage.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.shoe_placeholder,
                                ctx.theme,
                            ),
                        )
                    }
                }
                updateBackgroundBlurRender(true)
            }
            // Returning false lets Glide carry on with its normal failure handling.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            activity?.runOnUiThread {
                binding.atlasShoeHomeShoeImage.setImageDrawable(resource)
                updateBackgroundBlurRender(true)
            }
            // Returning false lets Glide also deliver the resource to its target as usual.
            return false
        }
    }

    /**
     * We still may not get the height when onCreateView is called.
     * This property would not be ready until the view tree is drawn.
     * To force bottom sheet behavior is updated when the height is ready,
     * we would add a listener to the tree observer of already laid out pane.
     */
    private fun updateCardBottomSheet() {
        // Can run from the pre-draw listener after the view is gone; it logs and leaves the sheet
        // untouched.
        if (view == null) {
            DeviceLog.warn(
                listOf(UaLogTags.GENERAL),
                TAG,
                "could not init cards, view was null",
            )
            return
        }

        // The non-expandable branch replaces the recycler's coordinator behavior with
        // DisabledBottomSheetBehavior; the expandable branch uses the behavior already attached to
        // it in the layout.
        if (!isCardListExpandable) {
            val shoeCardLayoutParams: CoordinatorLayout.LayoutParams =
                binding.atlasShoehomeCardRecycler.layoutParams as CoordinatorLayout.LayoutParams
            val disabledBottomSheetBehavior: DisabledBottomSheetBehavior<View?> =
                DisabledBottomSheetBehavior()
            cardBehavior = disabledBottomSheetBehavior
            shoeCardLayoutParams.behavior = disabledBottomSheetBehavior
        } else {
            cardBehavior = from(binding.atlasShoehomeCardRecycler)
        }

        // set bottom sheet peak height to show 39% of visible valid space.
        cardBehavior?.peekHeight =
            (binding.atlasShoeHomeUsableScreenView.height * CARD_START_SCREEN_PERCENTAGE).toInt()
        // The sheet cannot be hidden and skips the collapsed step on the way down, so it moves
        // between the peek height and expanded.
        cardBehavior?.isHideable = false
        cardBehavior?.skipCollapsed = true
        // Reapplies the saved or tracked state, so rotation keeps the sheet open or closed, for
        // example when CARD_STATE was saved as true.
        cardBehavior?.state = if (isCardsExpanded) STATE_EXPANDED else STATE_COLLAPSED
        // Removing the old callback first keeps exactly one active callback across repeated
        // resumes.
        cardCallback?.also { cardBehavior?.removeBottomSheetCallback(it) }
        // The new callback's init block immediately sets the view alphas for the current expanded
        // state.
        cardCallback = ShoeHomeCardCallback().also { cardBehavior?.addBottomSheetCallback(it) }
    }

    /**
     * The button's state and its click listener always change together, so a click runs the action
     * matching what the button shows.
     */
    private fun changeConnectionButtonState(state: ConnectState) {
        binding.atlasShoeHomeConnectButton.state = state
        binding.atlasShoeHomeConnectButton.setOnClickListener(getListenerForButtonState(state))
    }

    /**
     * CONNECTED, CONNECTING and SYNCING return null, which removes any listener so taps start
     * nothing.
     */
    private fun getListenerForButtonState(state: ConnectState): View.OnClickListener? {
        return when (state) {
            CONNECT, ERROR -> ConnectShoeClickListener()
            FAILURE -> TroubleshootingClickListener()
            SYNC -> SyncShoeClickListener()
            else -> null
        }
    }

    /**
     * Runs after onDestroyView; the runnable and executor outlive view recreation and are released
     * only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The runnable is cancelled so a blur still queued or running does not post to a destroyed
        // fragment; the executor is shut down and dropped.
        renderBlurRunnable?.also {
            it.cancel()
            renderBlurRunnable = null
        }
        blurRenderedCallback = null
        (blurExecutor as? ExecutorService)?.shutdown()
        blurExecutor = null
    }

    /**
     * The binding itself is not cleared here, so the view is still reachable through it after
     * this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The bitmap is recycled and the field cleared, so a later render creates a new one.
        capturedBitmap?.also {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        capturedBitmap = null
    }

    override fun onResume() {
        super.onResume()
        // The listener removes itself on first use, so adding it on each resume gives exactly one
        // image and sheet setup per resume.
        binding.atlasShoeHomeShoeImage.viewTreeObserver?.addOnPreDrawListener(
            shoeImageLoadPreDrawListener,
        )
        // Marks the import method as automatic on each resume; SyncShoeClickListener sets the same
        // property to manual.
        AtlasAnalyticsUtil.getPayload("shoe_workout_imported")
            .addProperty("import_method", "automatic")
    }

    /**
     * Saved only once a behavior exists, which is after the first pre-draw; before that nothing is
     * written and restoring gives false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cardBehavior?.also { behavior ->
            outState.putBoolean(CARD_STATE, behavior.state == STATE_EXPANDED)
        }
    }

    /**
     * Restores the flag only; the sheet picks it up on the next updateCardBottomSheet at pre-draw.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.also { bundle ->
            isCardsExpanded = bundle.getBoolean(CARD_STATE)
        }
    }

    /**
     * Skips the blur under low memory and shows the sharp root fully opaque; otherwise it needs
     * the executor, runnable and callback present and the root measured (width and height above
     * 0), or it does nothing.
     */
    @VisibleForTesting
    internal fun renderBlur() {
        if (isRunningOnLowMemory || ShoeHomeUtil.isRunningOnLowMemory(activity)) {
            DeviceLog.info(
                listOf(UaLogTags.GENERAL),
                TAG,
                "Low Memory On Device, not rendering shoe image blur for shoe: $atlasShoeDataId",
            )
            binding.atlasShoeHomeRoot.alpha = 1F
        } else if (
            blurExecutor != null &&
            renderBlurRunnable != null &&
            blurRenderedCallback != null &&
            binding.atlasShoeHomeRoot.height > 0 &&
            binding.atlasShoeHomeRoot.width > 0
        ) {
            // An OutOfMemoryError while creating or capturing the bitmap is caught, logged, and
            // handled like low memory by making the root fully opaque.
            try {
                // A new capture bitmap is created for every render, so a bitmap being blurred or
                // shown is never drawn into; the latest is released in onDestroyView, and the
                // runnable skips a recycled bitmap.
                val bitmap = ShoeHomeBlurHelper.getInstance()
                    .createBitmapForView(binding.atlasShoeHomeRootBlur)

                ShoeHomeBlurHelper.getInstance().captureView(
                    bitmap,
                    binding.atlasShoeHomeRoot,
                    binding.atlasShoeHomeRootBlur,
                )
                // Published before the task is queued so the runnable reads this bitmap; if
                // several renders queue up, each run blurs the newest one.
                capturedBitmap = bitmap
                blurExecutor!!.execute(renderBlurRunnable!!)
            } catch (ex: OutOfMemoryError) {
                DeviceLog.error(
                    listOf(UaLogTags.GENERAL),
                    ShoeFragment::class.java.simpleName,
                    "Hit Out of Memory Error rendering blur for shoe home detail $atlasShoeDataId",
                )
                binding.atlasShoeHomeRoot.alpha = 1F
            }
        }
    }

    /**
     * Fills the total-distance label with the kilometers or miles symbol from the unit flag.
     */
    @VisibleForTesting
    internal fun updateDistanceLabelBasedOnMeasurementSystem(isMetric: Boolean) {
        val resource =
            if (isMetric) R.string.ua_devices_atlas_kilometers_symbol else R.string.ua_devices_atlas_miles_symbol
        binding.atlasShoeHomeTotalDistanceLabel.text =
            getString(getTotalDistanceLabel(), getString(resource))
    }

    /**
     * The settings icon is shown and clickable for both retired and active shoes; only the retired
     * text depends on the flag, and it becomes INVISIBLE, so it keeps its layout space.
     */
    @VisibleForTesting
    internal fun updateSettingsButton(isRetired: Boolean) {
        val msg = if (isRetired) "Retired" else "Detail"
        binding.atlasShoeHomeSettingsIcon.visibility = View.VISIBLE
        binding.atlasShoeHomeSettingsIcon.setOnClickListener(OpenShoeSettingsClickListener())
        binding.atlasShoeHomeRetireText.visibility = if (isRetired) View.VISIBLE else View.INVISIBLE
        DeviceLog.info(
            listOf(UaLogTags.GENERAL),
            TAG,
            "Showing $msg Button for $atlasShoeDataId",

        )
    }

    /**
     * A null date shows the empty-stat placeholder; otherwise the date is shown with the year and
     * an abbreviated month, with no time.
     */
    @VisibleForTesting
    internal fun updateFirstConnectedText(connected: Date?) {
        if (connected == null) {
            binding.atlasShoeHomeConnectedDateValue.text =
                getString(R.string.ua_devices_shoe_home_stats_empty_value)
        } else {
            val firstConnected = DateUtils.formatDateTime(
                context,
                connected.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH,
            )
            binding.atlasShoeHomeConnectedDateValue.text = firstConnected
        }
        binding.atlasShoeHomeConnectedDateValue.invalidate()
    }

    /**
     * Gives "-" with no context, a null date or a non-positive time; within the last 60000 ms it
     * gives the just-now text; earlier today it gives the today text and the time; otherwise the
     * date with year and abbreviated month. For example, a sync two hours ago today yields the
     * today text, a comma and that time.
     */
    private fun getLastSyncFormatted(lastSync: Date?): String {
        val context = context
        val formattedSync: String
        formattedSync = if (context == null || lastSync == null || lastSync.time <= 0) {
            "-"
        } else {
            val lastSyncTime = lastSync.time
            // The window is measured back from now, so a sync timestamp in the future also counts
            // as just now.
            if (lastSyncTime > System.currentTimeMillis() - 60000L) {
                // If the sync date is within the last minute, we'll
                // say "just now"
                context.getString(R.string.ua_devices_shoe_home_last_sync_just_now)
            } else if (DateUtils.isToday(lastSyncTime)) {
                // If the sync date is today, we'll say "Today, ..."
                context.getString(R.string.ua_devices_shoe_home_last_sync_value_today) +
                    ", " +
                    DateUtils.formatDateTime(
                        context,
                        lastSyncTime,
                        DateUtils.FORMAT_SHOW_TIME,
                    )
            } else {
                // default
                DateUtils.formatDateTime(
                    context,
                    lastSyncTime,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or
                        DateUtils.FORMAT_ABBREV_MONTH,
                )
            }
        }
        return formattedSync
    }

    /**
     * Returns 0 for retired shoes, for no steps or sync date, and for steps synced on another day;
     * for example 4200 steps synced yesterday give 0, and the same steps synced today give 4200.
     */
    @VisibleForTesting
    internal fun getTodaysSteps(data: AtlasShoeData): Int {
        val isRetired = data.isRetired
        var todaysSteps: Int = 0
        if (!isRetired) {
            val totalSteps = data.todaysSteps
            val lastSyncDate = data.todaysStepsSyncDate
            if (totalSteps > 0 && lastSyncDate != null) {
                val today = Calendar.getInstance(Locale.getDefault())
                val lastSyncCal = Calendar.getInstance(Locale.getDefault())
                lastSyncCal.time = lastSyncDate
                // Compares year and day of year in the default time zone, so a sync at 23:59 and a
                // check at 00:01 count as different days.
                val syncedToday =
                    today[Calendar.YEAR] == lastSyncCal[Calendar.YEAR] &&
                        today[Calendar.DAY_OF_YEAR] == lastSyncCal[Calendar.DAY_OF_YEAR]
                if (syncedToday) {
                    todaysSteps = totalSteps
                }
            }
        }
        return todaysSteps
    }

    /**
     * Used for every analytics map here; the stats and workout events format devicePodVersion
     * themselves instead.
     */
    private fun getPodVersionAnalyticString(podVersion: ShoeVersion): String {
        return when (podVersion) {
            ShoeVersion.SHOE_VERSION_V1 -> "V1"
            ShoeVersion.SHOE_VERSION_V2 -> "V2"
            ShoeVersion.SHOE_VERSION_V2X -> "V2.5"
            else -> "unknown"
        }
    }

    private fun getTotalDistanceLabel(): Int = R.string.ua_devices_shoe_home_total_distance

    /**
     * Dims the shoe image and switches the button to FAILURE, whose click opens troubleshooting.
     */
    private fun showConnectFailure() {
        uiHandler.post {
            updateShoeImageAlpha(false)
            changeConnectionButtonState(FAILURE)
        }
    }

    /**
     * The image goes to full opacity at once, and the 3000 ms wait then decides whether the button
     * moves on to Sync.
     */
    private fun showConnected() {
        uiHandler.post {
            updateShoeImageAlpha(true)
            changeConnectionButtonState(CONNECTED)
        }
        // The connected state stays visible for 3000 ms before the button switches to Sync. If
        // the connection drops in the meantime, the switch is skipped.
        uiHandler.postDelayed({
            // Rechecks the stored state when the delay ends, so a drop to disconnected or
            // connecting within the 3000 ms leaves the button as it is.
            if (connectionState == 2) {
                showSync()
            }
        }, ATLAS_CONNECTED_STATE_DELAY)
    }

    private fun showSync() {
        uiHandler.post {
            changeConnectionButtonState(SYNC)
        }
    }

    private fun showSyncing() {
        uiHandler.post {
            changeConnectionButtonState(SYNCING)
        }
    }

    /**
     * 1 when connected and 0.35 otherwise; retired shoes are also set to 0.35 by updateAtlasShoe.
     */
    private fun updateShoeImageAlpha(isConnected: Boolean) {
        binding.atlasShoeHomeShoeImage.alpha =
            if (isConnected) IMAGE_CONNECTED_STATE else IMAGE_DISCONNECTED_STATE
    }

    /**
     * The Bluetooth check runs inside the posted block, so it reflects the state when the handler
     * runs; with no context it falls back to CONNECT.
     */
    fun showConnect() {
        uiHandler.post {
            updateShoeImageAlpha(false)
            if (context?.let { !connectivityUtil.isConnected(it) } == true) {
                changeConnectionButtonState(ERROR)
            } else {
                changeConnectionButtonState(CONNECT)
            }
        }
    }

    fun showConnecting() {
        uiHandler.post {
            changeConnectionButtonState(CONNECTING)
        }
    }

    /**
     * The dialog's two buttons only dismiss it; the cards below are replaced with non-loading ones
     * so no loading indicator is left showing after the failed sync.
     */
    fun showSyncFailed(isMetric: Boolean) {
        val context = context
        // Built once while a context exists; later failures reuse it and show it again if hidden.
        if (syncFailedDialog == null && context != null) {
            syncFailedDialog = AlertDialog.Builder(context)
                .setTitle(R.string.ua_devices_shoe_home_sync_failed_error_dialog_title)
                .setMessage(getString(R.string.ua_devices_shoe_home_sync_failed_dialog_message))
                .setNegativeButton(getString(R.string.ua_devices_shoe_home_sync_failed_error_settings_button)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.ua_devices_shoe_home_sync_error_dialog_action)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        }

        syncFailedDialog?.also {
            if (!it.isShowing) {
                it.show()
            }
        }

        // These new cards carry no stats or workout, only the loading flag and the unit system.
        val statCard = ShoeLifeStatsCard()

        statCard.setLoading(false)
        statCard.setMetric(isMetric)
        adapter.updateCard(statCard)

        val workoutCard = ShoeWorkoutCard()
        workoutCard.setLoading(false)
        adapter.updateCard(workoutCard)
    }

    /**
     * A null name, possible when a retired shoe has no model name, shows the empty-stat
     * placeholder.
     */
    @VisibleForTesting
    internal fun updateShoeName(name: String?) {
        binding.atlasShoeHomeShoeName.text =
            name ?: getString(R.string.ua_devices_shoe_home_stats_empty_value)
    }

    /**
     * Uses requireContext, so it throws if the fragment has no context; callers reach it from
     * clicks or permission results.
     */
    private fun showBluetoothDialog() {
        if (bluetoothEnableDialog == null) {
            bluetoothEnableDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_title)
                .setMessage(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_message)
                .setNegativeButton(
                    R.string.ua_devices_shoe_home_sync_bluetooth_error_cancel_button,
                ) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(
                    R.string.ua_devices_shoe_home_sync_bluetooth_error_positive_button,
                ) { dialog, _ ->
                    val bluetoothEnableIntent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // Launches the system request to turn Bluetooth on; the dialog closes right
                    // after, without waiting for the answer.
                    startActivity(bluetoothEnableIntent)
                    dialog.dismiss()
                }.create()
        }
        // A dialog already on screen is left alone, so repeated taps do not stack or re-show it.
        if (bluetoothEnableDialog?.isShowing != true) {
            bluetoothEnableDialog?.show()
        }
    }

    /**
     * The update marker is visible only for a non-retired shoe with an update; the settings icon
     * is tinted yellow then and with the retired-button color in every other case.
     */
    @VisibleForTesting
    internal fun updateFirmwareUpdateStateIcon(hasFirmwareUpdate: Boolean, isRetired: Boolean) {
        if (hasFirmwareUpdate && !isRetired) {
            binding.icFotaUpdate.visibility = View.VISIBLE
            tintSettingsIcon(R.color.atlas_shoe_home_update_available_yellow)
            DeviceLog.info(
                listOf(UaLogTags.GENERAL),
                TAG,
                "Showing Update Available for $atlasShoeDataId",
            )
        } else {
            binding.icFotaUpdate.visibility = View.INVISIBLE
            tintSettingsIcon(R.color.atlas_shoe_home_retired_shoe_button)
        }
    }

    /**
     * Skips when the view is gone; a retired shoe hides the button with GONE, so it also gives up
     * its space.
     */
    private fun updateConnectButtonVisibility(isRetired: Boolean) {
        if (view == null) return
        binding.atlasShoeHomeConnectButton.visibility = if (isRetired) View.GONE else View.VISIBLE
    }

    /**
     * Picks the title: the uppercased model name for a retired shoe or an empty nickname, the
     * uppercased nickname when it equals the model name, otherwise the nickname as typed. For
     * example, an active shoe whose nickname equals its model name has that name shown uppercased.
     */
    fun updateAtlasShoe(data: AtlasShoeData, podVersion: ShoeVersion, isMetric: Boolean) {
        this.devicePodVersion = podVersion
        atlasModel = data.humanReadableModelName
        deviceAddress = data.deviceAddress
        val shoeName: String? =
            if (data.isRetired || TextUtils.isEmpty(data.name)) {
                // show the shoe's model name if it's retired or the user nickname is unknown.
                data.humanReadableModelName?.uppercase(Locale.getDefault())
            } else {
                data.name?.let {
                    if (it == data.humanReadableModelName) {
                        // show the user's nickname (uppercase) if it's the same as the model name.
                        it.uppercase(Locale.getDefault())
                    } else {
                        // otherwise show what the user set
                        it
                    }
                }
            }

        // Only dims for retired shoes; a non-retired shoe's alpha is left to the connection state
        // methods.
        if (data.isRetired) {
            updateShoeImageAlpha(false)
        }
        updateShoeName(shoeName)
        updateFirstConnectedText(data.pairedDate)
        updateConnectButtonVisibility(data.isRetired)
        updateFirmwareUpdateStateIcon(
            data.hasFirmwareUpdate,
            data.isRetired,
        )
        updateSettingsButton(data.isRetired)
        updateDistanceLabelBasedOnMeasurementSystem(isMetric)
        // The gradient depends on both the pod version and the data's gradient value and is
        // skipped without a context.
        context?.also { ctx ->
            ShoeBackgroundGradientUtil.setAtlasDeviceBackgroundGradient(
                ctx,
                podVersion,
                data.gradient,
                binding.atlasShoeHomeBackgroundGradient,
            )
        }
    }

    /**
     * For V2X pods the value is today's steps formatted for the locale (0 shows as "0"), with the
     * today label and a tappable value; for other pods a 0 shows the empty placeholder under the
     * total-steps label and there is no listener.
     */
    fun updateAtlasShoeSteps(data: AtlasShoeData) {
        val todaysSteps = getTodaysSteps(data)

        // v2x specific checks
        val isV2x = devicePodVersion == ShoeVersion.SHOE_VERSION_V2X
        val todaysStepsClickListener = if (isV2x) TodaysStepsClickListener() else null
        val todaysStepsValue =
            if (isV2x || todaysSteps != 0) {
                NumberFormat.getNumberInstance(Locale.getDefault()).format(todaysSteps)
            } else {
                getString(R.string.ua_devices_shoe_home_stats_empty_value)
            }
        val todaysStepsLabel =
            if (isV2x) {
                R.string.ua_devices_shoe_home_todays_steps
            } else {
                R.string.ua_devices_shoe_home_total_steps
            }

        // The value and its listener change only when the text differs, which also flags a blur
        // re-render, since the blurred capture includes this text.
        if (binding.atlasShoeHomeStepsValue.text != todaysStepsValue) {
            binding.atlasShoeHomeStepsValue.text = todaysStepsValue
            binding.atlasShoeHomeStepsValue.setOnClickListener(todaysStepsClickListener)
            shouldReRenderBackgroundBlur = true
        }

        // The label is rewritten on every call, with its listener set to the same listener, or
        // null, as the value.
        binding.atlasShoeHomeStepsLabel.apply {
            text = getString(todaysStepsLabel)
            setOnClickListener(todaysStepsClickListener)
        }
    }

    /**
     * Updates last sync and total distance only when their text changes, builds a fresh life-stats
     * card for the adapter, flags a blur re-render on any change, and sends a sync-updated
     * analytics event.
     */
    fun updateAtlasShoeStats(data: AtlasShoeData, isMetric: Boolean) {
        val lastSync = getLastSyncFormatted(data.lastSyncDate)
        val shouldInvalidateLastSync = binding.atlasShoeHomeLastSyncValue.text != lastSync
        if (shouldInvalidateLastSync) {
            binding.atlasShoeHomeLastSyncValue.text = lastSync
            binding.atlasShoeHomeLastSyncValue.invalidate()
        }

        val workoutMeters = data.workoutDistance
        // Converted to the user's unit and truncated to an int, so for example a value converting
        // to 12.9 shows as 12.
        val workoutDistance = ShoeHomeUtil.convertMeters(isMetric, workoutMeters).toInt()
        val lifetimeMeters = data.totalDistance
        val totalDistance = ShoeHomeUtil.convertMeters(isMetric, lifetimeMeters).toInt()
        val totalDistanceString = totalDistance.toString()

        val shouldInvalidateTotalDistance =
            binding.atlasShoeHomeTotalDistanceValue.text != totalDistanceString
        if (shouldInvalidateTotalDistance) {
            binding.atlasShoeHomeTotalDistanceValue.text = totalDistanceString
        }

        val statCard = ShoeLifeStatsCard()

        statCard.setLoading(false)
        statCard.setMetric(isMetric)
        val workoutSteps = data.workoutSteps
        val totalSteps = data.totalSteps
        // Activity counts are the remainder after workouts: 10000 total steps with 6000 in
        // workouts give 4000 activity steps, and distance is split the same way from the truncated
        // values.
        val activitySteps = totalSteps - workoutSteps
        statCard.setTotalSteps(totalSteps)
        statCard.setWorkoutSteps(workoutSteps)
        statCard.setActivitySteps(activitySteps)
        statCard.setWorkoutDistance(workoutDistance)
        statCard.setActivityDistance(totalDistance - workoutDistance)
        adapter.updateCard(statCard)

        if (shouldInvalidateLastSync || shouldInvalidateTotalDistance) {
            shouldReRenderBackgroundBlur = true
        }

        // Sent on every stats emission, whether or not anything on screen changed.
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasShoeHome",
            "shoe_sync_updated",
            "screen_name",
            "shoe_home",
            "shoe_device",
            String.format("V%s", devicePodVersion),
        )
    }

    /**
     * Clears the flag before rendering, so one render covers all changes flagged since the last
     * one.
     */
    fun updateBackgroundBlurRender(forceUpdate: Boolean) {
        if (shouldReRenderBackgroundBlur || forceUpdate) {
            shouldReRenderBackgroundBlur = false
            renderBlur()
        }
    }

    /**
     * Passes a possibly null workout to a new card, so a shoe without workouts still replaces the
     * loading card.
     */
    private fun updateLatestAtlasWorkout(workout: AtlasShoeWorkout?, isMetric: Boolean) {
        val workoutCard =
            ShoeWorkoutCard()
        workoutCard.setAtlasShoeWorkout(workout)
        workoutCard.setMetric(isMetric)
        workoutCard.setLoading(false)
        adapter.updateCard(workoutCard)

        AtlasAnalyticsUtil.trackAnalytics(
            "atlasShoeHome",
            "last_workout_updated",
            "screen_name",
            "shoe_home",
            "shoe_device",
            String.format("V%s", devicePodVersion),
        )
    }

    /**
     * Stats and workout syncs are requested back to back for the same id; both are started without
     * waiting on each other.
     */
    fun sync(shoeAddress: String) {
        shoeHomeViewModel.syncShoeStats(shoeAddress)
        shoeHomeViewModel.syncShoeWorkout(shoeAddress)
    }

    /**
     * Does nothing without a context.
     */
    private fun tintSettingsIcon(color: Int) {
        context?.also { ctx ->
            val drawable: Drawable = binding.atlasShoeHomeSettingsIcon.drawable.mutate()
            val wrapDrawable: Drawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(
                wrapDrawable,
                ContextCompat.getColor(ctx, color),
            )

            // SRC_IN keeps the icon's shape and fills it with the tint color.
            DrawableCompat.setTintMode(
                wrapDrawable,
                PorterDuff.Mode.SRC_IN,
            )
            binding.atlasShoeHomeSettingsIcon.setImageDrawable(wrapDrawable)
        }
    }

    /**
     * Always marks the card list expandable, so updateCardBottomSheet takes the from() branch; it
     * must run before any observer pushes cards to the adapter.
     */
    @VisibleForTesting
    internal fun setupRecyclerView() {
        binding.apply {
            atlasShoehomeCardRecycler.layoutManager = LinearLayoutManager(context)
        }
        isCardListExpandable = true
        cardList = getFullCardList()
        val cardCallback = CardCallback()

        adapter = ShoeAttributeCardRecyclerAdapter(cardList, cardCallback)

        binding.atlasShoehomeCardRecycler.adapter = adapter
    }

    /**
     * Three cards in fixed order: workouts, lifetime stats and shoe guide, the guide showing
     * onboarding only when the rollout variant is "question".
     */
    private fun getFullCardList(): List<ShoeCard> {
        val atlasRolloutManager = ShoeUiManager.getAtlasRolloutManager()
        return mutableListOf(
            // Workouts card
            ShoeWorkoutCard(),
            // Lifestats card
            ShoeLifeStatsCard(),
            ShoeShoeGuideCard().apply {
                setHasOnboarding(atlasRolloutManager.getVariant("mmf-and-coaching-ss21-onboarding") == "question")
            },
        )
    }

    /**
     * Routes card taps by id; unknown ids are ignored.
     */
    private inner class CardCallback : CardInteractionCallback {
        override fun onInteraction(
            id: String,
            args: Any?,
        ) {
            when (id) {
                // Opens the guide web page and records a tap event, using "null" as the model when
                // no shoe data has arrived.
                SHOE_GUIDE_LEARN_MORE -> {

                    activity?.apply {
                        startActivity(Intent(this, ShoeGuideWebActivity::class.java))
                    }

                    val analyticsMap = mapOf(
                        "screen_name" to "shoe_home",
                        "shoe_device" to getPodVersionAnalyticString(
                            devicePodVersion,
                        ),
                        "shoe_model" to (
                            shoeData?.humanReadableModelName
                                ?: "null"
                            ),
                    )
                    UaDeviceAnalyticsManager.trackEvent(
                        "shoe_guide_tapped",
                        analyticsMap,
                    )
                }

                // Confirming re-assessment fills the pairing cache with this shoe's model images
                // and starts the coaching flow, which is kept out of the back stack by the
                // no-history flag.
                SHOE_GUIDE_REEVALUATE -> {
                    android.app.AlertDialog.Builder(activity)
                        .setTitle(R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_title)
                        .setMessage(R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_body)
                        .setPositiveButton(
                            R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_action_agree,
                        ) { _, _ ->
                            val coachingIntent = ShoeUiManager.getOnboardingCoachingIntent()
                            coachingIntent.apply {
                                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            }

                            // Uses non-null assertions on the shoe manager, deviceAddress and the
                            // lookup result, so it throws if any is null.
                            val podModelImageUrls: List<String>? =
                                ShoeUiManager.getAtlasShoeHomeLoader().shoeManager!!.getAtlasShoe(
                                    deviceAddress!!,
                                )!!.imageUrls
                            ShoeOobePairingCache.setModelImageUrls(podModelImageUrls)
                            shoeReassessmentLauncher.launch(coachingIntent)
                        }
                        .setNegativeButton(
                            R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_action_cancel,
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                }

                // Returns early when there is no shoe data or no last workout; otherwise it
                // records the tap and opens the workout page.
                WORKOUTS_CLICKED -> {
                    (shoeData ?: return).lastShoeWorkout
                        ?.also { workout ->
                            val atlasShoe: AtlasShoeData? =
                                ShoeUiManager.getAtlasShoeHomeLoader().shoeManager!!.getAtlasShoe(
                                    deviceAddress!!,
                                )
                            // The model here comes from a fresh shoe manager lookup, not from
                            // shoeData, and falls back to "null" if that lookup finds nothing.
                            val analyticsMap = mapOf(
                                "screen_name" to "shoe_home",
                                "shoe_device" to getPodVersionAnalyticString(
                                    devicePodVersion,
                                ),
                                "shoe_model" to (
                                    atlasShoe?.humanReadableModelName
                                        ?: "null"
                                    ),
                            )
                            UaDeviceAnalyticsManager.trackEvent(
                                "shoe_workout_tapped",
                                analyticsMap,
                            )
                            ShoeUiManager.getAtlasShoeHomeLoader().shoeManager
                                .openWorkoutDetailPage(requireContext(), workout)
                        }
                }

                // Records the tap only; no screen is opened.
                LIFESTATS_CLICKED -> {
                    val analyticsMap = mapOf(
                        "screen_name" to "shoe_home",
                        "shoe_device" to getPodVersionAnalyticString(
                            devicePodVersion,
                        ),
                        "shoe_model" to (
                            shoeData?.humanReadableModelName
                                ?: "null"
                            ),
                    )
                    UaDeviceAnalyticsManager.trackEvent(
                        "lifetime_stats_tapped",
                        analyticsMap,
                    )
                }
            }
        }
    }

    /**
     * Starts both syncs, marks the import as manual and records a sync tap carrying the device
     * address.
     */
    private inner class SyncShoeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sync(atlasShoeDataId)
            AtlasAnalyticsUtil.getPayload("shoe_workout_imported")
                .addProperty("import_method", "manual")
            val analyticsMap = mutableMapOf(
                "screen_name" to "shoe_home",
                "shoe_device" to getPodVersionAnalyticString(
                    devicePodVersion,
                ),
                "shoe_model" to (
                    atlasModel
                        ?: "null"
                    ),
                "bda" to (
                    deviceAddress
                        ?: "null"
                    ),
            )
            UaDeviceAnalyticsManager.trackEvent(
                "shoe_sync_tapped",
                analyticsMap,
            )
        }
    }

    /**
     * Requests permissions first; with permissions granted, either asks to enable Bluetooth or
     * starts connecting, then records the tap.
     */
    private inner class ConnectShoeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (isBluetoothPermissionLaunched(view.context)) return
            if (!connectivityUtil.isConnected(view.context)) {
                showBluetoothDialog()
            } else {
                shoeHomeViewModel.connectShoe(atlasShoeDataId)
                showConnecting()
            }
            // Reads the button state synchronously, and showConnecting only posts its change, so
            // the recorded state is the one the user tapped.
            trackConnectButtonAnalytics()
        }
    }

    /**
     * Links the sheet position to the fade between the sharp root and its blurred capture, and to
     * the toolbar background.
     */
    private inner class ShoeHomeCardCallback : BottomSheetCallback() {
        /**
         * Sets the starting alphas for the current state: an expanded sheet shows only the blur
         * and toolbar background, a collapsed one hides the toolbar background.
         */
        init {
            if (isCardListExpandable && isCardsExpanded) {
                binding.atlasShoeHomeRoot.alpha = 0F
                binding.atlasShoeHomeRootBlur.alpha = 1F
                binding.toolbarBackground.alpha = 1F
            } else if (!isCardsExpanded) {
                // keep the top bar background hidden while the bottom sheet is collapsed
                binding.toolbarBackground.alpha = 0F
            }
        }

        override fun onStateChanged(
            bottomSheet: View,
            newState: Int,
        ) {
            isCardsExpanded = newState == STATE_EXPANDED
            // isAdded guards against a late callback after detach, when the binding may no longer
            // be valid.
            if (newState == STATE_COLLAPSED && isAdded) {
                binding.atlasShoehomeCardRecycler.smoothScrollToPosition(0)
            }
        }

        /**
         * slideOffset runs from 0 at the collapsed peek to 1 when expanded; at 0.25 the root alpha
         * is 0.75 while the blur and toolbar are 0.25.
         */
        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) {
            // Negative offsets, which describe positions below the peek height, are ignored.
            if (isCardListExpandable && slideOffset >= 0.0) {
                val imageAlpha =
                    1F - slideOffset
                binding.atlasShoeHomeRoot.alpha = imageAlpha
                binding.atlasShoeHomeRootBlur.alpha = slideOffset
                binding.toolbarBackground.alpha = slideOffset
            }
        }
    }

    /**
     * Requests permissions first, then records the tap and opens ShoeDetailActivity with the
     * current data, entry point and unit setting, returning through shoeDetailCallback.
     */
    private inner class OpenShoeSettingsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (isBluetoothPermissionLaunched(view.context)) return

            val analyticsMap = mapOf(
                "screen_name" to "shoe_home",
                "shoe_device" to getPodVersionAnalyticString(
                    devicePodVersion,
                ),
                "shoe_model" to (
                    atlasModel
                        ?: "null"
                    ),
            )
            UaDeviceAnalyticsManager.trackEvent(
                "shoe_settings_tapped",
                analyticsMap,
            )
            val intent = Intent(activity, ShoeDetailActivity::class.java)
            intent.apply {
                // shoeData may still be null here if no data has arrived.
                putExtra("atlasShoeData", shoeData)
                putExtra(ENTRY_POINT_KEY, entryPoint)
                putExtra("userUnits", isMetric)
            }
            shoeDetailLauncher.launch(intent)
        }
    }

    /**
     * Attached only for V2X pods by updateAtlasShoeSteps; it records the tap and nothing else.
     */
    private inner class TodaysStepsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val analyticsMap = mapOf(
                "screen_name" to "shoe_home",
                "shoe_device" to getPodVersionAnalyticString(
                    devicePodVersion,
                ),
                "shoe_model" to (
                    atlasModel
                        ?: "null"
                    ),
            )
            UaDeviceAnalyticsManager.trackEvent(
                "todays_steps_tapped",
                analyticsMap,
            )
        }
    }

    /**
     * Records a name tap; the name cannot be edited from this screen.
     */
    private inner class ShoeNameClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val analyticsMap = mapOf(
                "screen_name" to "shoe_home",
                "shoe_device" to getPodVersionAnalyticString(
                    devicePodVersion,
                ),
                "shoe_model" to (
                    atlasModel
                        ?: "null"
                    ),
            )
            UaDeviceAnalyticsManager.trackEvent(
                "shoe_name_tapped",
                analyticsMap,
            )
        }
    }

    /**
     * Shown for the FAILURE button state; with permission and Bluetooth available it opens
     * troubleshooting, whose result may start a connection through shoeTroubleshootingCallback.
     */
    private inner class TroubleshootingClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (isBluetoothPermissionLaunched(view.context)) return

            if (!connectivityUtil.isConnected(view.context)) {
                showBluetoothDialog()
            } else {
                val shoeTroubleshootingIntent =
                    Intent(view.context, ShoeTroubleshootingActivity::class.java)
                shoeTroubleshootingIntent.putExtra("deviceAddress", deviceAddress)
                shoeTroubleshootingLauncher.launch(shoeTroubleshootingIntent)

                // The payload gets the version and model properties; a null model is passed as it
                // is rather than as "null".
                AtlasAnalyticsUtil.getPayload(
                    "shoe_reconnection_troubleshooting_started",
                )
                    .addProperty(
                        "shoe_device",
                        getPodVersionAnalyticString(devicePodVersion),
                    )
                    .addProperty("shoe_model", atlasModel)
            }
            trackConnectButtonAnalytics()
        }
    }

    /**
     * Runs on the UI thread; isAdded keeps a late result from touching a detached fragment's
     * views.
     */
    private inner class BlurCallback : ShoeHomeBlurCallback {
        override fun onBlurRendered(blurBitmap: Bitmap?) {
            if (isAdded && blurBitmap != null) {
                binding.atlasShoeHomeRootBlur.setImageBitmap(blurBitmap)
            }
        }
    }

    /**
     * Runs on the blur executor; the same bitmap object passed to the blur helper is the one
     * handed to the callback.
     */
    private inner class RenderBlurRunnable : Runnable {
        private var isCancelled = false
        /**
         * Written and read only on the executor thread, where runs are serialized.
         */
        private var lastBlurred: Bitmap? = null
        override fun run() {
            // Each check guards a separate hazard: the bitmap may be recycled by onDestroyView,
            // it may already have been blurred by an earlier queued run, the callback is cleared
            // in onDestroy, and cancel() may have run while this task sat queued on the
            // single-thread blur executor.
            val bitmap = capturedBitmap
            if (bitmap != null && bitmap !== lastBlurred && !bitmap.isRecycled && blurRenderedCallback != null && !isCancelled) {
                // Recorded before blurring, so a second queued run holding the same bitmap is
                // skipped even if no activity is available to post the result.
                lastBlurred = bitmap
                activity?.let {
                    ShoeHomeBlurHelper.getInstance()
                        .blurBitmapWithRenderscript(bitmap)
                    // Checked again after the blur, since onDestroy may have cancelled the task
                    // while it was blurring.
                    if (!isCancelled) {
                        it.runOnUiThread {
                            // Checked a third time on the UI thread, because the posted block may
                            // run after onDestroy.
                            if (!isCancelled) {
                                blurRenderedCallback?.onBlurRendered(bitmap)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Only sets the flag; a blur already in progress finishes, but its result is not posted.
         */
        fun cancel() {
            isCancelled = true
        }
    }

    /**
     * Only the connect, Bluetooth-off and failure states, plus a missing state, produce an event;
     * every other state returns without tracking.
     */
    private fun trackConnectButtonAnalytics() {
        val clickButtonState: String = when (binding.atlasShoeHomeConnectButton.state) {
            null -> "null"
            CONNECT -> "connect"
            ERROR -> "bluetooth_disabled"
            FAILURE -> "troubleshoot_start"
            else -> return
        }

        val analyticsMap = mutableMapOf(
            "screen_name" to "shoe_home",
            "shoe_device" to getPodVersionAnalyticString(
                devicePodVersion,
            ),
            "shoe_model" to (
                atlasModel
                    ?: "null"
                ),
            "button_state" to clickButtonState,
        )
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_connect_tapped",
            analyticsMap,
        )
    }

    companion object {
        private val TAG = ShoeFragment::class.java.simpleName
        /**
         * Milliseconds the connected state stays on the button before showConnected switches it to
         * Sync.
         */
        private const val ATLAS_CONNECTED_STATE_DELAY = 3000L
        private const val IMAGE_CONNECTED_STATE = 1F
        /**
         * Shoe image opacity while not connected and for retired shoes.
         */
        private const val IMAGE_DISCONNECTED_STATE = 0.35F
        /**
         * Fraction of the usable-screen height used as the sheet peek height, for example 0.39 of
         * 2000 pixels gives 780 pixels.
         */
        private const val CARD_START_SCREEN_PERCENTAGE = 0.39
        private const val CARD_STATE = "cardState"
        const val ENTRY_POINT_KEY = "entryPoint"
        private const val ATLAS_SHOE_ID = "AtlasShoeDataId"
        private const val IS_RUNNING_ON_LOW_MEMORY_KEY = "runningOnLowMemoryKey"

        const val SHOE_GUIDE_LEARN_MORE = "shoeGuideLearnMore"
        const val SHOE_GUIDE_REEVALUATE = "shoeGuideReEvaluate"
        const val WORKOUTS_CLICKED = "workouts"
        const val LIFESTATS_CLICKED = "lifeStats"

        /**
         * Packs the three arguments read back in onCreate; a null shoe id becomes an empty string
         * there.
         */
        fun newInstance(
            atlasShoeDataId: String?,
            entryPoint: String,
            isRunningOnLowMemory: Boolean,
        ): ShoeFragment =
            ShoeFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ATLAS_SHOE_ID, atlasShoeDataId)
                        putString(ENTRY_POINT_KEY, entryPoint)
                        putBoolean(IS_RUNNING_ON_LOW_MEMORY_KEY, isRunningOnLowMemory)
                    }
            }
    }
}
