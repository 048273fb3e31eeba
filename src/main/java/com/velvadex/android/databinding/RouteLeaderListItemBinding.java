/*
 * Binds the six child views of R.layout.route_leader_list_item, whose root is a RelativeLayout,
 * into one immutable holder. inflate expands the layout and always finishes in bind. bind looks up
 * every child by id and constructs the holder only if all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class RouteLeaderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeaderInfo;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Private so that only bind, after all six lookups succeed, can create an instance.
   */
  private RouteLeaderListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserImage,
      @NonNull TextView tvDate, @NonNull TextView tvLeaderInfo, @NonNull TextView tvLeaderName,
      @NonNull TextView tvRankNumber, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvLeaderInfo = tvLeaderInfo;
    this.tvLeaderName = tvLeaderName;
    this.tvRankNumber = tvRankNumber;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteLeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteLeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false still lets the inflater produce layout params for parent,
    // while the attach step is handled below.
    View root = inflater.inflate(R.layout.route_leader_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. Attaching happens
    // before bind, so a failed bind still leaves the row inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from ivUserImage to userInfo, in that order. If both tvLeaderName and userInfo are
   * absent, the break happens with id equal to R.id.tvLeaderName, so only that name appears in the
   * message.
   */
  @NonNull
  public static RouteLeaderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeaderInfo;
      TextView tvLeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderInfo == null) {
        break missingId;
      }

      id = R.id.tvLeaderName;
      TextView tvLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderName == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new RouteLeaderListItemBinding((RelativeLayout) rootView, ivUserImage, tvDate,
          tvLeaderInfo, tvLeaderName, tvRankNumber, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
