/*
 * Gives the shoe home layout typed access to its views, so callers reach each view without
 * repeating id lookups. Both inflate overloads inflate the layout without attaching it and pass
 * its root to bind. bind looks up eighteen child ids in a fixed order and builds the binding only
 * when every one is found. When an id is missing, bind builds a message from that id's resource
 * name and hands it to NullPointerStringThrower instead of constructing the binding. Apart from
 * the final view references, an instance holds no state.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.ShoeConnectionStateButton;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of fragment_atlas_shoe_home: the shoe image and its blurred copy, the stats, the
 * connect button and the card list under a CoordinatorLayout root.
 */
public final class FragmentAtlasShoeHomeBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View atlasShoeHomeBackgroundGradient;

  @NonNull
  public final ShoeConnectionStateButton atlasShoeHomeConnectButton;

  @NonNull
  public final TextView atlasShoeHomeConnectedDateValue;

  @NonNull
  public final TextView atlasShoeHomeLastSyncValue;

  @NonNull
  public final TextView atlasShoeHomeRetireText;

  @NonNull
  public final ConstraintLayout atlasShoeHomeRoot;

  @NonNull
  public final ImageView atlasShoeHomeRootBlur;

  @NonNull
  public final ImageView atlasShoeHomeSettingsIcon;

  @NonNull
  public final ImageView atlasShoeHomeShoeImage;

  @NonNull
  public final TextView atlasShoeHomeShoeName;

  @NonNull
  public final TextView atlasShoeHomeStepsLabel;

  @NonNull
  public final TextView atlasShoeHomeStepsValue;

  @NonNull
  public final TextView atlasShoeHomeTotalDistanceLabel;

  @NonNull
  public final TextView atlasShoeHomeTotalDistanceValue;

  @NonNull
  public final View atlasShoeHomeUsableScreenView;

  @NonNull
  public final RecyclerView atlasShoehomeCardRecycler;

  @NonNull
  public final ImageView icFotaUpdate;

  @NonNull
  public final View toolbarBackground;

  /**
   * The constructor is private so that instances come only from bind, which guarantees that each
   * argument was found. The arguments map one to one onto the fields in declaration order.
   */
  private FragmentAtlasShoeHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View atlasShoeHomeBackgroundGradient,
      @NonNull ShoeConnectionStateButton atlasShoeHomeConnectButton,
      @NonNull TextView atlasShoeHomeConnectedDateValue,
      @NonNull TextView atlasShoeHomeLastSyncValue,
      @NonNull TextView atlasShoeHomeRetireText,
      @NonNull ConstraintLayout atlasShoeHomeRoot,
      @NonNull ImageView atlasShoeHomeRootBlur,
      @NonNull ImageView atlasShoeHomeSettingsIcon,
      @NonNull ImageView atlasShoeHomeShoeImage,
      @NonNull TextView atlasShoeHomeShoeName,
      @NonNull TextView atlasShoeHomeStepsLabel,
      @NonNull TextView atlasShoeHomeStepsValue,
      @NonNull TextView atlasShoeHomeTotalDistanceLabel,
      @NonNull TextView atlasShoeHomeTotalDistanceValue,
      @NonNull View atlasShoeHomeUsableScreenView,
      @NonNull RecyclerView atlasShoehomeCardRecycler,
      @NonNull ImageView icFotaUpdate,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.atlasShoeHomeBackgroundGradient = atlasShoeHomeBackgroundGradient;
    this.atlasShoeHomeConnectButton = atlasShoeHomeConnectButton;
    this.atlasShoeHomeConnectedDateValue = atlasShoeHomeConnectedDateValue;
    this.atlasShoeHomeLastSyncValue = atlasShoeHomeLastSyncValue;
    this.atlasShoeHomeRetireText = atlasShoeHomeRetireText;
    this.atlasShoeHomeRoot = atlasShoeHomeRoot;
    this.atlasShoeHomeRootBlur = atlasShoeHomeRootBlur;
    this.atlasShoeHomeSettingsIcon = atlasShoeHomeSettingsIcon;
    this.atlasShoeHomeShoeImage = atlasShoeHomeShoeImage;
    this.atlasShoeHomeShoeName = atlasShoeHomeShoeName;
    this.atlasShoeHomeStepsLabel = atlasShoeHomeStepsLabel;
    this.atlasShoeHomeStepsValue = atlasShoeHomeStepsValue;
    this.atlasShoeHomeTotalDistanceLabel = atlasShoeHomeTotalDistanceLabel;
    this.atlasShoeHomeTotalDistanceValue = atlasShoeHomeTotalDistanceValue;
    this.atlasShoeHomeUsableScreenView = atlasShoeHomeUsableScreenView;
    this.atlasShoehomeCardRecycler = atlasShoehomeCardRecycler;
    this.icFotaUpdate = icFotaUpdate;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view by hand, so root is always the layout's own
   * root, which bind must receive. Had attach been true, LayoutInflater would return the parent
   * instead. The parent still supplies layout params. attachToParent must be false when parent is
   * null, because parent.addView is called with no check.
   */
  @NonNull
  public static FragmentAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_shoe_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a break leaves id naming the view that failed.
   * Example: if atlas_shoe_home_root_blur is absent, the six lookups before it succeed, id becomes
   * R.id.atlas_shoe_home_root_blur, and the null check leaves the block. The message then ends in
   * id/atlas_shoe_home_root_blur.
   */
  @NonNull
  public static FragmentAtlasShoeHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    missingId: {
      id = R.id.atlas_shoe_home_background_gradient;
      // findChildViewById searches below rootView for the id and yields null when it finds no such
      // view. Each typed local relies on the layout declaring that id on a view of the matching
      // class; a view of another class fails the assignment with ClassCastException.
      View atlasShoeHomeBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connect_button;
      ShoeConnectionStateButton atlasShoeHomeConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeConnectButton == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connected_date_value;
      TextView atlasShoeHomeConnectedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeConnectedDateValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_last_sync_value;
      TextView atlasShoeHomeLastSyncValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeLastSyncValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_retire_text;
      TextView atlasShoeHomeRetireText = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeRetireText == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_root;
      ConstraintLayout atlasShoeHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeRoot == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_root_blur;
      ImageView atlasShoeHomeRootBlur = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeRootBlur == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_settings_icon;
      ImageView atlasShoeHomeSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeSettingsIcon == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_shoe_image;
      ImageView atlasShoeHomeShoeImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeShoeImage == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_shoe_name;
      TextView atlasShoeHomeShoeName = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeShoeName == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_steps_label;
      TextView atlasShoeHomeStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_steps_value;
      TextView atlasShoeHomeStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_total_distance_label;
      TextView atlasShoeHomeTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_total_distance_value;
      TextView atlasShoeHomeTotalDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeTotalDistanceValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_usable_screen_view;
      View atlasShoeHomeUsableScreenView = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeUsableScreenView == null) {
        break missingId;
      }

      id = R.id.atlas_shoehome_card_recycler;
      RecyclerView atlasShoehomeCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoehomeCardRecycler == null) {
        break missingId;
      }

      id = R.id.ic_fota_update;
      ImageView icFotaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (icFotaUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded. The cast fails with
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentAtlasShoeHomeBinding((CoordinatorLayout) rootView,
          atlasShoeHomeBackgroundGradient, atlasShoeHomeConnectButton,
          atlasShoeHomeConnectedDateValue, atlasShoeHomeLastSyncValue, atlasShoeHomeRetireText,
          atlasShoeHomeRoot, atlasShoeHomeRootBlur, atlasShoeHomeSettingsIcon,
          atlasShoeHomeShoeImage, atlasShoeHomeShoeName, atlasShoeHomeStepsLabel,
          atlasShoeHomeStepsValue, atlasShoeHomeTotalDistanceLabel,
          atlasShoeHomeTotalDistanceValue, atlasShoeHomeUsableScreenView,
          atlasShoehomeCardRecycler, icFotaUpdate, toolbarBackground);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to NullPointerStringThrower, and the null return below is reached only if
    // that call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
