/*
 * Runs the share screen for an activity story. A pager of share images (photos and map pages) sits
 * above a pager of share options. The view model's LiveData drives loading, sharing and photo-add
 * state. Building the image to share is handed to socialShareProcess, whose uriLoaded emission
 * then starts a share intent or a download. currentShareOption works as a one-share-at-a-time
 * lock. A click sets it, and it is cleared when an intent launches, a link is copied, a download
 * succeeds, permission is denied, or the privacy dialog is dismissed or declined. Permission
 * results come back through the permissionsManager flow and re-enter the share or add-photo path.
 */
package com.velvadex.android.social.view

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.SocialShareReceiver
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionResult
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.CameraManager
import com.velvadex.android.social.SocialShareProcess
import com.velvadex.android.social.viewmodel.SocialShareViewModel
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.velvadex.android.ui.widget.CircularPageIndicator
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.zenvenix.activitystory.ActivityStory

import javax.inject.Inject

/**
 * Fragment that acts as the option handler for the options pager, the listener for the privacy
 * dialog and the photo listener for the image pager. onViewCreatedSafe must build the view model
 * and both adapters before any observer or callback can run.
 */
class SocialShareFragment : BaseFragment(), ShareOptionHandler,
        SocialPrivacyUpdateDialog.Listener, SharePhotoListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var permissionsManager: PermissionsManager
    @Inject
    lateinit var imageCache: ImageCache
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var socialShareProcess: SocialShareProcess

    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives configuration changes
     * together with the fragment.
     */
    private lateinit var viewModel: SocialShareViewModel
    private lateinit var shareOptionAdapter: ShareOptionsAdapter
    private lateinit var imageAdapter: ShareImageAdapter
    /**
     * Non-null while a share is pending. shareOptionClicked ignores taps until it is reset, and
     * the privacy and permission paths read it to decide whether to continue.
     */
    var currentShareOption: ShareOption? = null
    /**
     * Null until addPhoto shows the attachment sheet. It is reset to null after an accepted camera
     * result.
     */
    private var attachmentDialog: BottomSheetAttachmentDialog? = null
    /**
     * Camera photo URI read back from the saved state in onViewCreatedSafe. It stands in for
     * attachmentDialog's URI after the fragment is recreated.
     */
    private var restoredPhotoUri: Uri? = null
    private var socialDialog: SocialPrivacyUpdateDialog? = null
    /**
     * These two flags make the bottom sheet slide in once, even though both the options observer
     * and the load observer call animateBottomSheetIn.
     */
    private var cardViewAnimated: Boolean = false
    private var cardViewAnimationInProgress: Boolean = false
    private lateinit var imagePageListener: ImagePagerPageChangedListener

    companion object {

        @JvmStatic
        @JvmOverloads
        fun createArgs(story: ActivityStory, analyticsKey: String, fromFeed: Boolean = false): Bundle {
            return Bundle().apply {
                putParcelable("ARG_ACTIVITY_STORY", story)
                putBoolean("ARG_FROM_FEED", fromFeed)
                putString("ANALYTICS_KEY", analyticsKey)
            }
        }
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return inflater?.inflate(R.layout.social_share_fragment, container, false)
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SocialShareViewModel::class.java)
        //Setup our view model with the activitystory
        viewModel.initializeActivityStory(arguments?.getParcelable("ARG_ACTIVITY_STORY"))
        // getBoolean already returns false for a missing key, and the elvis operator covers the
        // case where arguments itself is null.
        viewModel.setFromFeed(arguments?.getBoolean("ARG_FROM_FEED") ?: false)
        // This is the value written by onSaveInstanceStateSafe. A fresh start has no saved state,
        // so it stays null.
        restoredPhotoUri = savedInstanceState?.getString("ARG_PHOTO_URI")?.let { Uri.parse(it) }

        //Setup our image page adapter
        imageAdapter = ShareImageAdapter(viewModel.getImageUrls(), this)
        requireView().findViewById<ViewPager>(R.id.socialSharePager).adapter = imageAdapter

        imagePageListener = ImagePagerPageChangedListener()
        // The listener's currentPage is the one source of the selected image page for
        // beginShareProcess, shareOptionsAvailable and the analytics call.
        requireView().findViewById<ViewPager>(R.id.socialSharePager).addOnPageChangeListener(imagePageListener)

        //Add a margin to the image pager to allow for peeking
        val sizeInDp = 46
        // Converts 46dp to pixels using the screen density, truncated by toInt. At density 2.0
        // this gives 92px, and at 2.75 it gives 126px.
        val pageMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                sizeInDp.toFloat(), resources.displayMetrics).toInt()

        // A negative page margin draws neighbouring pages into the current page's space, so the
        // edges of the adjacent images stay visible.
        requireView().findViewById<ViewPager>(R.id.socialSharePager).setPageMargin(-pageMarginPx)

        shareOptionAdapter = ShareOptionsAdapter(this)
        requireView().findViewById<ViewPager>(R.id.shareOptionsPager).adapter = shareOptionAdapter

        //Initialize observers
        initializeObservers()

        //Setup our share callback
        setupShareProcessObserver()

        //Setup permission observer
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted only collects while the fragment is at least started. Null
            // emissions are skipped before the request code is checked.
            launchAndConsumeNullable(
                    permissionsManager.permissionResultFlow,
                    this
            ) { result: PermissionResult? ->
                if (result == null) {
                    return@launchAndConsumeNullable
                }

                // The storage permission is asked for by the download path in
                // setupShareProcessObserver, the camera and storage permission by addPhoto.
                if (result.requestCode == PermissionsManager.REQUEST_STORAGE_PERMISSIONS) {
                    // When storage is granted, beginShareProcess rebuilds the current image.
                    // uriLoaded then fires again, and with permission now present it takes the
                    // download branch.
                    try {
                        if (permissionsManager.areResultsGranted(result.grantResults)) {
                            beginShareProcess()
                        } else {
                            currentShareOption = null
                            hostActivity?.let { hostActivity ->
                                permissionsManager.showStorageDeniedRationaleIfNecessary(hostActivity, R.string.storage_share_permission_rationale)
                            }
                        }
                    } catch (e: Exception) {
                        // The lock is cleared on failure so the user can pick an option again
                        // instead of every later tap being ignored.
                        currentShareOption = null
                        MmfLogger.error(SocialShareFragment::class.java, "Error sharing workout after permissions request: ", e)
                    }
                } else if (result.requestCode == PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS) {
                    if (permissionsManager.areResultsGranted(result.grantResults)) {
                        addPhoto()
                    } else {
                        hostActivity?.let { hostActivity ->
                            permissionsManager.showStorageDeniedRationaleIfNecessary(hostActivity, R.string.storage_share_permission_rationale)
                        }
                    }
                }
            }
        }
    }

    private fun initializeObservers() {
        // Every options emission rebinds the page indicator to the options pager and requests the
        // slide-in. Only the first request animates.
        viewModel.getShareOptions().observe(viewLifecycleOwner, Observer {
            shareOptionAdapter.setShareOptions(it)
            requireView().findViewById<CircularPageIndicator>(R.id.shareIndicator)
                    .setUiPageViewController(requireView().findViewById(R.id.shareOptionsPager),
                            R.drawable.selected_product_page_dot, R.drawable.unselected_product_page_dot)

            animateBottomSheetIn()
        })

        viewModel.getDataLoadState().observe(viewLifecycleOwner, Observer {
            when (it) {
                // The workout fields are set before the images are refreshed, so the route and
                // photo builders that the adapter triggers have the workout data.
                NetworkState.SUCCESS -> {
                    //We should have the workout data here so let's initialize the ones that require it
                    socialShareProcess.initWorkoutFields(
                            viewModel.getActivityStory(),
                            viewModel.getWorkout(),
                            viewModel.getActivityType())
                    imageAdapter.updateImages(viewModel.hasMap())
                    // Setting the offscreen limit to the page count keeps every image page
                    // attached instead of letting the pager destroy distant ones.
                    requireView().findViewById<ViewPager>(R.id.socialSharePager).offscreenPageLimit = imageAdapter.count
                    // return@apply only leaves this block. With images the pager stays on page 0,
                    // with only a map it moves to page 1, and with neither it stays put. The lines
                    // after the block run in all three cases.
                    requireView().findViewById<ViewPager>(R.id.socialSharePager).apply {
                        //If we have images, show the image page first and we are done
                        if (viewModel.hasImages()) {
                            return@apply
                        }

                        //Otherwise, select the map page
                        if(viewModel.hasMap()) {
                            setCurrentItem(1, true)
                            return@apply
                        }
                    }

                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                    requireView().findViewById<CircularPageIndicator>(R.id.shareIndicator)
                            .setUiPageViewController(requireView().findViewById(R.id.shareOptionsPager),
                                    R.drawable.selected_product_page_dot, R.drawable.unselected_product_page_dot)

                    requireView().findViewById<ImageView>(R.id.shareFragmentBackground).visibility = View.VISIBLE
                    requireView().findViewById<ViewPager>(R.id.socialSharePager).visibility = View.VISIBLE
                    animateBottomSheetIn()
                }
                NetworkState.LOADING -> {
                    //Show progress as workout is loaded
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.shareFragmentBackground).visibility = View.GONE
                    requireView().findViewById<ViewPager>(R.id.socialSharePager).visibility = View.GONE
                    requireView().findViewById<SocialShareBottomSheet>(R.id.shareCardBackground).visibility = View.GONE
                }
                NetworkState.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                    displayErrorDialog()
                }
                else -> {
                    //IGNORE
                }
            }
        })

        // After onAccept calls makeWorkoutPublic, the story update lands here. onCancel and onDeny
        // clear currentShareOption first, so the link share only resumes on the accept path.
        viewModel.getActivityStoryUpdated().observe(viewLifecycleOwner, Observer {
            //Activity story has been updated with the new privacy settings after interacting with the dialog
            it?.let {
                currentShareOption?.let {
                    initiateLinkShare()
                }
            }
        })

        viewModel.getShareState().observe(viewLifecycleOwner, Observer {
            when (it) {
                ShareStatus.IN_PROGRESS -> {
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.VISIBLE
                }
                ShareStatus.ERROR -> {
                    //We hit an error trying to share the URL
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                    displayErrorDialog()
                }
                ShareStatus.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE

                    // Only a download clears the lock here. The intent-based options already
                    // cleared it in startShareIntent before the chooser opened.
                    if (currentShareOption == ShareOption.DOWNLOAD) {
                        Toast.makeText(context, resources.getString(R.string.image_downloaded), Toast.LENGTH_SHORT).show()
                        currentShareOption = null
                    }
                }
                else -> {
                    //IGNORE
                }
            }
        })

        viewModel.getPhotoAddState().observe(viewLifecycleOwner, Observer {
            when (it) {
                ShareStatus.IN_PROGRESS -> {
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.VISIBLE
                }
                ShareStatus.ERROR -> {
                    //We hit an error trying to add the photo to the workout
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                    displayErrorDialog()
                }
                ShareStatus.SUCCESS -> {
                    //Let's update the images now that the photo has been added
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                    // The route lines are cleared before updateImages rebuilds the pages, so the
                    // map page is drawn again for the new page set.
                    socialShareProcess.clearRouteLines()
                    imageAdapter.updateImages(viewModel.hasMap())

                    requireView().findViewById<ViewPager>(R.id.socialSharePager)
                            .offscreenPageLimit = imageAdapter.count

                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                    requireView().findViewById<CircularPageIndicator>(R.id.shareIndicator)
                            .setUiPageViewController(requireView().findViewById(R.id.shareOptionsPager),
                                    R.drawable.selected_product_page_dot, R.drawable.unselected_product_page_dot)

                }
                else -> {
                    //IGNORE
                }
            }
        })
    }

    /**
     * Slides the share card up by moving a guideline from 1.0 (the bottom of the parent) to the
     * guidePercent set in the layout. For example, with a target of 0.6 the card's top edge
     * travels from 100% to 60% of the height over 300ms.
     */
    private fun animateBottomSheetIn() {
        requireView().findViewById<SocialShareBottomSheet>(R.id.shareCardBackground).visibility = View.VISIBLE
        if (!cardViewAnimated) {
            if (!cardViewAnimationInProgress) {
                cardViewAnimationInProgress = true
                // The target is read from the layout before the first frame changes it. A second
                // call made while the first animation runs would otherwise start from a
                // mid-animation value.
                val params = requireView().findViewById<Guideline>(R.id.shareCardGuideline).layoutParams as ConstraintLayout.LayoutParams
                val targetGuidePercent = params.guidePercent
                val valueAnimator = ValueAnimator.ofFloat(1f, targetGuidePercent)
                valueAnimator.duration = 300
                valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                valueAnimator.addUpdateListener { animation ->
                    requireView().findViewById<Guideline>(R.id.shareCardGuideline)?.apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Reassigning layoutParams, rather than only mutating them, makes the
                            // guideline request a new layout for each frame.
                            guidePercent = animation.animatedValue as Float
                        }.also {
                            layoutParams = it
                        }
                    }

                    // The flags switch only on the frame whose value equals the target. Until then
                    // cardViewAnimationInProgress blocks a second animator.
                    if (animation.animatedValue == targetGuidePercent) {
                        cardViewAnimated = true
                        cardViewAnimationInProgress = false
                    }

                    // Redraws the bottom sheet on each frame so its background follows the moving
                    // guideline.
                    requireView().findViewById<SocialShareBottomSheet>(R.id.shareCardBackground)?.invalidate()
                }
                valueAnimator.start()
            }
        }
    }

    /**
     * Bound to the view lifecycle, so a URI produced after the view is destroyed is not delivered
     * to a dead view.
     */
    private fun setupShareProcessObserver() {
        socialShareProcess.uriLoaded.observe(viewLifecycleOwner, Observer {
            it?.let {uri ->
               requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.GONE
                // Every option except DOWNLOAD opens a share intent with the built image. DOWNLOAD
                // saves the image to Downloads, but only after storage permission is granted. If
                // permission is missing, the request comes back through the
                // REQUEST_STORAGE_PERMISSIONS handler, which calls beginShareProcess again.
                if (currentShareOption != ShareOption.DOWNLOAD) {
                    // initiateImageShare does nothing if currentShareOption was cleared while the
                    // image was being built.
                    initiateImageShare(uri)
                } else {
                    //Let's check for permissions, because we want the images to be downloaded to the device
                    if(permissionsManager.areStoragePermissionsGranted()) {
                        // Success or failure of the download comes back through getShareState,
                        // where DOWNLOAD success shows the toast and releases the lock.
                        viewModel.downloadBitmapToDownloads(uri)
                    } else {
                        activity?.let { activity ->
                            permissionsManager.requestStoragePermissions(activity)
                        }
                    }
                }
            }
        })
    }

    /**
     * Called by the image adapter for a photo page. If the view model has no URL for that
     * position, nothing is composed.
     */
    override fun handlePhotoComposition(view: ViewGroup, position: Int) {
        viewModel.getImageUrlForPosition(position)?.let {
            socialShareProcess.buildShareImage(view, it)
        }
    }

    /**
     * Draws the route into the page view. The page's share type is passed along so the builder can
     * tell the plain map from the styled one.
     */
    override fun handleBuildMap(view: ViewGroup, position: Int) {
        socialShareProcess.buildRouteImage(view, viewModel.getLocations(), viewModel.getShareTypeForPosition(position))
    }

    /**
     * The available options depend on the selected image page. That is why onPageSelected asks the
     * options adapter to refresh.
     */
    override fun shareOptionsAvailable(): List<ShareOption> {
        return viewModel.getShareOptionsForPosition(imagePageListener.currentPage)
    }

    /**
     * The early return makes a second tap a no-op while a share is pending.
     */
    override fun shareOptionClicked(option: ShareOption) {
        //We don't have any outstanding share requests, process this intent
        if (currentShareOption != null) {
            return
        }

        // This is set before the analytics call, because trackSocialShareClicked reads the option
        // and image type from this field.
        currentShareOption = option
        //Fire analytic event for appropriate share option (Or just copy link action if that is the case
        trackSocialShareClicked()

        when (option.shareType) {
            ShareType.IMAGE -> {
                beginShareProcess()
                requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.VISIBLE
            }
            ShareType.LINK -> {
                handleLinkShare()
            }
            // With a map or images, a hybrid option shares the built image of the current page.
            // With neither, it falls back to the link path.
            ShareType.HYBRID -> {
                //If we are looking at an image, not the map view and we have an image attached, lets use that
                //Otherwise, we check if we have a map view and user it instead, or we just send the link
                if (viewModel.hasMap() || viewModel.hasImages()) {
                    beginShareProcess()
                    requireView().findViewById<ProgressBar>(R.id.shareProgressBar).visibility = View.VISIBLE
                } else {
                    handleLinkShare()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Chooses the builder from the share type of the selected page. Only the photo builder gets
     * the page view, and the map builders draw from their own data. The finished URI arrives
     * asynchronously through uriLoaded. Other types are only logged, so nothing is shared.
     */
    internal fun beginShareProcess() {
        val shareView = requireView().findViewById<ViewPager>(R.id.socialSharePager)
                .getChildAt(imagePageListener.currentPage)
        val shareType = viewModel.getShareTypeForPosition(imagePageListener.currentPage)

        when(shareType) {
            ShareImageType.IMAGE -> {
                socialShareProcess.buildPhotoAttachment(shareView)
            }
            ShareImageType.PLAIN_MAP -> {
                socialShareProcess.buildMapRouteAttachment()
            }
            ShareImageType.STYLED_MAP -> {
                socialShareProcess.buildStyledMapRouteAttachment()
            }
            else -> {
                MmfLogger.debug(SocialShareFragment::class.java, " Exhausted When statement $viewModel")
            }
        }
    }

    private fun startShareIntent(intent: Intent) {
        //Setup callback for when a share target is chosen
        val shareIntent = Intent(context, SocialShareReceiver::class.java)
        // SocialShareReceiver is sent this broadcast once a target is chosen in the chooser. The
        // extra tells it which event to report.
        shareIntent.putExtra("origin", "share_action_selected")

        // From Android 12 a PendingIntent must state its mutability. It is mutable here so the
        // chooser can add the chosen component to the broadcast. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, shareIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        currentShareOption = null
        // The third argument makes the chooser fire the broadcast above when a target is picked.
        activity?.startActivity(Intent.createChooser(intent, resources?.getString(R.string.share_sheet_title), pendingIntent.intentSender))
    }

    /**
     * For public sharing, the privacy dialog is shown first. The flow resumes through onAccept and
     * the story-updated observer, or stops in onCancel or onDeny.
     */
    private fun handleLinkShare() {
        if (viewModel.needToUpdatePrivacy()) {
            socialDialog = SocialPrivacyUpdateDialog.newInstance()
            socialDialog?.setListener(this)
            hostActivity?.let { hostActivity ->
                socialDialog?.show(hostActivity.supportFragmentManager, "SocialPrivacyUpdateDialog")
            }
        } else {
            initiateLinkShare()
        }
    }

    private fun initiateLinkShare() {
        val message = viewModel.buildShareUrl()
        val preConfiguredShareIntent: Intent

        // Copying the link needs no chooser. The URL goes to the clipboard under an empty label,
        // and the lock is released right away.
        if (currentShareOption == ShareOption.COPY_LINK) {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("", message)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, R.string.copyToClipboard, Toast.LENGTH_SHORT).show()
            currentShareOption = null
        } else {
            preConfiguredShareIntent = Intent(Intent.ACTION_SEND).apply {
                this.type = ShareType.LINK.intentType
                //Sets the package to the correct app
                currentShareOption?.appPackageName?.let {
                    // A non-empty package makes ACTION_SEND go only to that app. An empty package
                    // leaves every matching app in the chooser.
                    if (it.isNotEmpty()) {
                        this.setPackage(it)
                    }
                }

                putExtra(Intent.EXTRA_TEXT, viewModel.buildShareUrl())
                putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.myWorkout))
            }
            currentShareOption = null
            startShareIntent(preConfiguredShareIntent)
        }
    }

    private fun initiateImageShare(uri: Uri) {
        currentShareOption?.let { shareOption ->
            val preConfiguredShareIntent = Intent(Intent.ACTION_SEND).apply {
                // setDataAndType on the next step replaces this type with whatever the content
                // resolver reports for the URI.
                type = ShareType.IMAGE.intentType
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The read grant flag lets the receiving app open the content URI without having
                // its own permission for it.
                setDataAndType(uri, activity?.contentResolver?.getType(uri))
                putExtra(Intent.EXTRA_STREAM, uri)

                //Sets the package to the correct app
                if (shareOption.appPackageName.isNotEmpty()) {
                    setPackage(shareOption.appPackageName)
                }
            }

            startShareIntent(preConfiguredShareIntent)
        }
    }

    /**
     * Dismissing the privacy dialog releases the lock without sharing.
     */
    override fun onCancel() {
        currentShareOption = null
        trackPrivacyInteraction("dismissed")
    }

    /**
     * Declining keeps the workout private, so the pending link share is dropped.
     */
    override fun onDeny() {
        currentShareOption = null
        trackPrivacyInteraction("no")
    }

    /**
     * The lock is kept here so the story-updated observer can continue with the same option once
     * the privacy change is applied.
     */
    override fun onAccept() {
        viewModel.makeWorkoutPublic()
        trackPrivacyInteraction("yes")
    }

    /**
     * The fragment reports no analytics key of its own. Share events take their screen name from
     * the ANALYTICS_KEY argument instead.
     */
    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    private fun trackPrivacyInteraction(dialogInteraction: String) {
        analyticsManager.trackGenericEvent("public_privacy_requested",
                AnalyticsManager.mapOf("result", dialogInteraction))
    }

    private fun trackSocialShareClicked() {
        // For example, a tap on an option whose analyticsKey is "copy_link" from a screen keyed
        // "feed" records action_tapped=copy_link and screen_name=feed.
        val attr = AnalyticsManager.mapOf("action_tapped", currentShareOption?.analyticsKey,
                "screen_name", arguments?.getString("ANALYTICS_KEY"))

        //If the share element is an image, lets also send along the image type
        if (currentShareOption?.shareType == ShareType.IMAGE) {
            // Added only for the IMAGE share type. HYBRID options that end up sharing an image do
            // not carry it.
            attr["image_selected"] = viewModel.getShareTypeForPosition(imagePageListener.currentPage).analyticsKey
        }

        analyticsManager.trackGenericEvent("share_action_selected", attr)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * resume and cancel are paired with start and stop, so work in socialShareProcess only runs
     * while the fragment is started. destroy releases it for good in onDestroySafe.
     */
    override fun onStartSafe() {
        super.onStartSafe()
        socialShareProcess.resume()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        // A live dialog's URI wins. Otherwise the restored one is written again, so the camera URI
        // survives more than one recreation before the result arrives.
        outState.putString("ARG_PHOTO_URI", attachmentDialog?.photoUriString ?: restoredPhotoUri?.toString())
    }

    override fun onStopSafe() {
        super.onStopSafe()
        socialShareProcess.cancel()
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        socialShareProcess.destroy()
    }

    override fun addPhoto() {
        // Without camera and storage permission, the request is made here. Its result re-enters
        // addPhoto through the REQUEST_CAMERA_STORAGE_PERMISSIONS handler.
        if (!permissionsManager.areCameraAndStoragePermissionsGranted()) {
            activity?.let { activity ->
                permissionsManager.requestCameraPermissionsIfNecessary(activity)
            }
        } else if (attachmentDialog?.isAdded != true) {
            // The isAdded check above stops a second sheet from stacking on one that is already
            // showing.
            attachmentDialog = BottomSheetAttachmentDialog()
            fragmentManager?.let { manager ->
                attachmentDialog?.show(manager, BottomSheetAttachmentDialog::class.java.simpleName)
            }
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)

        // Result codes other than these two are ignored here after being passed to the base class.
        when(requestCode) {
            // The photo taken through the attachment dialog. The dialog is kept until the result
            // arrives so its photoUri can still be read; after recreation the saved URI is used.
            CameraManager.REQUEST_START_CAMERA -> {
                // A cancelled camera result keeps the dialog reference and the restored URI. Only
                // a successful photo resets them.
                if (resultCode == Activity.RESULT_OK) {
                    (attachmentDialog?.photoUri ?: restoredPhotoUri)?.let { photoUri ->
                        viewModel.addPhotoToWorkout(photoUri)
                    }

                    //Reset attachment dialog
                    attachmentDialog = null
                    // Cleared so that onSaveInstanceStateSafe does not write a photo URI that has
                    // already been handled.
                    restoredPhotoUri = null
                }
            }
            // A picked document. Its read grant is made persistent so the URI still works after
            // this result.
            BottomSheetAttachmentDialog.ACTION_SELECT_PICTURE -> {
                // This branch runs for any result code. With no URI, for example after the picker
                // is cancelled, the error toast is shown.
                var result = false
                data?.data?.let { uri ->
                    appContext.contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    viewModel.addPhotoToWorkout(uri)
                    result = true
                }

                if (!result) {
                    //User did not pick an image, let them know
                    Toast.makeText(activity, R.string.error_image, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun displayErrorDialog() {
        // Pressing OK dismisses the dialog and calls onBackPressed on the host, so an error also
        // leaves the share screen.
        val builder = AlertDialog.Builder(hostActivity)
        builder.setMessage(context?.resources?.getString(R.string.social_share_error_msg))
                .setTitle(R.string.social_share_error_title)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    hostActivity?.onBackPressed()
                }

        builder.create().show()
    }

    /**
     * Tracks the selected image page. It is an inner class so it can reach shareOptionAdapter.
     */
    inner class ImagePagerPageChangedListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        /**
         * Starts at 0 to match the pager's first page before any selection event arrives.
         */
        var currentPage = 0

        override fun onPageScrolled(position: Int, positionOffset: Float,
                                    positionOffsetPixels: Int) {
        }

        /**
         * Refreshes the options adapter because shareOptionsAvailable depends on the newly
         * selected page.
         */
        override fun onPageSelected(position: Int) {
            currentPage = position
            shareOptionAdapter.updateAvailableShareOptions(true)
        }
    }
}
