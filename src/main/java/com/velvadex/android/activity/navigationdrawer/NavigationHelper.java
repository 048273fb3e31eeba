/*
 * Builds and runs the host activity's navigation. The drawer is a RecyclerView fed from one list
 * of menu items; updateNavigationDrawer rebuilds that list and every change redraws the whole
 * list. A tap on a drawer row is logged, closes the drawer and is handed to the item. The bottom
 * bar gets four fixed entries: three show a content fragment through the host activity, and the
 * fourth only opens the drawer. Navigation happens only when the injected activity is a
 * HostActivity, and bottom-bar taps are handled only between onStart and onStop.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.databinding.NavigationDrawerDividerViewBinding;
import com.velvadex.android.databinding.NavigationDrawerHeaderViewBinding;
import com.velvadex.android.databinding.NavigationMenuItemBinding;
import com.velvadex.android.premium.PremiumManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs the host screen's navigation: the drawer menu (its items, highlights and taps) and the bottom
 * navigation bar (dashboard, feed, challenges and "more", which opens the drawer).
 */
public class NavigationHelper {

    /**
     * The header and the dividers have their own layouts; every other item uses the shared row
     * layout.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_DIVIDER = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    /**
     * Navigation calls go through this activity only when it is a HostActivity.
     */
    @Inject
    Activity activity;

    @Inject
    UserManager userManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    EcommManager ecommManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    ShopNavigationHelper shopNavigationHelper;

    /**
     * The list order is the drawer's row order; the adapter reads items by position.
     */
    private final List<NavigationMenuItem> menuItems = new ArrayList<>();
    /**
     * One adapter is reused across rebuilds, and each rebuild tells it to redraw.
     */
    private final MenuAdapter menuAdapter = new MenuAdapter();
    /**
     * Null until setupBottomNavigationBar is called, so setNavSelection does nothing before then.
     */
    private BottomNavigationView bottomNavigationView;
    /**
     * True between onStart and onStop; bottom-bar taps are ignored at other times.
     */
    private boolean started;

    @Inject
    public NavigationHelper() {
    }

    /**
     * Fills the drawer's list with the menu items for the current user.
     */
    public void setupNavigationDrawer(RecyclerView menu) {
        menu.setLayoutManager(new LinearLayoutManager(menu.getContext()));
        menu.setAdapter(menuAdapter);
        updateNavigationDrawer();
    }

