/*
 * Binds R.layout.fragment_save_workout_old, whose root is a RelativeLayout, to twenty-six public
 * fields. inflate builds the tree, bind finds each child by id in a fixed order and hands them all
 * to the private constructor, and getRoot returns the root. Unlike FragmentSaveWorkoutBinding, the
 * stats here are three TextView pairs (mainStat, secondStat and thirdStat, each with a Title
 * field). Every child, including dividers and containers, is kept as a direct view reference with
 * no nested binding. The first id that cannot be found ends bind and is reported by its resource
 * name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.record.finish.view.NotificationView;
import com.velvadex.android.record.finish.view.PrivacyPickerView;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentSaveWorkoutOldBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  /**
   * Button, and the TextView and EditText fields below, use the classes imported from
   * com.velvadex.android.ui.widget rather than android.widget, so code reading these fields sees
   * those types.
   */
  @NonNull
  public final Button discardButton;

  @NonNull
  public final FrameLayout editPhoto;

  /**
   * Each of mainStat, secondStat and thirdStat has a matching Title field. All six are looked up
   * separately, so any one missing fails the whole bind.
   */
  @NonNull
  public final TextView mainStat;

  @NonNull
  public final TextView mainStatTitle;

  /**
   * Found and stored like any other child; bind does nothing else with the map view.
   */
  @NonNull
  public final GoogleMapView mapView;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView notesHeader;

  @NonNull
  public final PhotoComposer photoComposerImage;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final NotificationView photoCount;

  @NonNull
  public final CoordinatorLayout photoLayout;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final PrivacyPickerView privacyPicker;

  @NonNull
  public final Button saveWorkout;

  @NonNull
  public final FrameLayout saveWorkoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondStat;

  @NonNull
  public final TextView secondStatTitle;

  @NonNull
  public final View statDivider;

  @NonNull
  public final TextView thirdStat;

  @NonNull
  public final TextView thirdStatTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; none of the
   * twenty-six fields is null.
   */
  private FragmentSaveWorkoutOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPhoto, @NonNull Button discardButton, @NonNull FrameLayout editPhoto,
      @NonNull TextView mainStat, @NonNull TextView mainStatTitle, @NonNull GoogleMapView mapView,
      @NonNull View nameDivider, @NonNull EditText nameField, @NonNull TextView nameTitle,
      @NonNull View notesDivider, @NonNull EditText notesEditText, @NonNull TextView notesHeader,
      @NonNull PhotoComposer photoComposerImage, @NonNull FrameLayout photoContainer,
      @NonNull NotificationView photoCount, @NonNull CoordinatorLayout photoLayout,
      @NonNull LinearLayout pickerContainer, @NonNull PrivacyPickerView privacyPicker,
      @NonNull Button saveWorkout, @NonNull FrameLayout saveWorkoutContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView secondStat,
      @NonNull TextView secondStatTitle, @NonNull View statDivider, @NonNull TextView thirdStat,
      @NonNull TextView thirdStatTitle) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.discardButton = discardButton;
    this.editPhoto = editPhoto;
    this.mainStat = mainStat;
    this.mainStatTitle = mainStatTitle;
    this.mapView = mapView;
    this.nameDivider = nameDivider;
    this.nameField = nameField;
    this.nameTitle = nameTitle;
    this.notesDivider = notesDivider;
    this.notesEditText = notesEditText;
    this.notesHeader = notesHeader;
    this.photoComposerImage = photoComposerImage;
    this.photoContainer = photoContainer;
    this.photoCount = photoCount;
    this.photoLayout = photoLayout;
    this.pickerContainer = pickerContainer;
    this.privacyPicker = privacyPicker;
    this.saveWorkout = saveWorkout;
    this.saveWorkoutContainer = saveWorkoutContainer;
    this.scrollView = scrollView;
    this.secondStat = secondStat;
    this.secondStatTitle = secondStatTitle;
    this.statDivider = statDivider;
    this.thirdStat = thirdStat;
    this.thirdStatTitle = thirdStatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveWorkoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveWorkoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is left to addView below, so that
    // inflate returns the layout root and bind receives it instead of the parent.
    View root = inflater.inflate(R.layout.fragment_save_workout_old, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveWorkoutOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left only through a break, and id then names the lookup that failed. A full set
    // of views returns from inside the block.
    missingId: {
      // Lookups run in the order written. When several views are missing, the earliest one is
      // reported: if both add_photo and third_stat_title are absent, the message names add_photo.
      id = R.id.add_photo;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment.
      // A view of another class under add_photo throws ClassCastException instead of being
      // reported as missing.
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.discard_button;
      Button discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      FrameLayout editPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.main_stat;
      TextView mainStat = ViewBindings.findChildViewById(rootView, id);
      if (mainStat == null) {
        break missingId;
      }

      id = R.id.main_stat_title;
      TextView mainStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainStatTitle == null) {
        break missingId;
      }

      // The map view is located by id like the plain views, so map_view must be a GoogleMapView in
      // the layout for the cast on assignment to pass.
      id = R.id.map_view;
      GoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_divider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.notes_divider;
      View notesDivider = ViewBindings.findChildViewById(rootView, id);
      if (notesDivider == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.notes_header;
      TextView notesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      // Stored under the field name photoComposerImage, although the lookup id is
      // photo_composer_image.
      id = R.id.photo_composer_image;
      PhotoComposer photoComposerImage = ViewBindings.findChildViewById(rootView, id);
      if (photoComposerImage == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // The id photo_count must refer to a NotificationView; any other view class fails the
      // assignment's cast.
      id = R.id.photo_count;
      NotificationView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      CoordinatorLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.picker_container;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // privacy_picker is the PrivacyPickerView from the record.finish.view package, distinct from
      // the ListItemDropdown used in FragmentSaveWorkoutBinding.
      id = R.id.privacy_picker;
      PrivacyPickerView privacyPicker = ViewBindings.findChildViewById(rootView, id);
      if (privacyPicker == null) {
        break missingId;
      }

      // save_workout and save_workout_container are separate ids. The Button and its FrameLayout
      // container must both exist for bind to succeed.
      id = R.id.save_workout;
      Button saveWorkout = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkout == null) {
        break missingId;
      }

      id = R.id.save_workout_container;
      FrameLayout saveWorkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_stat;
      TextView secondStat = ViewBindings.findChildViewById(rootView, id);
      if (secondStat == null) {
        break missingId;
      }

      id = R.id.second_stat_title;
      TextView secondStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondStatTitle == null) {
        break missingId;
      }

      id = R.id.stat_divider;
      View statDivider = ViewBindings.findChildViewById(rootView, id);
      if (statDivider == null) {
        break missingId;
      }

      id = R.id.third_stat;
      TextView thirdStat = ViewBindings.findChildViewById(rootView, id);
      if (thirdStat == null) {
        break missingId;
      }

      // The last lookup; it is reported only when every earlier view was found.
      id = R.id.third_stat_title;
      TextView thirdStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Another root class fails here even
      // after all twenty-six children were found.
      return new FragmentSaveWorkoutOldBinding((RelativeLayout) rootView, addPhoto, discardButton,
          editPhoto, mainStat, mainStatTitle, mapView, nameDivider, nameField, nameTitle,
          notesDivider, notesEditText, notesHeader, photoComposerImage, photoContainer, photoCount,
          photoLayout, pickerContainer, privacyPicker, saveWorkout, saveWorkoutContainer,
          scrollView, secondStat, secondStatTitle, statDivider, thirdStat, thirdStatTitle);
    }
    // getResourceName gives the full resource name for the failing id, so the message names a view
    // such as id/scroll_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally; no other path in bind produces null.
    return null;
  }
}
