/*
 * Shows a user profile in two places at once: a binding-based layout and a header view, both
 * filled from user, stats and photo streams in a view model. The user reference comes from the
 * fragment arguments and is handed to the view model on every resume. Summary stats are summed
 * over all entries and also divided by the entry count to give per-entry averages. For the current
 * user only, an edit menu item opens the edit screen with request code 12345, and an image path
 * returned from that screen reloads the picture. An argument flag can also open the editor once,
 * right after first creation.
 */
package com.velvadex.android.activity.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.R
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.WorkoutFormat
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel
import com.velvadex.android.activity.profile.viewmodel.UserStatus
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.databinding.ProfileBinding
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.user.UserProfilePhotoHack
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.location.Location
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.stats.UserStats

import dagger.hilt.android.AndroidEntryPoint

import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStat
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStatsContainer
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderUserProperty
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderView

import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException

import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    @Inject lateinit var imageCache: ImageCache
    @Inject lateinit var userProfilePhotoHack: UserProfilePhotoHack
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var workoutFormat: WorkoutFormat
    @Inject lateinit var caloriesFormat: CaloriesFormat

    /**
     * Scoped to this fragment. It exposes the user, userStats and profilePhoto streams that
     * initializeObservers subscribes to.
     */
    private val viewModel: ProfileDetailViewModel by viewModels()

    private var _binding: ProfileBinding? = null
    /**
     * Throws if read before onCreateViewSafe has assigned the binding, because of the !! on the
     * backing field.
     */
    private val binding get() = _binding!!

    /**
     * These header stats are kept so that updateProfileHeaderStats can rebuild the whole header
     * container. The container is only pushed once distanceStat is non-null.
     */
    private var distanceStat: UacfProfileHeaderStat? = null
    private var caloriesStat: UacfProfileHeaderStat? = null
    private var friendsStat: UacfProfileHeaderStat? = null

    /**
     * Read from the arguments. Compared with the current user's id to decide whether the edit item
     * is offered, and handed to the view model on each resume.
     */
    private var userRef: EntityRef<User>? = null
    private var userProfilePhoto: UserProfilePhoto? = null
    /**
     * Set only when a SUCCESS state carries a non-null user. It may still be null when the edit
     * item is tapped, and is passed on as it is.
     */
    private var user: User? = null
    override fun getAnalyticsKey(): String = "user_profile"

    override fun needsNestedScroll(): Boolean = true

    private var shouldNavigateToEdit = false

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        userRef = arguments?.getParcelable(USER_REF)
        // Missing arguments or a missing key both count as false.
        shouldNavigateToEdit = arguments?.getBoolean(NAVIGATE_TO_EDIT, false) ?: false
        if (shouldNavigateToEdit && savedInstanceState == null) {
            shouldNavigateToEdit = false
            // Posting defers opening the editor until after creation finishes, instead of
            // navigating from inside onCreate. The editor is opened only on first creation,
            // not when the fragment is recreated from saved state.
            Handler(Looper.getMainLooper()).post { openEditProfile() }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned to the fragment machinery, which
        // attaches it itself.
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("ReturnCount")
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.profile)
        // Observers are registered here, after the view exists, because they write into the
        // binding. They are bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        initializeObservers()
        hostActivity?.setShowBottomNav(true)
    }

    private fun applyUserStats(userStats: UserStats?) {
        // A null stats value is ignored, so whatever the cells already show stays in place.
        if (userStats == null) {
            return
        }
        populateUserStats(userStats)
    }

    override fun onResumeSafe() {
        // The reference is pushed again on every resume. The header view is hidden each time, and
        // nothing in this fragment makes it visible again.
        viewModel.setUserRef(userRef)
        binding.profileHeaderView.visibility = View.GONE
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // when profile photo is updated in edit profile
        if (Activity.RESULT_OK == resultCode && requestCode == 12345 && data != null) {
            val bundle = data.extras
            if (bundle != null && bundle.containsKey("image")) {
                val imagePath = data.getStringExtra("image")
                // If the "image" entry is not a string, an empty path is handed to
                // updateProfilePicture.
                updateProfilePicture(imagePath ?: "")
            }
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // Only show edit option if displaying the user's own profile
        if (userRef?.id == userManager.currentUserRef.id) {
            val editOption = menu.add(0, 64007, 0, R.string.edit)
            MenuItemIconCompat.setIcon(context, editOption, R.drawable.ic_action_edit_black)
            MenuItemCompat.setShowAsAction(menu.getItem(0), MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    @Suppress("ReturnCount")
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            // 64007 is the item id assigned in onCreateOptionsMenuSafe. Here the edit screen gets
            // the loaded user field and the view model's reference.
            64007 -> {
                // Open profile edit
                hostActivity?.show(
                    ProfileEditFragment::class.java,
                    ProfileEditFragment.createArgs(user, viewModel.getUserRef()),
                    this,
                    12345,
                )
                return true
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun populateUserStats(userStats: UserStats) {

        // Without summary entries, only the header distance and calories stats are reset to zero
        // values. The binding cells keep their previous text.
        if (userStats.hasSummaryStats() &&
            !userStats.summaryStats.isNullOrEmpty()) {
            val summaryStatsList = userStats.summaryStats ?: emptyList()
            var distance = 0.0
            var time = 0.0
            var workouts = 0
            var calories = 0.0

            for (summaryStats in summaryStatsList) {
                distance += summaryStats.distance
                time += summaryStats.duration
                workouts += summaryStats.activityCount.toInt()
                calories += summaryStats.energy
            }
            // The size is at least one here because the list was checked to be non-empty, so none
            // of the averages below divide by zero. Example with two entries: distances 5000 and
            // 3000 give a total of 8000 and an average of 4000.
            val size = summaryStatsList.size

            // The header distance stat shows the per-entry average, not the total. The zero branch
            // formats with different flag arguments.
            if (distance > 0) {
                // Update ProfileBinding cells
                binding.profileAllDistance.text = distanceFormat.formatLong(distance, true, false)
                binding.profileDistance.text = distanceFormat.formatLong((distance / size), true, false)

                // Update HeaderView cells
                distanceStat =
                    UacfProfileHeaderStat(distanceFormat.formatLong((distance / size), true, false), R.drawable.ic_distance_teal)
            } else {
                // Update ProfileBinding cells
                binding.profileAllDistance.text = distanceFormat.formatLong(0.0, false, false)
                binding.profileDistance.text = distanceFormat.formatLong(0.0, false, false)

                // Update HeaderView cells
                distanceStat =
                    UacfProfileHeaderStat(distanceFormat.formatLong(0.0, false, false), R.drawable.ic_distance_teal)
            }
            if (time > 0) {
                // Update ProfileBinding cells
                binding.profileAllTime.text = durationFormat.formatText(time.toInt())
                // Time is truncated to Int before the integer division. For example, durations of
                // 125.0 and 100.0 give 225, and 225 / 2 shows 112.
                binding.profileTime.text = durationFormat.formatText(time.toInt() / size)
            } else {
                // Update ProfileBinding cells
                binding.profileAllTime.text = durationFormat.formatText(0)
                binding.profileTime.text = durationFormat.formatText(0)
            }

            // Update ProfileBinding cells
            binding.profileAllWorkouts.text = workoutFormat.formatLong(workouts.toLong())
            // Integer division, so activity counts of 3 and 2 give 5 workouts in total and an
            // average of 2.
            binding.profileWorkouts.text = workoutFormat.formatLong((workouts / size).toLong())
            binding.profileAllCalories.text = caloriesFormat.formatFromJoules(calories.toLong(), false, false)
            // Calories are truncated to Long before being averaged, in the same way as time.
            binding.profileCalories.text = caloriesFormat.formatFromJoules(calories.toLong() / size, false, false)

            // Update HeaderView cell
            val caloriesText = String.format(
                getString(com.velvadex.android.R.string.numberUnitLabel),
                caloriesFormat.formatFromJoules(calories.toLong() / size, false, false),
                getString(com.velvadex.android.R.string.cal),
            )
            // The header calories cell shows the per-entry average wrapped in the numberUnitLabel
            // pattern, not the total.
            caloriesStat = UacfProfileHeaderStat(caloriesText, R.drawable.ic_cal_gry)
        } else {
            distanceStat =
                UacfProfileHeaderStat(distanceFormat.formatLong(0.0, false, false), R.drawable.ic_distance_teal)
            val caloriesText = String.format(
                getString(com.velvadex.android.R.string.numberUnitLabel),
                caloriesFormat.formatFromJoules(0, false, false),
                getString(com.velvadex.android.R.string.cal),
            )
            caloriesStat = UacfProfileHeaderStat(caloriesText, R.drawable.ic_cal_gry)
        }

        // Update HeaderView cell
        updateProfileHeaderStats()
    }

    private fun updateProfileHeaderStats() {
        // populateUserStats sets distanceStat in both branches before calling this. caloriesStat
        // and friendsStat are passed on even when they are null.
        if (distanceStat != null) {
            binding.profileHeaderView.setProfileHeaderStats(
                UacfProfileHeaderStatsContainer(
                    distanceStat!!,
                    caloriesStat,
                    friendsStat,
                ),
            )
        }
    }

    private fun onProfilePhotoLoaded(userProfilePhoto: UserProfilePhoto?) {
        // Only stored; nothing in this fragment reads it afterwards.
        this.userProfilePhoto = userProfilePhoto
    }

    private fun onUserStatusChanged(viewState: UserStatus?) {
        // A null state falls through to the else branch and is only logged.
        when (viewState) {
            UserStatus.LOADING -> {
                hostActivity?.showToolbarLoadingSpinner(true)
            }
            UserStatus.SUCCESS -> {
                // populate UI with the loaded user
                hostActivity?.showToolbarLoadingSpinner(false)
                // A SUCCESS state without a user stops the spinner but leaves the current user and
                // UI unchanged.
                if (viewState.user != null) {
                    user = viewState.user
                    populateUser()
                }
            }
            UserStatus.ERROR -> {
                // On error the previously populated values stay on screen.
                Toast.makeText(requireContext(), R.string.mmdkErrorOther, Toast.LENGTH_LONG).show()
                hostActivity?.showToolbarLoadingSpinner(false)
            }
            else -> MmfLogger.debug(
                ProfileFragment::class.java,
                "Unhandled null state for user status",
            )
        }
    }

    @Suppress("ReturnCount")
    private fun populateUser() {
        // Copies the field into a local so that every later read uses the same non-null user.
        val user = user ?: return

        // Update ProfileBinding cells
        binding.profileName.text = user.displayName

        // Update HeaderView cells
        binding.profileHeaderView.setUserName(user.displayName)

        // Date Joined -> Member Since
        if (user.dateJoined != null) {
            val joinedDate: Date? = user.dateJoined
            // Only the year of the join date is shown, in both the binding cell and the header.
            val membersSinceDateTime = DateTime(joinedDate)

            // Update ProfileBinding cell
            binding.memberSince.text = getString(
                R.string.profileMemberSince,
                membersSinceDateTime.year,
            )
            // Update HeaderView cell
            binding.profileHeaderView.setSecondProfileHeaderSubProperty(
                UacfProfileHeaderUserProperty(
                    R.drawable.ic_event_24px,
                    getString(
                        R.string.profileMemberSince,
                        membersSinceDateTime.year,
                    ),
                ),
            )
        } else {
            MmfLogger.warn(ProfileFragment::class.java, "User's activation date is NULL.")
        }

        val hometown = user.location
        // The binding cell gets the locality alone, while the header gets the locality joined with
        // getRegionText. For example, Austin with country United States and region TX gives
        // "Austin, TX", and Lyon with country France gives "Lyon, France".
        if (hometown != null) {
            // Update Hometown cell
            binding.userLocation.text = hometown.locality
            // A missing locality or region leaves only the other part, and with neither the text
            // is empty.
            val locality = hometown.locality
            val region = getRegionText(hometown)
            binding.profileHeaderView.setFirstProfileHeaderSubProperty(
                UacfProfileHeaderUserProperty(
                    R.drawable.ic_location,
                    when {
                        locality.isNullOrEmpty() -> region
                        region.isEmpty() -> locality
                        else -> String.format(
                            "%s, %s",
                            locality,
                            region,
                        )
                    },
                ),
            )
        } else {
            MmfLogger.warn(ProfileFragment::class.java, "User's hometown is NULL.")
        }

        // Get user profile picture, if available
        val maxWidthPx = Utils.calculateDpiPixels(appContext, 60)

        // The cached photo is loaded into profileImage. The listener also copies a bitmap from the
        // loaded drawable into the header view, which takes bitmaps rather than drawables.
        userProfilePhotoHack.setImageViewFromCache(
            maxWidthPx,
            user,
            binding.profileImage,
            object : RequestListener<Drawable> {
                @Suppress("TooGenericExceptionCaught")
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    try {
                        // An animated GIF contributes only its first frame to the header as a
                        // still image. Any other drawable is cast to BitmapDrawable, and a
                        // drawable of another kind triggers the ClassCastException handled below.
                        if (resource is GifDrawable) {
                            val bitmap = resource.firstFrame
                            binding.profileHeaderView.setProfilePicFromBitmap(bitmap)
                        } else {
                            val bitmap = (resource as BitmapDrawable).bitmap
                            binding.profileHeaderView.setProfilePicFromBitmap(bitmap)
                        }
                    } catch (e: ClassCastException) {
                        // no displayable bitmap, so the header keeps no picture
                        MmfLogger.debug(
                            ProfileFragment::class.java,
                            "Failed to get displayable bitmap from drawable resource",
                        )
                    }

                    // Returning false lets Glide go on and set the drawable on profileImage
                    // itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves failure handling for the target to Glide's default
                    // behavior.
                    return false
                }
            },
        )
        binding.profileHeaderView.setUserName(user.displayName)
    }

    /**
     * The country name is compared case-insensitively using Locale.US. Both "United States" and
     * "US" produce the region alone, or an empty string if there is no region.
     */
    private fun getRegionText(hometown: Location): String {
        val countryName = hometown.country
        return when {
            countryName?.lowercase(Locale.US) == "united states" || countryName?.lowercase(Locale.US) == "us" -> {
                hometown.region ?: ""
            }
            else -> {
                // The country is preferred, then the region, then an empty string, in which case
                // the header shows the city alone.
                countryName ?: hometown.region ?: ""
            }
        }
    }

    private fun initializeObservers() {
        // All three observers share viewLifecycleOwner. A recreated view re-registers them through
        // onActivityCreatedSafe, and the view model then delivers its latest values again.
        viewModel.user.observe(viewLifecycleOwner) { viewState ->
            onUserStatusChanged(viewState)
        }
        viewModel.userStats.observe(viewLifecycleOwner) { viewState ->
            applyUserStats(viewState)
        }
        viewModel.profilePhoto.observe(viewLifecycleOwner) { viewState: UserProfilePhoto? ->
            onProfilePhotoLoaded(viewState)
        }
    }

    /**
     * Both the plain image view and the header receive the bitmap. A failed or interrupted load is
     * logged and leaves the current picture as it is.
     */
    private fun updateProfilePicture(imagePath: String) {
        var bitmap: Bitmap? = null
        try {
            bitmap = imageCache.loadImage(imagePath)
        } catch (e: ExecutionException) {
            MmfLogger.error(ProfileFragment::class.java, "Image loading aborted.", e)
            bitmap = null
        } catch (e: InterruptedException) {
            MmfLogger.error(ProfileFragment::class.java, "Image loading interrupted.", e)
            bitmap = null
        }
        if (bitmap != null) {
            binding.profileImage.setImageBitmap(bitmap)
            binding.profileHeaderView.setProfilePicFromBitmap(bitmap)
        }
    }

    /**
     * Uses userManager's current user and reference, not the user field. The field is still null
     * at this point because this runs just after onCreateSafe, before any observer is registered.
     */
    private fun openEditProfile() {
        hostActivity?.show(
            ProfileEditFragment::class.java,
            ProfileEditFragment.createArgs(userManager.currentUser, userManager.currentUserRef),
            this,
            12345,
        )
    }

    /**
     * Argument keys shared by createArgs and onCreateSafe.
     */
    companion object {
        const val USER_REF = "userRef"
        const val NAVIGATE_TO_EDIT = "navigateToEdit"

        /**
         * Builds on the single-argument overload and adds the flag that onCreateSafe reads to
         * decide whether to open the editor on first creation.
         */
        @JvmStatic
        fun createArgs(
            userRef: EntityRef<*>?,
            navigateToEdit: Boolean,
        ): Bundle {
            val args = createArgs(userRef)
            args.putBoolean(NAVIGATE_TO_EDIT, navigateToEdit)
            return args
        }

        @JvmStatic
        fun createArgs(userRef: EntityRef<*>?): Bundle {
            val args = Bundle()
            // A null reference is stored as is and read back as null by onCreateSafe.
            args.putParcelable(USER_REF, userRef)
            return args
        }
    }
}
