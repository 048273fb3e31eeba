/*
 * Holds typed references to a single header-stat layout. That layout is a ConstraintLayout with an
 * icon, plus a label row containing its own icon and text. Both inflate overloads build the layout
 * and hand the root to bind. bind resolves the four children in field order and returns a binding
 * only when every one is present, and otherwise reports the first missing id. Unlike
 * ProfileHeaderStatsBinding, this class inflates its own detached root and checks for specific
 * children.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

/**
 * Each public field is final and guaranteed non-null once bind returns normally.
 */
public final class ProfileHeaderStatsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerStatIcon;

  @NonNull
  public final LinearLayout headerStatLabelContainer;

  @NonNull
  public final ImageView headerStatLabelIcon;

  @NonNull
  public final TextView headerStatLabelText;

  private ProfileHeaderStatsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerStatIcon, @NonNull LinearLayout headerStatLabelContainer,
      @NonNull ImageView headerStatLabelIcon, @NonNull TextView headerStatLabelText) {
    this.rootView = rootView;
    this.headerStatIcon = headerStatIcon;
    this.headerStatLabelContainer = headerStatLabelContainer;
    this.headerStatLabelIcon = headerStatLabelIcon;
    this.headerStatLabelText = headerStatLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must attach the returned root if it should be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind. The optional addView
    // then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_header_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderStatsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and then checks for null. A break leaves id at the failing lookup, so
    // the error always names the earliest missing child.
    missingId: {
      id = R.id.header_stat_icon;
      ImageView headerStatIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerStatIcon == null) {
        break missingId;
      }

      id = R.id.header_stat_label_container;
      LinearLayout headerStatLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerStatLabelContainer == null) {
        break missingId;
      }

      // The label icon is searched across the whole root, not only inside
      // headerStatLabelContainer. Its placement inside the label row is therefore not checked
      // here.
      id = R.id.header_stat_label_icon;
      ImageView headerStatLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerStatLabelIcon == null) {
        break missingId;
      }

      id = R.id.header_stat_label_text;
      TextView headerStatLabelText = ViewBindings.findChildViewById(rootView, id);
      if (headerStatLabelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A root of
      // another type throws a ClassCastException at this point.
      return new ProfileHeaderStatsViewBinding((ConstraintLayout) rootView, headerStatIcon,
          headerStatLabelContainer, headerStatLabelIcon, headerStatLabelText);
    }
    // Example: if header_stat_label_container is missing, headerStatIcon has already been found,
    // but id equals R.id.header_stat_label_container. Its resource name ends the message, and the
    // return null only completes this path.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
