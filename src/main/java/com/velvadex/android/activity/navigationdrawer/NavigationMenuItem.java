/*
 * Defines the entries of the navigation drawer as one abstract base with a nested subclass per
 * entry, each supplying an analytics key, icon and title resources, visibility flags, a click
 * action and a highlight rule. The base holds the display state the entries share: the highlighted
 * flag, optional subtext and title color, changed only through setters. A click hands the
 * HostActivity to onClick, which mostly calls show with a fragment class and its argument bundle.
 * A few entries instead start a separate activity, call the GymWorkouts singleton or delegate to
 * ShopNavigationHelper. When told the content fragment changed, each entry recomputes its
 * highlight from the new fragment class and, for the dashboard entries, from its arguments.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.pelritor.privacy.presentation.PrivacyCenterActivity;
import com.pelritor.routes.presentation.RoutesActivity;
import com.ua.zenvenix.premium.user.UserManager;

/**
 * Represents the menu items within the nav drawer.  
 */
public abstract class NavigationMenuItem {
	
	/**
	 * Key passed to EcommManager.click by PremiumMenuItem.onClick; no other code here reads it.
	 */
	private static final String NAV_MENU_KEY = "nav menu";
	
	/**
	 * False until setHighlighted is called; every subclass except MenuDividerItem sets it from
	 * onContentFragmentChanged, so the divider keeps this default forever.
	 */
	private boolean highlighted;
	/**
	 * Null until setSubText is called; TrainingPlansMenuItem is the only entry whose
	 * isSubTitleTextVisible returns true, so it is the one entry that marks this text for display.
	 */
	private String subText;
	/**
	 * Holds 0 until setTitleColor is called.
	 */
	private int titleColor = 0;
	
	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public String getSubText() {
		return subText;
	}

	public void setSubText(String subText) {
		this.subText = subText;
	}

	public int getTitleColor() {
		return titleColor;
	}

	public void setTitleColor(int color) {
		this.titleColor = color;
	}

	/**
	 * The key reported to analytics for this item.
	 */
	public abstract String getAnalyticsKey();

	/**
	 * The resource id for the icon.
	 */
	public abstract int getIconRes();

	/**
	 * The resource id for the title.
	 */
	public abstract int getTitleRes();

	/**
	 * Returns whether the new icon should be visible.
	 */
	public abstract boolean isNewIconVisible();
	
	/**
	 * Returns whether the subTitle should be visible.
	 */
	public abstract boolean isSubTitleTextVisible();

	/**
	 * Handle clicks in an implementation specific manner.
	 */
	public abstract void onClick(HostActivity hostActivity);	

