/*
 * Abstract frame layout that shows a subclass-supplied content view and, optionally, a premium
 * upsell overlay drawn on top of it. The constructor inflates the content, reads three styled
 * attributes and adds the overlay when the background attribute allows it. updateView decides from
 * premium and sponsorship state whether the overlay shows; it runs from setUp and whenever the
 * overlay receives a PremiumStatusChangedEvent, for which the overlay is on the event bus only
 * while attached. Overlay clicks go to the registered OnOverlayClickListener with the subclass's
 * dialog type and are tracked through the ecomm and analytics managers. Injection must happen
 * before setUp, because updateView uses the injected managers.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumStatusChangedEvent;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public abstract class MvpButtonOverlay extends FrameLayout {

    @Inject protected PremiumManager premiumManager;
    @Inject protected SponsorshipManager sponsorshipManager;
    @Inject protected EventBus eventBus;
    @Inject protected AppConfig appConfig;
    @Inject protected AnalyticsManager analyticsManager;
    @Inject protected EcommManager ecommManager;

    private View overlay;
    private View contentView;
    private int titleVisibility = View.VISIBLE;
    /**
     * Set once from styled attribute 0 (default false) and never changed after construction.
     */
    private final boolean canBeEnabledBySponsorship;
    private PremiumUpgradeDialog.DialogType type;

    public MvpButtonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        type = getType();

        ViewGroup.LayoutParams newLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated with no parent so the view takes the match-parent params given to addView.
        this.contentView = inflate(context, getContentViewId(), null);
        this.addView(contentView, newLayoutParams);

        // Attributes are read by index: 1 shows the title (default true), 2 adds the overlay
        // (default true), 0 allows sponsorship to unlock the feature (default false).
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MvpButtonOverlay, 0, 0);
        boolean showTitle = styledAttributes.getBoolean(1, true);
        boolean showBackground = styledAttributes.getBoolean(2, true);
        canBeEnabledBySponsorship = styledAttributes.getBoolean(0, false);
        styledAttributes.recycle();

        if (!showTitle) {
            titleVisibility = View.GONE;
        }

        // Without the background the overlay stays null, so registration, visibility changes and
        // overlay clicks are all skipped later.
        if (showBackground) {
            this.overlay = new MvpOverlay(getContext(), this);
            this.overlay.setOnClickListener(new OverlayClickListener());
            // Added after the content so the frame layout draws it on top and it receives touches
            // first.
            this.addView(overlay, newLayoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The overlay, not this view, is registered because its @Subscribe method handles premium
        // events; registration is skipped if injection has not yet set the bus.
        if (eventBus != null && overlay != null) {
            eventBus.register(overlay);
        }
        // Reapplies the stored title visibility through the subclass each time the view is
        // attached.
        setTitleVisibility(titleVisibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the same condition as onAttachedToWindow so each registration made there is undone
        // here.
        if (eventBus != null && overlay != null) {
            eventBus.unregister(overlay);
        }
    }

    protected void updateView() {
        boolean showOverlay;
        // the overlay is hidden when a sponsor campaign enables the feature or premium is enabled
        if (!canBeEnabledBySponsorship || !sponsorshipManager.shouldFeatureBeEnabledForSponsorCampaign()) {
            showOverlay = !premiumManager.isPremiumFeatureEnabled();
        } else {
            showOverlay = false;
        }

        if (overlay != null) {
            overlay.setVisibility(showOverlay ? VISIBLE : GONE);
        }

        // An impression is logged whenever the overlay should show, even when no overlay view was
        // created.
        if(showOverlay) {
            ecommManager.impression(MvpButtonOverlay.class.getName(), type.name());
        }
    }

    protected abstract int getContentViewId();

    protected abstract void setTitleVisibility(int visibility);

    protected abstract PremiumUpgradeDialog.DialogType getType();

    protected View getContentView() {
        return contentView;
    }

    // :: HELPERS
    private class MvpOverlay extends RelativeLayout {
        /**
         * Holds the enclosing overlay button, passed in as this by the constructor.
         */
        private MvpButtonOverlay button;

        public MvpOverlay(Context context, MvpButtonOverlay button) {
            super(context);
            this.button = button;

            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.mvp_flame);
            // A fully transparent background so only the flame image is visible.
            imageView.setBackgroundColor(0x00000000);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These two rules pin the image to the bottom-right corner of the overlay.
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);

            this.addView(imageView, layoutParams);
        }

        @Subscribe
        public void handlePremiumPurchase(PremiumStatusChangedEvent event) {
            // Runs the full update first, which may log an impression, before this view's
            // visibility is set again from premium status alone.
            if (button != null) {
                button.updateView();
            }
            setVisibility(premiumManager.isPremiumFeatureEnabled() ? GONE : VISIBLE);
        }
    }

    private OnOverlayClickListener onOverlayClickListener;

    /**
     * The listener is stored before updateView runs; the injected managers must already be set,
     * since updateView calls them.
     */
    public void setUp(OnOverlayClickListener listener) {
        this.onOverlayClickListener = listener;
        updateView();
    }

    public interface OnOverlayClickListener {
        void onOverlayClick(PremiumUpgradeDialog.DialogType type);
    }

    /**
     * Click listeners set on this view go to the content view, leaving the overlay's own listener
     * untouched; while shown, the overlay takes the touches above the content.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        contentView.setOnClickListener(l);
    }

    protected class OverlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With no listener set, a click on the overlay does nothing, including no tracking.
            if (onOverlayClickListener != null) {
                onOverlayClickListener.onOverlayClick(type);
                ecommManager.click(type.name());
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mpv_promo_click", type.name());
            }
        }
    }

}