    /**
     * Rebuilds the drawer items, e.g. after the premium status changed; highlights are kept.
     */
    public void updateNavigationDrawer() {
        // Highlights are remembered by item class, because a rebuild creates new item objects. If
        // the routes item was highlighted, the new routes item is highlighted too. The two
        // dividers share a class, so a highlight on one carries over to both.
        List<Class<? extends NavigationMenuItem>> highlighted = new ArrayList<>();
        for (NavigationMenuItem item : menuItems) {
            if (item.isHighlighted()) {
                highlighted.add(item.getClass());
            }
        }
        menuItems.clear();
        menuItems.add(new NavigationMenuItem.HeaderItem(userManager));
        // The premium item is added only while the premium feature is off, so the list holds 17
        // items without premium and 16 with it.
        if (!premiumManager.isPremiumFeatureEnabled()) {
            menuItems.add(new NavigationMenuItem.PremiumMenuItem(ecommManager, analyticsManager));
        }
        menuItems.add(new NavigationMenuItem.MenuDividerItem());
        menuItems.add(new NavigationMenuItem.LogWorkoutMenuItem());
        menuItems.add(new NavigationMenuItem.WorkoutsMenuItem());
        menuItems.add(new NavigationMenuItem.GymWorkoutsMenuItem());
        menuItems.add(new NavigationMenuItem.TrainingPlansMenuItem());
        menuItems.add(new NavigationMenuItem.RoutesMenuItem());
        menuItems.add(new NavigationMenuItem.GoalsMenuItem());
        menuItems.add(new NavigationMenuItem.FriendsMenuItem());
        menuItems.add(new NavigationMenuItem.LiveTrackingMenuItem());
        menuItems.add(new NavigationMenuItem.ConnectAppsMenuItem());
        menuItems.add(new NavigationMenuItem.BuyMenuItem(shopNavigationHelper));
        menuItems.add(new NavigationMenuItem.MenuDividerItem());
        menuItems.add(new NavigationMenuItem.SettingsMenuItem());
        menuItems.add(new NavigationMenuItem.HelpMenuItem());
        menuItems.add(new NavigationMenuItem.PrivacyCenterMenuItem());
        for (NavigationMenuItem item : menuItems) {
            item.setHighlighted(highlighted.contains(item.getClass()));
        }
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every highlight, including those set through updateSelectedItem.
     */
    public void resetDrawerHighlights() {
        for (NavigationMenuItem item : menuItems) {
            item.setHighlighted(false);
        }
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Lets every drawer item decide whether it is the one now shown.
     */
    public void updateSelectedItem(Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
        // No single highlight is enforced here; each item sets its own state from the new fragment
        // and its arguments.
        for (NavigationMenuItem item : menuItems) {
            item.onContentFragmentChanged(fragmentClass, fragmentArguments);
        }
        menuAdapter.notifyDataSetChanged();
    }

    public void setupBottomNavigationBar(BottomNavigationView bottomNavigationView) {
        this.bottomNavigationView = bottomNavigationView;
        Menu menu = bottomNavigationView.getMenu();
        // The menu is cleared first, so repeated setup calls do not add duplicate entries.
        menu.clear();
        // The order values 0 to 3 fix the entries as dashboard, feed, challenges and "more", from
        // first to last.
        menu.add(Menu.NONE, R.id.tabbar_tab_dashboard, 0, R.string.title_dashboard).setIcon(R.drawable.ic_tab_dashboard);
        menu.add(Menu.NONE, R.id.tabbar_tab_activity_feed, 1, R.string.activityFeed).setIcon(R.drawable.ic_tab_feed);
        menu.add(Menu.NONE, R.id.tabbar_tab_challenges, 2, R.string.my_challenges_section_title).setIcon(R.drawable.ic_tab_challenges);
        menu.add(Menu.NONE, R.id.tabbar_tab_more, 3, R.string.show_more).setIcon(R.drawable.ic_more_horiz_black_24dp);
        bottomNavigationView.setOnItemSelectedListener(this::onBottomNavigationItemSelected);
    }

    /**
     * Marks the bottom navigation item of the shown screen without navigating again; ids the bar does
     * not hold are ignored.
     */
    public void setNavSelection(int bottomNavId) {
        if (bottomNavigationView == null) {
            return;
        }
        // findItem returns null for an id the bar does not hold.
        MenuItem item = bottomNavigationView.getMenu().findItem(bottomNavId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    public void navigateChallengeScreen() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.show(ChallengeHomeFragment.class, ChallengeHomeFragment.createArgs(), true);
            // The challenges tab is marked after showing its screen, because this path does not go
            // through a bar tap.
            setNavSelection(R.id.tabbar_tab_challenges);
        }
    }

    public void onStart() {
        started = true;
        // The drawer is rebuilt on every start, so a change in premium status is shown.
        updateNavigationDrawer();
    }

    public void onStop() {
        started = false;
    }

    private boolean onBottomNavigationItemSelected(@NonNull MenuItem item) {
        HostActivity hostActivity = getHostActivity();
        // Returning false leaves the bar's current selection unchanged.
        if (hostActivity == null || !started) {
            return false;
        }
        int id = item.getItemId();
        // Every accepted tap is logged before branching, including "more" and taps on the tab
        // already shown; the entry's title is sent as nav_item.
        analyticsManager.trackGenericEvent("nav_tapped",
                AnalyticsManager.mapOf("tap_area", "bottom_nav", "nav_item", String.valueOf(item.getTitle())));
        if (id == R.id.tabbar_tab_more) {
            hostActivity.openNavigationDrawer();
            // False keeps the previous tab marked, since "more" is not a screen.
            return false;
        }
        Fragment shown = hostActivity.getContentFragment();
        // Tapping the tab of the fragment already shown keeps it selected and does not show it
        // again.
        if (shown instanceof BaseFragment && ((BaseFragment) shown).getBottomNavId() == id) {
            return true;
        }
        if (id == R.id.tabbar_tab_dashboard) {
            hostActivity.show(DashboardFragment.class, DashboardFragment.createArgs(), true);
        } else if (id == R.id.tabbar_tab_activity_feed) {
            hostActivity.show(ActivityFeedFragment.class, ActivityFeedFragment.createArgs(), true);
        } else if (id == R.id.tabbar_tab_challenges) {
            hostActivity.show(ChallengeHomeFragment.class, ChallengeHomeFragment.createArgs(), true);
        } else {
            // Any other id is neither shown nor selected.
            return false;
        }
        return true;
    }

    private HostActivity getHostActivity() {
        // For any other activity this returns null, so taps in the drawer and the bar do nothing.
        return activity instanceof HostActivity ? (HostActivity) activity : null;
    }

    private void onMenuItemClicked(NavigationMenuItem item) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity == null) {
            return;
        }
        // Items without an analytics key are not logged but still run their click.
        if (item.getAnalyticsKey() != null) {
            analyticsManager.trackGenericEvent("nav_tapped",
                    AnalyticsManager.mapOf("tap_area", "drawer", "nav_item", item.getAnalyticsKey()));
        }
        // The drawer is closed before the item acts on the host activity.
        hostActivity.closeNavigationDrawer();
        item.onClick(hostActivity);
    }