	/**
	 * Content fragment callback, in case the menu needs to update when the active
	 * fragment changes (most commonly to update the highlighting) 
	 */
	public abstract void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments);	

	
	/*
	 * Users section
	 */
	
	public static class HeaderItem extends NavigationMenuItem {

		/**
		 * Read only at click time, so the profile opened belongs to whichever user is current when
		 * the header is tapped, not when the item was built.
		 */
		private UserManager userManager;
		/**
		 * Null until setProfilePicture is called; the item only stores the bitmap and never loads
		 * it itself.
		 */
		private Bitmap profilePicture;

		public HeaderItem(UserManager userManager) {
			this.userManager = userManager;
		}
		
		@Override
		public String getAnalyticsKey() {
			return "profile";
		}

		@Override
		public int getIconRes() {
			// Both icon and title resources are 0, so no resource is attached to the header row.
			return 0;
		}
		
		public Bitmap getProfilePicture() {
			return profilePicture;
		}

		@Override
		public int getTitleRes() {
			return 0;
		}
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Resolves the current user reference on each click and shows ProfileFragment with
			// arguments built for that user.
			hostActivity.show(ProfileFragment.class, ProfileFragment.createArgs(userManager.getCurrentUserRef()), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Always false, even while ProfileFragment is the content fragment, so the header is
			// never marked as selected.
			setHighlighted(false);
		}

		public void setProfilePicture(Bitmap profilePicture) {
			this.profilePicture = profilePicture;
		}
	}

	public static class PremiumMenuItem extends NavigationMenuItem {
		/**
		 * Starts at icon_m_v_p and can be replaced at any time through setIconRes; getIconRes
		 * returns whatever value was last set.
		 */
		private int iconRes = R.drawable.icon_m_v_p;
		private final EcommManager ecommManager;
		private final AnalyticsManager analyticsManager;

		public PremiumMenuItem(EcommManager ecommManager, AnalyticsManager analyticsManager) {
			this.ecommManager = ecommManager;
			this.analyticsManager = analyticsManager;
		}
		
		@Override
		public String getAnalyticsKey() {
			return "upgrade";
		}

		@Override
		public int getIconRes() {
			return iconRes;
		}

		@Override
		public int getTitleRes() {
			return R.string.upgradeMVP;
		}
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Both the ecommerce click and the upsell analytics event are recorded before
			// navigation starts, so they are logged even if showing the premium screen throws.
			ecommManager.click(NAV_MENU_KEY);
			analyticsManager.trackMvpUpsellEvent("upsell_tapped", "navigation_menu");
			// Opens the premium screen as a root, non-nag screen; the entry point string matches
			// the one sent to analytics just above.
			hostActivity.showPremiumFragment(PremiumUpgradeArgBuilder.getBuilder()
					.setIsRoot(true)
					.setIsNag(false)
					.setEntryPoint("navigation_menu")
					.build());
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// equals is called on fragmentClass, so this and every other class-comparing item
			// require a non-null fragment class.
			setHighlighted(fragmentClass.equals(PremiumUpsellFragment.class));
		}	
		
		public void setIconRes(int newIconRes) {
			iconRes = newIconRes;
		}
	}

	public static class LogWorkoutMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "log_workout";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_log_workout;
		}

		@Override
		public int getTitleRes() {
			return R.string.logWorkoutNav;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Opens WorkoutEditFragmentOld and passes true as the last show argument, where
			// LogWorkoutMenuItemNew passes false.
			hostActivity.show(WorkoutEditFragmentOld.class, WorkoutEditFragmentOld.createArgs(true), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Matches only WorkoutEditFragmentOld, so showing WorkoutEditFragment leaves this
			// entry unhighlighted.
			setHighlighted(fragmentClass.equals(WorkoutEditFragmentOld.class));
		}	
	}

	public static class LogWorkoutMenuItemNew extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "log_workout";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_log_workout;
		}

		@Override
		public int getTitleRes() {
			return R.string.logWorkoutNav;
		}

		@Override
		public boolean isNewIconVisible() {
			return false;
		}

		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Differs from LogWorkoutMenuItem only in the fragment class and the false last
			// argument to show.
			hostActivity.show(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(true), false);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Matches only WorkoutEditFragment, the mirror of the rule in LogWorkoutMenuItem.
			setHighlighted(fragmentClass.equals(WorkoutEditFragment.class));
		}
	}

	public static class GymWorkoutsMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "gym_workouts";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icn_workout_routines;
		}

		@Override
		public int getTitleRes() {
			return R.string.title_workout_routines;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Navigation goes through the GymWorkouts singleton instead of show, so there is no
			// content fragment to match and the highlight below is fixed at false.
			GymWorkouts.getInstance().showGymWorkoutsTabs(hostActivity);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			setHighlighted(false);
		}	
	}

	public static class WorkoutsMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "workouts";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_w_k_o_history;
		}

		@Override
		public int getTitleRes() {
			return R.string.workouts;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Opens the same DashboardFragment as TrainingPlansMenuItem and GoalsMenuItem's
			// dashboard case; only the tab argument differs, and the highlight rules tell them
			// apart by it.
			hostActivity.show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.WORKOUTS), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Short-circuit order matters: fragmentArguments is read only once the class is
			// DashboardFragment, so it may be null for other fragments but not for the dashboard.
			// The == test is valid because each enum constant is a single instance. Example:
			// DashboardFragment with selected_tab MY_PLAN gives false here and true in
			// TrainingPlansMenuItem.
			setHighlighted(fragmentClass.equals(DashboardFragment.class) && fragmentArguments.containsKey(
					"selected_tab") &&
					fragmentArguments.getSerializable("selected_tab") == DashboardTabType.WORKOUTS );
		}	
	}

	public static class FriendsMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "friends";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_friends_hollow;
		}

		@Override
		public int getTitleRes() {
			return R.string.friends;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			hostActivity.show(FriendListFragment.class, FriendListFragment.createArgs(), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			setHighlighted(fragmentClass.equals(FriendListFragment.class));
		}	
	}

	public static class TrainingPlansMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "training_plans";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_training_plans;
		}

		@Override
		public int getTitleRes() {
			return R.string.tp_training_plans;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}

		@Override
		public boolean isSubTitleTextVisible() {
			// The only entry here that returns true, so it alone shows its subText.
			return true;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			hostActivity.show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Same guarded test as WorkoutsMenuItem, matching the MY_PLAN tab instead; a dashboard
			// bundle without selected_tab gives false.
			setHighlighted(fragmentClass.equals(DashboardFragment.class) && fragmentArguments.containsKey(
					"selected_tab") &&
					fragmentArguments.getSerializable("selected_tab") == DashboardTabType.MY_PLAN);
		}	
	}

	public static class RoutesMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "routes";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_routes;
		}

		@Override
		public int getTitleRes() {
			return R.string.routes;
		}

		@Override
		public boolean isNewIconVisible() {
			return false;
		}

		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Starts RoutesActivity rather than swapping the content fragment, closing the drawer
			// first; with no fragment of its own to match, the highlight stays false.
			hostActivity.closeNavigationDrawer();
			hostActivity.startActivity(RoutesActivity.Companion.createIntent(hostActivity));
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			setHighlighted(false);
		}
	}

	public static class GoalsMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "goals";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_goals;
		}

		@Override
		public int getTitleRes() {
			return R.string.goals;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// The arguments come from GoalsFragment.fromDrawer rather than a createArgs call.
			hostActivity.show(GoalsFragment.class, GoalsFragment.fromDrawer(), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// && binds tighter than ||, so this reads as (DashboardFragment on the DASHBOARD tab)
			// or GoalsFragment. Example: GoalsFragment with null arguments gives true without
			// reading them, since the first chain stops at the class check; DashboardFragment on
			// the WORKOUTS tab gives false.
			setHighlighted(fragmentClass.equals(DashboardFragment.class) && 
										fragmentArguments.containsKey("selected_tab") &&
										fragmentArguments.getSerializable("selected_tab") == DashboardTabType.DASHBOARD ||
										fragmentClass.equals(GoalsFragment.class));
		}	
	}

	public static class ConnectAppsMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "apps_devices";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_connect_devices;
		}

		@Override
		public int getTitleRes() {
			return R.string.connect_apps;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			hostActivity.show(ConnectionFragment.class, ConnectionFragment.createArgs(), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Highlighted only while ConnectionFragment is the content fragment.
			setHighlighted(fragmentClass.equals(ConnectionFragment.class));
		}	
	}

	public static class LiveTrackingMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "live_tracking";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_live_tracking;
		}

		@Override
		public int getTitleRes() {
			return R.string.liveTracking;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			hostActivity.show(LiveTrackingListFragment.class, LiveTrackingListFragment.createArgs(), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Highlighted only while LiveTrackingListFragment is the content fragment.
			setHighlighted(fragmentClass.equals(LiveTrackingListFragment.class));
		}	
	}


	/*
	 * Purchase/settings section
	 */
	
	public static class BuyMenuItem extends NavigationMenuItem {

		/**
		 * Supplied by the caller; onClick hands all shop navigation to it.
		 */
		private final ShopNavigationHelper shopNavigationHelper;

		public BuyMenuItem(ShopNavigationHelper shopNavigationHelper) {
			this.shopNavigationHelper = shopNavigationHelper;
		}

		@Override
		public String getAnalyticsKey() {
			return "buy_gear";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_shop;
		}

		@Override
		public int getTitleRes() {
			return R.string.shop_under_armour;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// hostActivity is unused; ShopNavigationHelper decides between launching the shop app
			// and opening a web page.
			shopNavigationHelper.goToNavigationMenuBuyGear();
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// The shop opens outside the content area, so this entry never highlights.
			setHighlighted(false);
		}	
	}

	public static class SettingsMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "settings";
		}

		@Override
		public int getIconRes() {
			return R.drawable.ic_settings_outline_gry;
		}

		@Override
		public int getTitleRes() {
			return R.string.settings;
		}	
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			hostActivity.show(SettingsFragment.class, SettingsFragment.createArgs(), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			setHighlighted(fragmentClass.equals(SettingsFragment.class));
		}	
	}

	
	/*
	 * Help section
	 */

	public static class HelpMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "help";
		}

		@Override
		public int getIconRes() {
			return R.drawable.icon_help;
		}

		@Override
		public int getTitleRes() {
			return R.string.help;
		}
		
		@Override
		public boolean isNewIconVisible() {
			return false;
		}
		
		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Shows ZendeskMenuFragment, and the rule below highlights this entry only while that
			// fragment is displayed.
			hostActivity.show(ZendeskMenuFragment.class, ZendeskMenuFragment.createArgs(), true);
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			setHighlighted(fragmentClass.equals(ZendeskMenuFragment.class));
		}	
	}

	public static class PrivacyCenterMenuItem extends NavigationMenuItem {
		@Override
		public String getAnalyticsKey() {
			return "privacy_center";
		}

		@Override
		public int getIconRes() {
			return R.drawable.privacy_center;
		}

		@Override
		public int getTitleRes() {
			return R.string.privacy_center;
		}

		@Override
		public boolean isNewIconVisible() {
			return false;
		}

		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		@Override
		public void onClick(HostActivity hostActivity) {
			// Like RoutesMenuItem: closes the drawer, then starts PrivacyCenterActivity; no
			// content fragment is matched, so the highlight is always false.
			hostActivity.closeNavigationDrawer();
			hostActivity.startActivity(PrivacyCenterActivity.createIntent(hostActivity));
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			setHighlighted(false);
		}
	}


	/*
	 * Divider
	 */

	public static class MenuDividerItem extends NavigationMenuItem {

		@Override
		public String getAnalyticsKey() {
			// Returns null, unlike every other entry, so any caller using the analytics key must
			// accept null for the divider.
			return null;
		}

		@Override
		public int getIconRes() {
			return 0;
		}

		@Override
		public int getTitleRes() {
			return 0;
		}

		@Override
		public boolean isNewIconVisible() {
			return false;
		}

		@Override
		public boolean isSubTitleTextVisible() {
			return false;
		}

		/**
		 * Click and fragment changes are both ignored, leaving the divider with no action and its
		 * highlight at the base default of false.
		 */
		@Override
		public void onClick(HostActivity hostActivity) {
			// Do nothing
		}

		@Override
		public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
			// Do nothing
		}
	}
}
