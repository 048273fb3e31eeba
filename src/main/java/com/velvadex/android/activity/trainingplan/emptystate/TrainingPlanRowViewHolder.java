package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A category row of the training plan list: the category title over a pager of its plan
 * cards. The row's container layout is an empty frame, so both views are added to it here.
 */
public class TrainingPlanRowViewHolder extends TrainingPlanViewHolder {

    private final TextView bannerTextView;
    private final ViewPager viewPager;

    public TrainingPlanRowViewHolder(@NonNull View itemView) {
        super(itemView);
        LinearLayout column = new LinearLayout(itemView.getContext());
        column.setOrientation(LinearLayout.VERTICAL);

        bannerTextView = new TextView(itemView.getContext());
        column.addView(bannerTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        viewPager = new ViewPager(itemView.getContext());
        viewPager.setClipToPadding(false);
        column.addView(viewPager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ((ViewGroup) itemView).addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TextView getBannerTextView() {
        return bannerTextView;
    }
}