    private final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            NavigationMenuItem item = menuItems.get(position);
            if (item instanceof NavigationMenuItem.HeaderItem) {
                return VIEW_TYPE_HEADER;
            }
            if (item instanceof NavigationMenuItem.MenuDividerItem) {
                return VIEW_TYPE_DIVIDER;
            }
            return VIEW_TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new HeaderViewHolder(NavigationDrawerHeaderViewBinding.inflate(inflater, parent, false));
                case VIEW_TYPE_DIVIDER:
                    // The divider holder has no bind step; onBindViewHolder passes it over.
                    return new RecyclerView.ViewHolder(NavigationDrawerDividerViewBinding.inflate(inflater, parent, false).getRoot()) { };
                default:
                    return new ItemViewHolder(NavigationMenuItemBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NavigationMenuItem item = menuItems.get(position);
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind((NavigationMenuItem.HeaderItem) item);
            } else if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(item);
            }
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }
    }

    private final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final NavigationDrawerHeaderViewBinding binding;

        HeaderViewHolder(NavigationDrawerHeaderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(NavigationMenuItem.HeaderItem item) {
            // The name comes from the user signed in at bind time; with no user, the text is set
            // to null and shows empty.
            User user = userManager.getCurrentUser();
            binding.navDrawerUserName.setText(user != null ? user.getDisplayName() : null);
            // Without a picture, the image view keeps whatever it already shows.
            if (item.getProfilePicture() != null) {
                binding.navDrawerProfilePic.setImageBitmap(item.getProfilePicture());
            }
            // A tap on the header's profile button goes through the same handling as a menu row.
            binding.profileButton.setOnClickListener(v -> onMenuItemClicked(item));
        }
    }

    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final NavigationMenuItemBinding binding;
        private final ColorStateList defaultTitleColors;

        ItemViewHolder(NavigationMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout's own colours are kept when the holder is created, so a recycled row
            // without a title colour goes back to them.
            this.defaultTitleColors = binding.navMenuText.getTextColors();
        }

        void bind(NavigationMenuItem item) {
            // An icon resource of 0 means no icon, and the icon view is hidden.
            if (item.getIconRes() != 0) {
                binding.navIcon.setImageResource(item.getIconRes());
            }
            binding.navIcon.setVisibility(item.getIconRes() != 0 ? View.VISIBLE : View.GONE);
            // A title resource of 0 leaves the text unchanged, so a recycled row keeps its earlier
            // title.
            if (item.getTitleRes() != 0) {
                binding.navMenuText.setText(item.getTitleRes());
            }
            if (item.getTitleColor() != 0) {
                binding.navMenuText.setTextColor(item.getTitleColor());
            } else {
                binding.navMenuText.setTextColor(defaultTitleColors);
            }
            binding.navMenuSubText.setText(item.getSubText());
            binding.navMenuSubText.setVisibility(item.isSubTitleTextVisible() ? View.VISIBLE : View.GONE);
            binding.navMenuRightImage.setVisibility(item.isNewIconVisible() ? View.VISIBLE : View.GONE);
            // The highlight is shown through the row's selected state.
            binding.menuItemLayout.setSelected(item.isHighlighted());
            binding.menuItemLayout.setOnClickListener(v -> onMenuItemClicked(item));
        }
    }
}
