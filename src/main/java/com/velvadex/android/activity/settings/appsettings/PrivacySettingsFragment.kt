/*
 * Shows and edits the current user's privacy settings: sharing rows for profile, route and
 * workout, plus a find-by-email switch. The user is read once in onCreateSafe into currentUser.
 * Every listener edits that object in place and sends it whole to userManager.updateUser, whose
 * MySaveUserCallback redraws the rows through initSwitches. Picking a level opens
 * PrivacyOptionsDialog, and a Private pick goes on to PrivacyAlertDialogFragment, whose accept or
 * cancel finishes the change. View access is valid only between onCreateViewSafe and
 * onDestroyView.
 */
package com.velvadex.android.activity.settings.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.util.TextViewDrawableUtil
import com.velvadex.android.databinding.PrivacySettingsBinding
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import com.fennora.baselayer.component.listitem.ListItem
import com.fennora.baselayer.component.listitem.ListItemSwitch

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PrivacySettingsFragment
@Inject
constructor() : Hilt_PrivacySettingsFragment() {

    companion object {
        /**
         * Listed in the same order, profile then route then workout, as the section numbers 0, 1
         * and 2 used by showDialog and onResult.
         */
        @JvmStatic
        val PRIVACY_LEVELS =
                intArrayOf(
                        R.string.default_privacy_sharing,
                        R.string.default_route_sharing,
                        R.string.default_workout_sharing
                )

        @JvmStatic
        fun createArgs() = Bundle()

        /**
         * onResult maps dialog uid 0 to PROFILE, 1 to ROUTE and any other value to
         * WORKOUT_SHARING.
         */
        enum class SharingSection {
            PROFILE,
            ROUTE,
            WORKOUT_SHARING
        }
    }

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    private var _binding: PrivacySettingsBinding? = null
    // Throws if read before onCreateViewSafe or after onDestroyView, which is why the save
    // callback checks _binding instead.
    private val binding get() = _binding!!
    // When null, rows get no subtitle, setters are skipped through safe calls, and
    // getCurrentPrivacyLevel returns an empty string.
    private var currentUser: User? = null
    // Kept so onCancel can dismiss the alert. It is cleared on accept, on cancel and when the view
    // is destroyed.
    private var privacyAlertDialogFragment: PrivacyAlertDialogFragment? = null

    private val privacyDropDownMap = arrayOf(Privacy.Level.PUBLIC, Privacy.Level.FRIENDS, Privacy.Level.PRIVATE)

    override fun getAnalyticsKey() = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        currentUser = userManager.getCurrentUser()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = PrivacySettingsBinding.inflate(inflater, container, false)
        // When hostActivity is null, the title is not set.
        hostActivity?.setContentTitle(R.string.privacy)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        privacyAlertDialogFragment = null
        _binding = null
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        initSwitches()

        // The row itself takes no clicks. Changes arrive through
        // EmailSwitchListener.onCheckedChanged, and its onClick does nothing.
        binding.findByEmailSwitch.setClickable(false)

        binding.learnMoreLink.let {
            alignLinkDrawable(it)
            it.setOnClickListener { startLearnMoreWebView() }
        }

        // Attached only after initSwitches has set the first checked state, so that first
        // setChecked happens with no listener in place.
        binding.findByEmailSwitch.setOnSettingsChangedListener(EmailSwitchListener())
    }

    private fun alignLinkDrawable(view: TextView) {
        // context!! throws if the fragment is detached. It is only called from onViewCreatedSafe.
        TextViewDrawableUtil.baseAlignDrawableEnd(context!!, view, R.drawable.ic_link, R.string.learnMore)
    }

    // Rebuilds every row from currentUser. It runs on view creation, after each save and on alert
    // cancel, so it must give the same result when repeated, and re-setting the click listeners
    // replaces the old ones.
    private fun initSwitches() {
        binding.profileSharing.let { profileSharing ->
            profileSharing.setOnClickListener { showDialog(0) }
            // A null level leaves the subtitle as it was.
            currentUser?.getProfilePrivacy()?.level?.let {setPrivacyText(profileSharing, it) }
        }

        binding.routeSharing.let { routeSharing ->
            routeSharing.setOnClickListener { showDialog(1) }
            currentUser?.getRoutePrivacy()?.getLevel()?.let { setPrivacyText(routeSharing, it) }
        }

        binding.workoutSharing.let { workoutSharing ->
            workoutSharing.setOnClickListener { showDialog(2) }
            currentUser?.getWorkoutPrivacy()?.getLevel()?.let { setPrivacyText(workoutSharing, it) }
        }

        // When profile sharing is Private, the email switch is hidden and route and workout are
        // locked at Private. Otherwise all three controls are active.
        if (currentUser?.getProfilePrivacy()?.getLevel() === Privacy.Level.PRIVATE) {
            binding.findByEmailSwitch.setChecked(false)
            binding.findByEmailSwitch.setVisibility(View.GONE)

            binding.routeSharing.let {
                setClick(it, false)
                it.setTitleTextColor(R.color.textAccent)
                // This changes currentUser only. The value is stored only when a later updateUser
                // call sends the object.
                currentUser?.setRoutePrivacy(Privacy.Level.PRIVATE)
            }

            binding.workoutSharing.let {
                setClick(it, false)
                it.setTitleTextColor(R.color.textAccent)
                currentUser?.setWorkoutPrivacy(Privacy.Level.PRIVATE)
            }
        } else {
            // Checked only for PUBLIC. FRIENDS or a missing level shows as unchecked.
            binding.findByEmailSwitch.setChecked(currentUser?.getEmailSearchPrivacy()?.level === Privacy.Level.PUBLIC)
            binding.findByEmailSwitch.setVisibility(View.VISIBLE)

            binding.routeSharing.let {
                setClick(it, true)
                it.setTitleTextColor(R.color.textNormal)
            }

            binding.workoutSharing.let {
                setClick(it, true)
                it.setTitleTextColor(R.color.textNormal)
            }
        }
    }

    private fun setClick(item: ListItem, set: Boolean) {
        item.setClickable(set)
        item.setEnabled(set)
    }

    private fun setPrivacyText(item: ListItem, level: Privacy.Level) {
        when (level) {
            Privacy.Level.PUBLIC -> item.setSubtitleText(R.string.privacyPublic)
            Privacy.Level.FRIENDS -> item.setSubtitleText(R.string.privacyMyFriends)
            Privacy.Level.PRIVATE -> item.setSubtitleText(R.string.privacyPrivate)
        }
    }

    private fun showDialog(section: Int) {
        // The section number picks which level to read, and the level picks the preselected
        // option. For example, route (1) at FRIENDS gives option 1, and a PUBLIC or null level
        // gives option 2.
        val privacy: Privacy.Level? = when (section) {
            0 -> currentUser?.getProfilePrivacy()?.level
            1 -> currentUser?.getRoutePrivacy()?.level
            else -> currentUser?.getWorkoutPrivacy()?.level
        }

        var defaultOption: Int
        when (privacy) {
            Privacy.Level.PRIVATE -> defaultOption = 0
            Privacy.Level.FRIENDS -> defaultOption = 1
            else -> defaultOption = 2
        }

        // The section number goes in as the uid that comes back in onResult, which tells the
        // listener which row was changed.
        val dialog = PrivacyOptionsDialog.newInstance(section, defaultOption)
        dialog.setListener(PrivacyClickListener())
        // Using the child fragment manager ties the dialog to this fragment.
        dialog.show(childFragmentManager, "privacySettingsFragment")
    }

    private fun startLearnMoreWebView() {
        WebViewFragment.privacyLearnMore(hostActivity)
        val properties = AnalyticsManager.mapOf(
                "screen_name", "privacy_settings",
                "article_linked", "https://help.example/hc/en-us/articles/36270208426391"
        )
        analytics.trackGenericEvent("learnmore_tapped", properties)
    }

    inner class PrivacyClickListener : PrivacyOptionsDialog.PrivacyOptionsDialogListener {

        /**
         * which is the string resource id of the picked option, and uid is the section number
         * given to newInstance.
         */
        override fun onResult(which: Int, uid: Int, privacyView: PrivacyView) {

            val sharingSection: SharingSection = when (uid) {
                0 -> SharingSection.PROFILE
                1 -> SharingSection.ROUTE
                else -> SharingSection.WORKOUT_SHARING
            }

            // Any id other than the public or friends strings is treated as PRIVATE.
            val privacyLevel: Privacy.Level
            if (which == R.string.privacyPublic) {
                privacyLevel = Privacy.Level.PUBLIC
            } else if (which == R.string.privacyMyFriends) {
                privacyLevel = Privacy.Level.FRIENDS
            } else {
                privacyLevel = Privacy.Level.PRIVATE
            }

            // A Private pick is not saved here. The alert gets the section and the text of its
            // current level. For example, route at FRIENDS passes ROUTE and the friends-only
            // string. The change is then saved in onAccept or undone in onCancel.
            if (getString(which) == getString(R.string.privacyPrivate)) {
                val privacyLink = PrivacyAlertDialogFragment()
                privacyLink.setListener(PrivacyAlertDialogListener())
                privacyLink.setPrivacySetting(sharingSection, getCurrentPrivacyLevel(sharingSection))
                privacyAlertDialogFragment = privacyLink
                hostActivity?.getSupportFragmentManager()?.let { privacyLink.show(it, PrivacyAlertDialogFragment::class.java.name) }
            } else {
                when (sharingSection) {
                    SharingSection.PROFILE -> {
                        currentUser?.setProfilePrivacy(privacyLevel)
                        analyticsForPrivacy("default_profile_sharing", privacyLevel.privacyLevelDescription)
                    }
                    SharingSection.ROUTE -> {
                        currentUser?.setRoutePrivacy(privacyLevel)
                        analyticsForPrivacy("default_route_sharing", privacyLevel.privacyLevelDescription)
                    }
                    SharingSection.WORKOUT_SHARING -> {
                        currentUser?.setWorkoutPrivacy(privacyLevel)
                        analyticsForPrivacy("default_workout_sharing", privacyLevel.privacyLevelDescription)
                    }
                }
                // Public and friends picks are saved right away. Analytics is sent before the save
                // result is known.
                userManager.updateUser(currentUser, MySaveUserCallback())
            }
        }
    }

    fun analyticsForPrivacy(category: String, action: String) {
        // The level description is passed as the action and the section key goes last.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY, action, category)
    }

    // Shared by all three save paths: sharing rows, the alert accept and the email switch.
    inner class MySaveUserCallback : SaveCallback<User> {
        override fun onSaved(user: User?, exception: UaException?) {
            if (exception != null) {
                // On failure the user sees a toast and the exception is logged.
                Toast.makeText(appContext, R.string.update_privacy_error, Toast.LENGTH_SHORT).show()
                MmfLogger.error(PrivacySettingsFragment::class.java, "Error updating privacy settings.", exception)
            }

            // While the view exists, the rows are redrawn after both success and failure. After a failure currentUser
            // still holds the unsaved levels, so the rows show them, not the stored ones.
            if (_binding != null) {
                initSwitches()
            }
        }
    }

    inner class EmailSwitchListener : ListItemSwitch.OnSettingsChangedListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Checked maps to PUBLIC and unchecked to PRIVATE. This switch never sets FRIENDS.
            currentUser?.setEmailSearchPrivacy(if (isChecked) Privacy.Level.PUBLIC else Privacy.Level.PRIVATE)
            // The description is read back from currentUser after the set, so it reports the level
            // just stored in the object.
            currentUser?.getEmailSearchPrivacy()?.level?.privacyLevelDescription?.let { analyticsForPrivacy("find_me_by_email_address", it) }

            // Each toggle saves at once, with no confirmation step.
            userManager.updateUser(currentUser, MySaveUserCallback())
        }

        override fun onClick(view: View?) {}
    }

    // Gives the display text of a section's current level for the alert dialog. It uses the
    // friends-only and settings-private strings, not the subtitle strings that setPrivacyText
    // uses.
    fun getCurrentPrivacyLevel(section: SharingSection): String {
        val user = currentUser ?: return ""

        val level: Privacy.Level = when (section) {
            SharingSection.PROFILE -> user.profilePrivacy.level
            SharingSection.ROUTE -> user.routePrivacy.level
            SharingSection.WORKOUT_SHARING -> user.workoutPrivacy.level
        }
        return when (level) {
            Privacy.Level.PUBLIC -> getString(R.string.privacyPublic)
            Privacy.Level.FRIENDS -> getString(R.string.privacyFriendsOnly)
            Privacy.Level.PRIVATE -> getString(R.string.settingsPrivacyPrivate)
        }
    }

    inner class PrivacyAlertDialogListener : PrivacyAlertDialogFragment.PrivacyAlertDialogFragmentListener {
        override fun onAccept(section: SharingSection?) {
            when (section) {
                // Making the profile Private also makes route, workout, sleep and body mass
                // Private. This matches initSwitches, which locks the route and workout rows while
                // the profile is Private.
                SharingSection.PROFILE -> {
                    currentUser?.setProfilePrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setRoutePrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setWorkoutPrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setSleepPrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setBodyMassPrivacy(Privacy.Level.PRIVATE)
                    analyticsForPrivacy("default_profile_sharing", Privacy.Level.PRIVATE.privacyLevelDescription)
                }
                SharingSection.ROUTE -> {
                    currentUser?.setRoutePrivacy(Privacy.Level.PRIVATE)
                    analyticsForPrivacy("default_route_sharing", Privacy.Level.PRIVATE.privacyLevelDescription)
                }
                SharingSection.WORKOUT_SHARING -> {
                    currentUser?.setWorkoutPrivacy(Privacy.Level.PRIVATE)
                    analyticsForPrivacy("default_workout_sharing", Privacy.Level.PRIVATE.privacyLevelDescription)
                }
                // A null section changes no level, but currentUser is still saved below.
                null -> {}
            }

            privacyAlertDialogFragment = null

            userManager.updateUser(currentUser, MySaveUserCallback())
        }

        override fun onCancel() {
            // Redraws the rows from currentUser, which the cancelled Private pick never changed,
            // so each row shows its earlier level again.
            initSwitches()

            privacyAlertDialogFragment?.dismissAllowingStateLoss()
            privacyAlertDialogFragment = null
        }
    }
}
