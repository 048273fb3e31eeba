/*
 * Maps Android layout resource ids to data-binding classes for thirty layouts, so that inflating
 * one of them yields the matching binding object. A static table turns each resource id into a
 * small private code from 1 to 30. getDataBinder switches on that code, checks the root view's tag
 * against the expected layout tag, and constructs the binding. getLayoutId works in the other
 * direction, from a tag string back to a resource id, through a map held in a nested class that is
 * initialized on first use. convertBrIdToString turns binding-variable ids into names, and every
 * table is filled once in a static initializer and only read afterwards.
 */
package com.velvadex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.databinding.FragmentChallengeFeatureBindingImpl;
import com.velvadex.android.databinding.FragmentChallengeHistoryBindingImpl;
import com.velvadex.android.databinding.FragmentChallengeHomeBindingImpl;
import com.velvadex.android.databinding.FragmentChooseDatesBindingImpl;
import com.velvadex.android.databinding.FragmentCreateFriendChallengeBindingImpl;
import com.velvadex.android.databinding.FragmentCreateGoalBindingImpl;
import com.velvadex.android.databinding.FragmentExploreChallengeBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeCreateReviewBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeCreateSelectFriendsBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsLeaderboardBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeParticipantsBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengeSelectWorkoutBindingImpl;
import com.velvadex.android.databinding.FragmentFriendChallengesBindingImpl;
import com.velvadex.android.databinding.FragmentGoalsBindingImpl;
import com.velvadex.android.databinding.FragmentLoyaltyZipcodeBindingImpl;
import com.velvadex.android.databinding.FragmentMyChallengesBindingImpl;
import com.velvadex.android.databinding.FriendcontactsearchBindingImpl;
import com.velvadex.android.databinding.HeaderChallengesRewardsLockerBindingImpl;
import com.velvadex.android.databinding.ListItemBrandChallengeHistoryBindingImpl;
import com.velvadex.android.databinding.ListItemExploreChallengeBindingImpl;
import com.velvadex.android.databinding.ListItemFeaturedChallengeBindingImpl;
import com.velvadex.android.databinding.ListItemFriendChallengeBindingImpl;
import com.velvadex.android.databinding.ListItemFriendChallengeHistoryBindingImpl;
import com.velvadex.android.databinding.ListItemFriendChallengeLeaderboardBindingImpl;
import com.velvadex.android.databinding.ListItemFriendSelectionBindingImpl;
import com.velvadex.android.databinding.ListItemMyChallengeBindingImpl;
import com.velvadex.android.databinding.ListItemWorkoutSettingToggleBindingImpl;
import com.velvadex.android.databinding.RouteListItemBindingImpl;
import com.velvadex.android.databinding.ViewLoyaltyPointsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module's layouts. Each of the thirty layouts
 * appears in four places that must stay in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a key in InnerLayoutIdLookup. A layout
 * added to only some of them resolves in one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes for the switch in getDataBinder, numbered 1 to 30 with no gaps or repeats. Zero
   * is left out because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as a layout this mapper does not handle. A repeated code would send two layouts to one
   * case, and one of them would always fail its tag check.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGEFEATURE = 1;

  private static final int LAYOUT_FRAGMENTCHALLENGEHISTORY = 2;

  private static final int LAYOUT_FRAGMENTCHALLENGEHOME = 3;

  private static final int LAYOUT_FRAGMENTCHOOSEDATES = 4;

  private static final int LAYOUT_FRAGMENTCREATEFRIENDCHALLENGE = 5;

  private static final int LAYOUT_FRAGMENTCREATEGOAL = 6;

  private static final int LAYOUT_FRAGMENTEXPLORECHALLENGE = 7;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGECREATEREVIEW = 8;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGECREATESELECTFRIENDS = 9;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILS = 10;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILSLEADERBOARD = 11;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGEPARTICIPANTS = 12;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGESELECTWORKOUT = 13;

  private static final int LAYOUT_FRAGMENTFRIENDCHALLENGES = 14;

  private static final int LAYOUT_FRAGMENTGOALS = 15;

  private static final int LAYOUT_FRAGMENTLOYALTYZIPCODE = 16;

  private static final int LAYOUT_FRAGMENTMYCHALLENGES = 17;

  private static final int LAYOUT_FRIENDCONTACTSEARCH = 18;

  private static final int LAYOUT_HEADERCHALLENGESREWARDSLOCKER = 19;

  private static final int LAYOUT_LISTITEMBRANDCHALLENGEHISTORY = 20;

  private static final int LAYOUT_LISTITEMEXPLORECHALLENGE = 21;

  private static final int LAYOUT_LISTITEMFEATUREDCHALLENGE = 22;

  private static final int LAYOUT_LISTITEMFRIENDCHALLENGE = 23;

  private static final int LAYOUT_LISTITEMFRIENDCHALLENGEHISTORY = 24;

  private static final int LAYOUT_LISTITEMFRIENDCHALLENGELEADERBOARD = 25;

  private static final int LAYOUT_LISTITEMFRIENDSELECTION = 26;

  private static final int LAYOUT_LISTITEMMYCHALLENGE = 27;

  private static final int LAYOUT_LISTITEMWORKOUTSETTINGTOGGLE = 28;

  private static final int LAYOUT_ROUTELISTITEM = 29;

  private static final int LAYOUT_VIEWLOYALTYPOINTS = 30;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ codes above. A lookup of any other id
   * yields 0. The initial capacity of 30 equals the number of entries put below, so the array does
   * not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one resource with one code. For example, a call with R.layout.fragment_goals finds 15
    // here and reaches the LAYOUT_FRAGMENTGOALS case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_feature, LAYOUT_FRAGMENTCHALLENGEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_history, LAYOUT_FRAGMENTCHALLENGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_home, LAYOUT_FRAGMENTCHALLENGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_dates, LAYOUT_FRAGMENTCHOOSEDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_friend_challenge, LAYOUT_FRAGMENTCREATEFRIENDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_goal, LAYOUT_FRAGMENTCREATEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_challenge, LAYOUT_FRAGMENTEXPLORECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenge_create_review, LAYOUT_FRAGMENTFRIENDCHALLENGECREATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenge_create_select_friends, LAYOUT_FRAGMENTFRIENDCHALLENGECREATESELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenge_details, LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenge_details_leaderboard, LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILSLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenge_participants, LAYOUT_FRAGMENTFRIENDCHALLENGEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenge_select_workout, LAYOUT_FRAGMENTFRIENDCHALLENGESELECTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_challenges, LAYOUT_FRAGMENTFRIENDCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_zipcode, LAYOUT_FRAGMENTLOYALTYZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_challenges, LAYOUT_FRAGMENTMYCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friendcontactsearch, LAYOUT_FRIENDCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_challenges_rewards_locker, LAYOUT_HEADERCHALLENGESREWARDSLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_brand_challenge_history, LAYOUT_LISTITEMBRANDCHALLENGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_explore_challenge, LAYOUT_LISTITEMEXPLORECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_featured_challenge, LAYOUT_LISTITEMFEATUREDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_challenge, LAYOUT_LISTITEMFRIENDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_challenge_history, LAYOUT_LISTITEMFRIENDCHALLENGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_challenge_leaderboard, LAYOUT_LISTITEMFRIENDCHALLENGELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend_selection, LAYOUT_LISTITEMFRIENDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_challenge, LAYOUT_LISTITEMMYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_workout_setting_toggle, LAYOUT_LISTITEMWORKOUTSETTINGTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_list_item, LAYOUT_ROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loyalty_points, LAYOUT_VIEWLOYALTYPOINTS);
  }

  /**
   * Returns the other mappers this one depends on, here only the base-adapters mapper from the
   * androidx data binding library. The list is rebuilt on every call, so callers each get their
   * own instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because the library class has the same simple name,
    // DataBinderMapperImpl, as the enclosing class, and the unqualified name would refer to this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * a local code, and a code of 0 means the layout is not handled here, so the method returns
   * null. For a known layout the root view must carry a tag. A missing tag throws
   * RuntimeException, and a tag naming a different layout throws IllegalArgumentException, so a
   * binding is never built over a view tree from the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.route_list_item yields 29 here, while any id absent from the table
    // yields 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these thirty. Views of any
      // other layout are therefore never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<name>_0" string for its layout.
      // equals is called on the literal rather than on the tag, so a tag of any other type simply
      // fails the comparison instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHALLENGEFEATURE: {
          if ("layout/fragment_challenge_feature_0".equals(tag)) {
            return new FragmentChallengeFeatureBindingImpl(component, view);
          }
          // Reached when the view carries a tag meant for some other layout, or a tag that is not
          // a String. The message includes the received tag so the mismatch can be identified.
          throw new IllegalArgumentException("The tag for fragment_challenge_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEHISTORY: {
          if ("layout/fragment_challenge_history_0".equals(tag)) {
            return new FragmentChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEHOME: {
          if ("layout/fragment_challenge_home_0".equals(tag)) {
            return new FragmentChallengeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDATES: {
          if ("layout/fragment_choose_dates_0".equals(tag)) {
            return new FragmentChooseDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEFRIENDCHALLENGE: {
          if ("layout/fragment_create_friend_challenge_0".equals(tag)) {
            return new FragmentCreateFriendChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_friend_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGOAL: {
          if ("layout/fragment_create_goal_0".equals(tag)) {
            return new FragmentCreateGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORECHALLENGE: {
          if ("layout/fragment_explore_challenge_0".equals(tag)) {
            return new FragmentExploreChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGECREATEREVIEW: {
          if ("layout/fragment_friend_challenge_create_review_0".equals(tag)) {
            return new FragmentFriendChallengeCreateReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_create_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGECREATESELECTFRIENDS: {
          if ("layout/fragment_friend_challenge_create_select_friends_0".equals(tag)) {
            return new FragmentFriendChallengeCreateSelectFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_create_select_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILS: {
          if ("layout/fragment_friend_challenge_details_0".equals(tag)) {
            return new FragmentFriendChallengeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGEDETAILSLEADERBOARD: {
          if ("layout/fragment_friend_challenge_details_leaderboard_0".equals(tag)) {
            return new FragmentFriendChallengeDetailsLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_details_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGEPARTICIPANTS: {
          if ("layout/fragment_friend_challenge_participants_0".equals(tag)) {
            return new FragmentFriendChallengeParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGESELECTWORKOUT: {
          if ("layout/fragment_friend_challenge_select_workout_0".equals(tag)) {
            return new FragmentFriendChallengeSelectWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenge_select_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDCHALLENGES: {
          if ("layout/fragment_friend_challenges_0".equals(tag)) {
            return new FragmentFriendChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALS: {
          if ("layout/fragment_goals_0".equals(tag)) {
            return new FragmentGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYZIPCODE: {
          if ("layout/fragment_loyalty_zipcode_0".equals(tag)) {
            return new FragmentLoyaltyZipcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_zipcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCHALLENGES: {
          if ("layout/fragment_my_challenges_0".equals(tag)) {
            return new FragmentMyChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_challenges is invalid. Received: " + tag);
        }
        // This layout name has no underscores, and both the tag literal and the class name follow
        // that spelling. The literal must match the key stored for it in InnerLayoutIdLookup, or a
        // tag accepted here would map back to 0 in getLayoutId.
        case  LAYOUT_FRIENDCONTACTSEARCH: {
          if ("layout/friendcontactsearch_0".equals(tag)) {
            return new FriendcontactsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friendcontactsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCHALLENGESREWARDSLOCKER: {
          if ("layout/header_challenges_rewards_locker_0".equals(tag)) {
            return new HeaderChallengesRewardsLockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_challenges_rewards_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBRANDCHALLENGEHISTORY: {
          if ("layout/list_item_brand_challenge_history_0".equals(tag)) {
            return new ListItemBrandChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_brand_challenge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPLORECHALLENGE: {
          if ("layout/list_item_explore_challenge_0".equals(tag)) {
            return new ListItemExploreChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_explore_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEATUREDCHALLENGE: {
          if ("layout/list_item_featured_challenge_0".equals(tag)) {
            return new ListItemFeaturedChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_featured_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDCHALLENGE: {
          if ("layout/list_item_friend_challenge_0".equals(tag)) {
            return new ListItemFriendChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDCHALLENGEHISTORY: {
          if ("layout/list_item_friend_challenge_history_0".equals(tag)) {
            return new ListItemFriendChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_challenge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDCHALLENGELEADERBOARD: {
          if ("layout/list_item_friend_challenge_leaderboard_0".equals(tag)) {
            return new ListItemFriendChallengeLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_challenge_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFRIENDSELECTION: {
          if ("layout/list_item_friend_selection_0".equals(tag)) {
            return new ListItemFriendSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_friend_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYCHALLENGE: {
          if ("layout/list_item_my_challenge_0".equals(tag)) {
            return new ListItemMyChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKOUTSETTINGTOGGLE: {
          if ("layout/list_item_workout_setting_toggle_0".equals(tag)) {
            return new ListItemWorkoutSettingToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_workout_setting_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTELISTITEM: {
          if ("layout/route_list_item_0".equals(tag)) {
            return new RouteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_list_item is invalid. Received: " + tag);
        }
        // Last of the thirty cases. Because the table above only holds codes 1 to 30, every
        // positive code lands on exactly one of these cases.
        case  LAYOUT_VIEWLOYALTYPOINTS: {
          if ("layout/view_loyalty_points_0".equals(tag)) {
            return new ViewLoyaltyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loyalty_points is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0. Every case above either returns or throws, so a
    // layout that is in the table never gets here.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id, the reverse of the tag check in
   * getDataBinder. It returns 0 when the tag is null or unknown. Null is answered before
   * InnerLayoutIdLookup is touched, so that nested class is not initialized for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the nested class's static initializer. For example,
    // "layout/fragment_goals_0" returns R.layout.fragment_goals, which getDataBinder then maps to
    // code 15. The Integer is unboxed only after the null test, because unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root consists of several views. A null or empty array returns null at
   * once, before views[0] is read, since reading it would throw. None of the thirty layouts has a
   * case in this method, so every call that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view version.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a missing tag still throws
      // RuntimeException, even though no binding is produced afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding-variable id to its name through the table in InnerBrLookup. Ids outside 0 to 7
   * give null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of binding variables, indexed by id. Ids run from 0 to 7 with no gaps, and the capacity
   * of 8 equals the entry count. After the "_all" entry at 0, the names are in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "createChallengeViewModel");
      sKeys.put(2, "imageCache");
      sKeys.put(3, "imageUrl");
      sKeys.put(4, "model");
      sKeys.put(5, "reviewChallengeViewModel");
      sKeys.put(6, "route");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids for all thirty layouts. Because it is a separate nested
   * class, its map is built only when getLayoutId first reads it, not when the outer class loads.
   * Each key must match, character for character, the literal in the corresponding getDataBinder
   * case. Otherwise a tag accepted there would map to 0 here, or a tag found here would be
   * rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys keep the "layout/" prefix and the "_0" suffix exactly as they appear in the view
      // tags. A lookup with the bare layout name, such as "fragment_goals", therefore returns 0.
      sKeys.put("layout/fragment_challenge_feature_0", com.velvadex.android.R.layout.fragment_challenge_feature);
      sKeys.put("layout/fragment_challenge_history_0", com.velvadex.android.R.layout.fragment_challenge_history);
      sKeys.put("layout/fragment_challenge_home_0", com.velvadex.android.R.layout.fragment_challenge_home);
      sKeys.put("layout/fragment_choose_dates_0", com.velvadex.android.R.layout.fragment_choose_dates);
      sKeys.put("layout/fragment_create_friend_challenge_0", com.velvadex.android.R.layout.fragment_create_friend_challenge);
      sKeys.put("layout/fragment_create_goal_0", com.velvadex.android.R.layout.fragment_create_goal);
      sKeys.put("layout/fragment_explore_challenge_0", com.velvadex.android.R.layout.fragment_explore_challenge);
      sKeys.put("layout/fragment_friend_challenge_create_review_0", com.velvadex.android.R.layout.fragment_friend_challenge_create_review);
      sKeys.put("layout/fragment_friend_challenge_create_select_friends_0", com.velvadex.android.R.layout.fragment_friend_challenge_create_select_friends);
      sKeys.put("layout/fragment_friend_challenge_details_0", com.velvadex.android.R.layout.fragment_friend_challenge_details);
      sKeys.put("layout/fragment_friend_challenge_details_leaderboard_0", com.velvadex.android.R.layout.fragment_friend_challenge_details_leaderboard);
      sKeys.put("layout/fragment_friend_challenge_participants_0", com.velvadex.android.R.layout.fragment_friend_challenge_participants);
      sKeys.put("layout/fragment_friend_challenge_select_workout_0", com.velvadex.android.R.layout.fragment_friend_challenge_select_workout);
      sKeys.put("layout/fragment_friend_challenges_0", com.velvadex.android.R.layout.fragment_friend_challenges);
      sKeys.put("layout/fragment_goals_0", com.velvadex.android.R.layout.fragment_goals);
      sKeys.put("layout/fragment_loyalty_zipcode_0", com.velvadex.android.R.layout.fragment_loyalty_zipcode);
      sKeys.put("layout/fragment_my_challenges_0", com.velvadex.android.R.layout.fragment_my_challenges);
      sKeys.put("layout/friendcontactsearch_0", com.velvadex.android.R.layout.friendcontactsearch);
      sKeys.put("layout/header_challenges_rewards_locker_0", com.velvadex.android.R.layout.header_challenges_rewards_locker);
      sKeys.put("layout/list_item_brand_challenge_history_0", com.velvadex.android.R.layout.list_item_brand_challenge_history);
      sKeys.put("layout/list_item_explore_challenge_0", com.velvadex.android.R.layout.list_item_explore_challenge);
      sKeys.put("layout/list_item_featured_challenge_0", com.velvadex.android.R.layout.list_item_featured_challenge);
      sKeys.put("layout/list_item_friend_challenge_0", com.velvadex.android.R.layout.list_item_friend_challenge);
      sKeys.put("layout/list_item_friend_challenge_history_0", com.velvadex.android.R.layout.list_item_friend_challenge_history);
      sKeys.put("layout/list_item_friend_challenge_leaderboard_0", com.velvadex.android.R.layout.list_item_friend_challenge_leaderboard);
      sKeys.put("layout/list_item_friend_selection_0", com.velvadex.android.R.layout.list_item_friend_selection);
      sKeys.put("layout/list_item_my_challenge_0", com.velvadex.android.R.layout.list_item_my_challenge);
      sKeys.put("layout/list_item_workout_setting_toggle_0", com.velvadex.android.R.layout.list_item_workout_setting_toggle);
      sKeys.put("layout/route_list_item_0", com.velvadex.android.R.layout.route_list_item);
      sKeys.put("layout/view_loyalty_points_0", com.velvadex.android.R.layout.view_loyalty_points);
    }
  }
}
