/*
 * Wraps the view tree inflated from R.layout.fragment_gps_overview so callers get typed, non-null
 * references to its icons, containers and text views instead of looking them up by id. Both
 * inflate overloads end in bind, which finds every required child under the root and passes them
 * to the private constructor, so a binding exists only when every listed id resolved. The views
 * come in five groups named bad, fair, good, poor and strong, each with an icon, a content
 * container, a title and an explanation, plus one overview explanation. An instance holds only
 * these final references and stays tied to the one view tree it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentGpsOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to NestedScrollView, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView badGpsIcon;

  @NonNull
  public final ImageView fairGpsIcon;

  @NonNull
  public final ImageView goodGpsIcon;

  @NonNull
  public final LinearLayoutCompat gpsBadContent;

  /**
   * TextView here is the app's own widget class from com.velvadex.android.ui.widget, not
   * android.widget.TextView, so the view found at each text id must be of that class.
   */
  @NonNull
  public final TextView gpsBadExplanation;

  @NonNull
  public final TextView gpsBadTitle;

  @NonNull
  public final LinearLayoutCompat gpsFairContent;

  @NonNull
  public final TextView gpsFairExplanation;

  @NonNull
  public final TextView gpsFairTitle;

  @NonNull
  public final LinearLayoutCompat gpsGoodContent;

  @NonNull
  public final TextView gpsGoodExplanation;

  @NonNull
  public final TextView gpsGoodTitle;

  @NonNull
  public final TextView gpsOverviewExplanation;

  @NonNull
  public final LinearLayoutCompat gpsPoorContent;

  @NonNull
  public final TextView gpsPoorExplanation;

  @NonNull
  public final TextView gpsPoorTitle;

  @NonNull
  public final LinearLayoutCompat gpsStrongContent;

  @NonNull
  public final TextView gpsStrongExplanation;

  @NonNull
  public final TextView gpsStrongTitle;

  @NonNull
  public final ImageView poorGpsIcon;

  @NonNull
  public final ImageView strongGpsIcon;

  /**
   * Private, so a binding can only be built through bind, which has already checked every argument
   * for null; the constructor only stores the references.
   */
  private FragmentGpsOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView badGpsIcon, @NonNull ImageView fairGpsIcon, @NonNull ImageView goodGpsIcon,
      @NonNull LinearLayoutCompat gpsBadContent, @NonNull TextView gpsBadExplanation,
      @NonNull TextView gpsBadTitle, @NonNull LinearLayoutCompat gpsFairContent,
      @NonNull TextView gpsFairExplanation, @NonNull TextView gpsFairTitle,
      @NonNull LinearLayoutCompat gpsGoodContent, @NonNull TextView gpsGoodExplanation,
      @NonNull TextView gpsGoodTitle, @NonNull TextView gpsOverviewExplanation,
      @NonNull LinearLayoutCompat gpsPoorContent, @NonNull TextView gpsPoorExplanation,
      @NonNull TextView gpsPoorTitle, @NonNull LinearLayoutCompat gpsStrongContent,
      @NonNull TextView gpsStrongExplanation, @NonNull TextView gpsStrongTitle,
      @NonNull ImageView poorGpsIcon, @NonNull ImageView strongGpsIcon) {
    this.rootView = rootView;
    this.badGpsIcon = badGpsIcon;
    this.fairGpsIcon = fairGpsIcon;
    this.goodGpsIcon = goodGpsIcon;
    this.gpsBadContent = gpsBadContent;
    this.gpsBadExplanation = gpsBadExplanation;
    this.gpsBadTitle = gpsBadTitle;
    this.gpsFairContent = gpsFairContent;
    this.gpsFairExplanation = gpsFairExplanation;
    this.gpsFairTitle = gpsFairTitle;
    this.gpsGoodContent = gpsGoodContent;
    this.gpsGoodExplanation = gpsGoodExplanation;
    this.gpsGoodTitle = gpsGoodTitle;
    this.gpsOverviewExplanation = gpsOverviewExplanation;
    this.gpsPoorContent = gpsPoorContent;
    this.gpsPoorExplanation = gpsPoorExplanation;
    this.gpsPoorTitle = gpsPoorTitle;
    this.gpsStrongContent = gpsStrongContent;
    this.gpsStrongExplanation = gpsStrongExplanation;
    this.gpsStrongTitle = gpsStrongTitle;
    this.poorGpsIcon = poorGpsIcon;
    this.strongGpsIcon = strongGpsIcon;
  }

  /**
   * Returns the same root that was passed to bind, typed as NestedScrollView so callers can hand
   * it to a fragment or add it to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater cannot resolve the root's
   * layout params from the XML against any parent.
   */
  @NonNull
  public static FragmentGpsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate so that it returns the new root rather than the
   * parent, then adds the root itself when attachToParent is true. A true attachToParent therefore
   * needs a non-null parent, while a non-null parent with false still lets the inflater build
   * layout params for the root.
   */
  @NonNull
  public static FragmentGpsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gps_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, and it searches only below that
    // root.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that is
   * absent. For example, if both gps_fair_title and strong_gps_icon are missing, only
   * gps_fair_title is named.
   */
  @NonNull
  public static FragmentGpsOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup so that after a break, id still holds the id that
    // failed and the code after the block can put its resource name in the message.
    missingId: {
      id = R.id.bad_gps_icon;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // The result is cast to the declared type, so a view of another class at this id fails at
      // that cast rather than being reported as missing.
      ImageView badGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (badGpsIcon == null) {
        break missingId;
      }

      id = R.id.fair_gps_icon;
      ImageView fairGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fairGpsIcon == null) {
        break missingId;
      }

      id = R.id.good_gps_icon;
      ImageView goodGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodGpsIcon == null) {
        break missingId;
      }

      id = R.id.gps_bad_content;
      LinearLayoutCompat gpsBadContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsBadContent == null) {
        break missingId;
      }

      id = R.id.gps_bad_explanation;
      TextView gpsBadExplanation = ViewBindings.findChildViewById(rootView, id);
      if (gpsBadExplanation == null) {
        break missingId;
      }

      id = R.id.gps_bad_title;
      TextView gpsBadTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsBadTitle == null) {
        break missingId;
      }

      id = R.id.gps_fair_content;
      LinearLayoutCompat gpsFairContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsFairContent == null) {
        break missingId;
      }

      id = R.id.gps_fair_explanation;
      TextView gpsFairExplanation = ViewBindings.findChildViewById(rootView, id);
      if (gpsFairExplanation == null) {
        break missingId;
      }

      id = R.id.gps_fair_title;
      TextView gpsFairTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsFairTitle == null) {
        break missingId;
      }

      id = R.id.gps_good_content;
      LinearLayoutCompat gpsGoodContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsGoodContent == null) {
        break missingId;
      }

      id = R.id.gps_good_explanation;
      TextView gpsGoodExplanation = ViewBindings.findChildViewById(rootView, id);
      if (gpsGoodExplanation == null) {
        break missingId;
      }

      id = R.id.gps_good_title;
      TextView gpsGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsGoodTitle == null) {
        break missingId;
      }

      id = R.id.gps_overview_explanation;
      TextView gpsOverviewExplanation = ViewBindings.findChildViewById(rootView, id);
      if (gpsOverviewExplanation == null) {
        break missingId;
      }

      id = R.id.gps_poor_content;
      LinearLayoutCompat gpsPoorContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsPoorContent == null) {
        break missingId;
      }

      id = R.id.gps_poor_explanation;
      TextView gpsPoorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (gpsPoorExplanation == null) {
        break missingId;
      }

      id = R.id.gps_poor_title;
      TextView gpsPoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsPoorTitle == null) {
        break missingId;
      }

      id = R.id.gps_strong_content;
      LinearLayoutCompat gpsStrongContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsStrongContent == null) {
        break missingId;
      }

      id = R.id.gps_strong_explanation;
      TextView gpsStrongExplanation = ViewBindings.findChildViewById(rootView, id);
      if (gpsStrongExplanation == null) {
        break missingId;
      }

      id = R.id.gps_strong_title;
      TextView gpsStrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsStrongTitle == null) {
        break missingId;
      }

      // The poor and strong icons are checked last because the ids are looked up in alphabetical
      // order of name, not grouped by level.
      id = R.id.poor_gps_icon;
      ImageView poorGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (poorGpsIcon == null) {
        break missingId;
      }

      id = R.id.strong_gps_icon;
      ImageView strongGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (strongGpsIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast requires the root
      // passed in to be a NestedScrollView.
      return new FragmentGpsOverviewBinding((NestedScrollView) rootView, badGpsIcon, fairGpsIcon,
          goodGpsIcon, gpsBadContent, gpsBadExplanation, gpsBadTitle, gpsFairContent,
          gpsFairExplanation, gpsFairTitle, gpsGoodContent, gpsGoodExplanation, gpsGoodTitle,
          gpsOverviewExplanation, gpsPoorContent, gpsPoorExplanation, gpsPoorTitle,
          gpsStrongContent, gpsStrongExplanation, gpsStrongTitle, poorGpsIcon, strongGpsIcon);
    }
    // Builds the message from the resource name of the id that broke out, so a missing
    // gps_poor_title gives "Missing required view with ID: " followed by that id's full resource
    // name, and passes it to NullPointerStringThrower.throwNullPointer.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Java requires every path of a non-void method to end in a return or a throw; bind yields
    // null here only if throwNullPointer returns normally.
    return null;
  }
}
