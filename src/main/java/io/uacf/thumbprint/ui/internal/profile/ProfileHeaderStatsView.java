/*
 * Shows up to three profile header stats side by side in a horizontal row, separated by thin
 * vertical dividers. Every constructor calls init to set horizontal orientation and full-width
 * layout params. setProfileHeaderStats discards the current children and rebuilds them from a
 * UacfProfileHeaderStatsContainer. It inflates one child per stat and fills in its icons, text and
 * colours, using fallback colours when a stat leaves them null.
 */
package io.uacf.thumbprint.ui.internal.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;
import io.uacf.thumbprint.ui.internal.util.UiUtils;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStat;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStatsContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileHeaderStatsView extends LinearLayout {

    public ProfileHeaderStatsView(@NotNull Context context) {
        super(context);
        init(context);
    }

    public ProfileHeaderStatsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileHeaderStatsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void setProfileHeaderStats(@NotNull UacfProfileHeaderStatsContainer statsContainer) {
        // Clearing first makes repeated calls replace the row rather than append to it.
        removeAllViews();
        // The first stat is always added; the second and third are optional.
        addChildViewForStat(statsContainer.getFirstStat());

        UacfProfileHeaderStat secondStat = statsContainer.getSecondStat();
        if (secondStat != null) {
            addDividerView();
            addChildViewForStat(secondStat);
        }

        UacfProfileHeaderStat thirdStat = statsContainer.getThirdStat();
        // The third stat does not depend on the second: with only the first and third present, the
        // row reads first, divider, third.
        if (thirdStat != null) {
            addDividerView();
            addChildViewForStat(thirdStat);
        }
    }

    private void init(Context context) {
        // Matches the parent's width and wraps height so the row spans the header.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
    }

    private void addChildViewForStat(UacfProfileHeaderStat stat) {
        // With attachToRoot false the returned view is the child itself, and it is added
        // explicitly at the end once filled in.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.profile_header_stats_view, this, false);

        // Only stats that carry a listener are made clickable here.
        if (stat.getOnClickListener() != null) {
            view.setOnClickListener(stat.getOnClickListener());
        }

        ImageView labelIcon = view.findViewById(R.id.header_stat_label_icon);
        Integer labelIconId = stat.getLabelIconResourceId();
        // With no label icon resource the icon is set to GONE so it takes no space, and its tint
        // is only consulted when an icon is shown.
        if (labelIconId != null) {
            labelIcon.setImageResource(labelIconId);
            Number labelTint = stat.getLabelIconTint();
            if (labelTint != null) {
                // The tint is held as a Number, so intValue turns it into the colour int
                // ColorStateList takes.
                ColorStateList labelColor = ColorStateList.valueOf(labelTint.intValue());
                ImageViewCompat.setImageTintList(labelIcon, labelColor);
            }
        } else {
            labelIcon.setVisibility(View.GONE);
        }

        TextView labelText = view.findViewById(R.id.header_stat_label_text);
        labelText.setText(stat.getValue());
        Integer textTint = stat.getTextColor();
        // An explicit text colour wins; otherwise the ua_black resource is used, and bold
        // sans-serif is applied either way.
        if (textTint != null) {
            labelText.setTextColor(textTint);
        } else {
            labelText.setTextColor(ContextCompat.getColor(labelText.getContext(), R.color.ua_black));
        }
        labelText.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));

        ImageView headerIcon = view.findViewById(R.id.header_stat_icon);
        // The main icon is always set, so every stat needs an icon resource id; its tint falls
        // back to ua_brownish_gray.
        headerIcon.setImageResource(stat.getIconResourceId());
        Integer mainIconTint = stat.getMainIconTint();
        ColorStateList iconColor;
        if (mainIconTint != null) {
            iconColor = ColorStateList.valueOf(mainIconTint);
        } else {
            iconColor = ColorStateList.valueOf(ContextCompat.getColor(headerIcon.getContext(), R.color.ua_brownish_gray));
        }

        ImageViewCompat.setImageTintList(headerIcon, iconColor);

        addView(view);
    }

    private void addDividerView() {
        View dividerView = new View(getContext());
        // dpToPx converts the sizes, giving a bar 2dp wide and 24dp tall, centred vertically
        // between stats.
        LayoutParams dividerParams = new LayoutParams(UiUtils.dpToPx(2), UiUtils.dpToPx(24));
        dividerParams.gravity = Gravity.CENTER_VERTICAL;
        dividerView.setLayoutParams(dividerParams);
        dividerView.setBackgroundResource(R.color.ua_black_12_alpha);
        addView(dividerView);
    }

    private void styleText(TextView view, UacfTextStyle.Type textStyleType) {
        // The style for the given type comes from the shared default provider; when none is
        // defined the view is left untouched, otherwise font, pixel size and colour are applied
        // together.
        UacfTextStyle textStyle = UacfStyleProvider.defaultStyleProvider.getTextStyle(textStyleType);
        if (textStyle != null) {
            view.setTypeface(textStyle.getUacfFont().getTypeface(getContext()), Typeface.NORMAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.getSizeInPixels());
            view.setTextColor(ContextCompat.getColor(getContext(), textStyle.getColorId()));
        }
    }
}
