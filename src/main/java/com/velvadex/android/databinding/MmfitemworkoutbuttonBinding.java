/*
 * Binds the mmfitemworkoutbutton layout: a RelativeLayout root containing an ImageView, an inner
 * RelativeLayout, a LinearLayout, a ProgressBar and two text views. inflate builds the tree and
 * calls bind, which looks up the six children by id in a fixed order. The binding is created only
 * if every child is found. The root is cast rather than looked up and is shared by getRoot() and
 * lMmfItemWrapper.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class MmfitemworkoutbuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMmfItemActivity;

  @NonNull
  public final RelativeLayout lMmfItemActivity;

  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  @NonNull
  public final LinearLayout lText;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView tvMmfItem;

  @NonNull
  public final TextView tvMmfItemButtonExtra;

  private MmfitemworkoutbuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMmfItemActivity, @NonNull RelativeLayout lMmfItemActivity,
      @NonNull RelativeLayout lMmfItemWrapper, @NonNull LinearLayout lText,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView tvMmfItem,
      @NonNull TextView tvMmfItemButtonExtra) {
    this.rootView = rootView;
    this.ivMmfItemActivity = ivMmfItemActivity;
    this.lMmfItemActivity = lMmfItemActivity;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.lText = lText;
    this.loadingSpinner = loadingSpinner;
    this.tvMmfItem = tvMmfItem;
    this.tvMmfItemButtonExtra = tvMmfItemButtonExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitemworkoutbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitemworkoutbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root joins the parent
    // through addView just when attachToParent is true, and a null parent is not allowed in that
    // case.
    View root = inflater.inflate(R.layout.mmfitemworkoutbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitemworkoutbuttonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the error path names the first view
    // that failed. ivMmfItemActivity is checked before lMmfItemActivity, so if both are absent the
    // message names ivMmfItemActivity.
    missingId: {
      id = R.id.ivMmfItemActivity;
      ImageView ivMmfItemActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivMmfItemActivity == null) {
        break missingId;
      }

      id = R.id.lMmfItemActivity;
      RelativeLayout lMmfItemActivity = ViewBindings.findChildViewById(rootView, id);
      if (lMmfItemActivity == null) {
        break missingId;
      }

      // The cast sits after two lookups. A root that is not a view group makes those lookups
      // return null, so it is reported as a missing ivMmfItemActivity, not as a
      // ClassCastException.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      id = R.id.lText;
      LinearLayout lText = ViewBindings.findChildViewById(rootView, id);
      if (lText == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      // Because the type is inferred from the local variable, a view with this id that is not a
      // ProgressBar throws ClassCastException instead of breaking out.
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      id = R.id.tvMmfItemButtonExtra;
      // tvMmfItemButtonExtra is the last check. Reaching the return below means all six lookups
      // succeeded and none of the fields is null.
      TextView tvMmfItemButtonExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItemButtonExtra == null) {
        break missingId;
      }

      return new MmfitemworkoutbuttonBinding((RelativeLayout) rootView, ivMmfItemActivity,
          lMmfItemActivity, lMmfItemWrapper, lText, loadingSpinner, tvMmfItem, tvMmfItemButtonExtra);
    }
    // The resource name gives the package:type/entry form, for example ending in id/lText, so the
    // message identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
