/*
 * Binds the modal_bottom_sheet_content layout, a ConstraintLayout root holding a material
 * TabLayout, a ViewPager2 and an ImageView. inflate creates the tree and passes it to bind, which
 * finds the three children by id and builds the binding only when all are present. No public field
 * refers to the root, so it is reached only through getRoot().
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ModalBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tab strip and the pager are handed out as separate fields. This class does not connect
   * them, so any linking between tabs and pages is left to the caller.
   */
  @NonNull
  public final TabLayout contentTabIndicator;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final ImageView sheetTab;

  private ModalBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout contentTabIndicator, @NonNull ViewPager2 contentViewPager,
      @NonNull ImageView sheetTab) {
    this.rootView = rootView;
    this.contentTabIndicator = contentTabIndicator;
    this.contentViewPager = contentViewPager;
    this.sheetTab = sheetTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attachment happens solely
    // through addView when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    // The ids use snake_case resource names, such as R.id.content_view_pager, while the fields use
    // camelCase. Checks run tab indicator, pager, then sheet tab, and the first missing one is
    // reported.
    missingId: {
      id = R.id.content_tab_indicator;
      TabLayout contentTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentTabIndicator == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.sheet_tab;
      ImageView sheetTab = ViewBindings.findChildViewById(rootView, id);
      if (sheetTab == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout but
      // contains all three children fails at this point with ClassCastException.
      return new ModalBottomSheetContentBinding((ConstraintLayout) rootView, contentTabIndicator,
          contentViewPager, sheetTab);
    }
    // The full resource name of the missing id, for example ending in id/sheet_tab, is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
