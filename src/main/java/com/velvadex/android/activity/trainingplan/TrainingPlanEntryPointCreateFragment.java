/*
 * Shows the training-plan start screen: a header, a sponsor banner, five distance cells (5k, 10k,
 * half marathon, marathon, custom) and a recurring-plan cell. onCreateSafe reads an optional
 * request code and date from the arguments and the user's measurement system. onCreateViewSafe
 * builds the views, picks the distance icons, sets the premium markers, logs one impression for
 * each marked cell, wires the listeners through resetTrainingPlanButtons and then asks for sponsor
 * campaigns. While the fragment is started it listens on the event bus, where a campaign event
 * either rewires the matching cells straight to plan creation with sponsor text, or resets every
 * cell when it carries no campaign. A tapped cell opens either the premium upgrade screen or,
 * after a warning when a dynamic plan is already active, the next plan-creation screen.
 */
package com.velvadex.android.activity.trainingplan;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanDistanceSelectorFragment;
import com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanFlowContainerLayout;
import com.velvadex.android.activity.trainingplan.recurring.RecurringPlanCreateFragment;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanEntryPointCellView;
import com.velvadex.android.ads.AdPosition;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.SponsorCampaignEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.sponsorship.SponsorCampaignUtil;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class TrainingPlanEntryPointCreateFragment extends BaseFragment
{
    /**
     * Argument key for the request code; when it is absent, the value read is 0.
     */
    public static final String ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR = "ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR";

    /**
     * Target distances handed to the plan builder; the custom cell passes -1 instead, and
     * goToDynamicPlanOk treats -1 as the signal to use selectedDate as the start.
     */
    public static final int DISTANCE_5K = 5000;
    public static final int DISTANCE_10K = 10000;
    public static final int DISTANCE_21K = 21097;
    public static final int DISTANCE_42K = 42195;
    /**
     * Cell views are assigned in onCreateViewSafe and are dereferenced by resetTrainingPlanButtons
     * and the event handler, so both need the view to exist.
     */
    private TrainingPlanEntryPointCellView tpDynamic5k, tpDynamic10k, tpDynamicMarathon, tpDynamicHalfMarathon, tpDynamicCustom;
    private TrainingPlanFlowContainerLayout header;

    /**
     * Set once in onCreateSafe from the current user; it chooses between the imperial and metric
     * icons for the half marathon and marathon cells.
     */
    private boolean isImperial;

    /**
     * Stays 0 when no arguments are given; the recurring cell maps 0 to code 11 and any other
     * value to 10.
     */
    private int requestCode;
    /**
     * Optional start date from the arguments, null when absent; the recurring and custom paths
     * both fall back to today when it is null.
     */
    private LocalDate selectedDate;

    @Inject
    protected EcommManager ecommManager;

    @Inject
    protected PremiumManager premiumManager;

    @Inject
    EventBus eventBus;

    @Inject
    PublisherAdController publisherAdController;

    @Inject
    UserManager userManager;

    private ImageView sponsorBanner;
    /**
     * Href of the last non-null sponsor campaign, forwarded to the plan builder; it stays null if
     * no campaign event has arrived.
     */
    private String campaignref;
    /**
     * Marker state captured when the view is created; the shown code reads these flags only to
     * decide which impressions to log.
     */
    boolean is5kMvpIconVisible;
    boolean is10kMvpIconVisible;
    boolean isHalfMarathonMvpIconVisible;
    boolean isMarathonMvpIconVisible;
    boolean isCustomMvpIconVisible;

    @Inject
    protected SponsorshipManager sponsorshipManager;

    /**
     * Empty arguments: request code 0 and no date, so the recurring path starts today and passes
     * 11.
     */
    public static Bundle createArgs()
    {
        return new Bundle();
    }

    /**
     * Any non-zero requestCode makes the recurring cell pass 10 instead of 11; the date key must
     * match the one read in onCreateSafe.
     */
    public static Bundle createArgs(int requestCode, LocalDate selectedDate)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR, requestCode);
        bundle.putParcelable("ARG_SELECTED_DATE", selectedDate);

        return bundle;
    }

    /**
     * Registering on start and unregistering on stop limits onSponsorCampaignUpdatedEvent to the
     * span while the fragment is started.
     */
    @Override
    public void onStartSafe() {
        super.onStartSafe();
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
        super.onStopSafe();
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        // Arguments are optional; without them requestCode stays 0 and selectedDate stays null.
        if (getArguments() != null)
        {
            requestCode = getArguments().getInt(ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR, 0);
            selectedDate = (LocalDate) getArguments().getParcelable("ARG_SELECTED_DATE");
        }

        // A current user must exist here, because its measurement system is read without a null
        // check.
        User user = userManager.getCurrentUser();
        isImperial = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getHostActivity().setContentTitle(getString(R.string.tp_training_plans));

        // Not attached to the container, because the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_training_plan_entry_point, container, false);

        header = (TrainingPlanFlowContainerLayout) view.findViewById(R.id.tp_entry_point_header_container);
        // Premium users get a different header text; a sponsor campaign event can later replace
        // either text.
        if (premiumManager.isPremiumFeatureEnabled())
            header.setHeaderText(getString(R.string.tp_entry_point_header_premium));
        else
            header.setHeaderText(getString(R.string.tp_entry_point_header));
        header.setHeaderTextBackground(ContextCompat.getColor(appContext, R.color.white));
        header.setHeaderTextColor(ContextCompat.getColor(appContext, R.color.mmfMainText));

        sponsorBanner = (ImageView) view.findViewById(R.id.tp_sponsor_banner);

        tpDynamic5k = (TrainingPlanEntryPointCellView)view.findViewById(R.id.tp_5k_container);
        tpDynamic10k = (TrainingPlanEntryPointCellView)view.findViewById(R.id.tp_10k_container);
        tpDynamicHalfMarathon = (TrainingPlanEntryPointCellView)view.findViewById(R.id.tp_21k_container);
        tpDynamicMarathon = (TrainingPlanEntryPointCellView)view.findViewById(R.id.tp_42k_container);
        tpDynamicCustom = (TrainingPlanEntryPointCellView)view.findViewById(R.id.tp_custom_container);

        TrainingPlanEntryPointCellView tpRecurringContainer = (TrainingPlanEntryPointCellView)view.findViewById(R.id.tp_recurring_container);

        // 21k and 42k icons depend on the user's measurement system
        tpDynamicHalfMarathon.setDistanceIcon(isImperial ? R.drawable.training_plan_21k_imperial : R.drawable.training_plan_21k);

        tpDynamicMarathon.setDistanceIcon(isImperial ? R.drawable.training_plan_42k_imperial : R.drawable.training_plan_42k);

        // Each marker shows only for non-premium users; the custom flag reaches the same value
        // through a ternary.
        is5kMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        is10kMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        isHalfMarathonMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        isMarathonMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        isCustomMvpIconVisible = premiumManager.isPremiumFeatureEnabled() ? false : true;

        tpDynamic5k.setMvpIconVisible(is5kMvpIconVisible);

        tpDynamic10k.setMvpIconVisible(is10kMvpIconVisible);

        tpDynamicHalfMarathon.setMvpIconVisible(isHalfMarathonMvpIconVisible);

        tpDynamicMarathon.setMvpIconVisible(isMarathonMvpIconVisible);

        tpDynamicCustom.setMvpIconVisible(isCustomMvpIconVisible);

        //ECOMM Impressions
        if (is5kMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_5KM.getValue(), getClass().getName());

        // One impression is logged per marked cell, tagged with the goal type value and this class
        // name, so premium users log none.
        if (is10kMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_10KM.getValue(), getClass().getName());

        if (isHalfMarathonMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_HALF_MARATHON.getValue(), getClass().getName());

        if (isMarathonMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_MARATHON.getValue(), getClass().getName());

        if (isCustomMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_CUSTOM.getValue(), getClass().getName());

        // Must follow the cell lookups above, because it dereferences all five cells.
        resetTrainingPlanButtons();


        tpRecurringContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Bundle args;
                // Falls back to today when no date was passed in.
                if (selectedDate == null)
                    args = RecurringPlanCreateFragment.createArgs(LocalDate.fromCalendar(GregorianCalendar.getInstance()));
                else
                    args = RecurringPlanCreateFragment.createArgs(selectedDate);


                // Only the code passed to show differs: a requestCode of 0 gives 11 and any other
                // value gives 10.
                if (requestCode == 0)
                    getHostActivity().show(RecurringPlanCreateFragment.class, args, TrainingPlanEntryPointCreateFragment.this, 11);
                else
                    getHostActivity().show(RecurringPlanCreateFragment.class, args, TrainingPlanEntryPointCreateFragment.this, 10);

                // Analytics errors are logged and swallowed; the screen has already been shown
                // above, so a tracking failure cannot block navigation.
                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "create_custom_training_plan", null);
                }
                catch (Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_CREATE_CUSTOM_TRAINING_PLAN" + e);
                }
            }
        });

        // Premium users get the no-sponsor banner at once; for other users the banner keeps its
        // layout image until a campaign event changes it.
        if (premiumManager.isPremiumFeatureEnabled())
        {
            sponsorBanner.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tp_no_sponsor_banner));
        }

        // Runs after every cell is wired, so a later campaign event that overrides listeners finds
        // the views and defaults already in place.
        sponsorshipManager.fetchSponsorCampaignsForUser();

        return view;
    }

    @Override
    public boolean onBackPressed()
    {
        return super.onBackPressed();
    }

    @Override
    public String getAnalyticsKey()
    {
        // The same key names the screen for analytics and is used as the ad request key in the
        // sponsor handler.
        return "training_plans_home";
    }

    /**
     * Logged under the ACCOUNT category, with the goal type value as the label.
     */
    private void sendEcommPromoClickEvent(String selectedType)
    {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mpv_promo_click", selectedType);
    }

    /**
     * With no active dynamic plan it goes straight on; otherwise a warning dialog is shown, where
     * continue proceeds with the same arguments and cancel does nothing.
     */
    private void goToDynamicPlan(final boolean isCustomDistance, final TrainingPlanGoalType goalType, final int distance)
    {
        MmfLogger.debug("ProgramPickedListener " + TrainingPlanSettings.getInstance(appContext).hasActiveDynamicPlan() );
        if (TrainingPlanSettings.getInstance(appContext).hasActiveDynamicPlan())
        {
            TrainingPlanCreateWarningDialog dialog = new TrainingPlanCreateWarningDialog();
            dialog.setDialogListener(new TrainingPlanCreateWarningDialog.TrainingPlanCreateWarningDialogListener()
            {
                @Override
                public void onContinue()
                {
                    goToDynamicPlanOk(isCustomDistance, goalType, distance);
                }
                @Override
                public void onCancel()
                {

                }
            });
            dialog.show(getFragmentManager(), "TpCreateWarningDialog");
        }
        else
        {
            goToDynamicPlanOk(isCustomDistance, goalType, distance);
        }
    }


    /**
     * The start date depends on the distance: a fixed distance always starts today, while the
     * custom path (-1) uses selectedDate or today when that is null. Example: with a selectedDate
     * passed in, the custom cell starts on that date but the 5k cell (5000) starts today.
     */
    private void goToDynamicPlanOk(boolean isCustomDistance, TrainingPlanGoalType goalType, int distance)
    {
        LocalDate startDate = selectedDate;
        if (distance!=-1) {
            startDate = LocalDate.fromCalendar(Calendar.getInstance());
        }

        DynamicPlanProgramsBuilder planBuilder = new DynamicPlanProgramsBuilder()
                .setStartDate(startDate == null ? LocalDate.fromCalendar(Calendar.getInstance()) : startDate)
                .setTrainingPlanGoalType(goalType)
                .setCampaignRef(campaignref)
                .setTargetDistance(distance);

        // A custom distance opens the distance selector, built with createArgs(true, ...); any
        // fixed distance opens the motivation screen with the same builder.
        getHostActivity().show(isCustomDistance ? DynamicPlanDistanceSelectorFragment.class : DynamicPlanMotivationFragment.class,
                isCustomDistance ? DynamicPlanDistanceSelectorFragment.createArgs(true, planBuilder) : DynamicPlanMotivationFragment.createArgs(planBuilder), false);
    }

    /**
     * A non-null campaign stores its ref, requests a native ad into the banner, unlocks the cells
     * named by the campaign type and replaces the header with the sponsor description. A null
     * campaign restores the no-sponsor banner and the default cells.
     */
    @Subscribe
    public void onSponsorCampaignUpdatedEvent(SponsorCampaignEvent sponsorCampaignEvent)
    {
        if (sponsorCampaignEvent.getSponsorCampaign() != null)
        {
            campaignref = sponsorCampaignEvent.getSponsorCampaign().getRef().getHref();
            publisherAdController.requestNativeAd(getAnalyticsKey(), AdPosition.TOP, sponsorBanner);

            // Types are compared without regard to case, and each check runs on its own; an
            // unmatched type still requests the ad and changes the header, but leaves every cell
            // as it was.
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_5k"))
            {
                // A sponsored cell bypasses the upsell even for non-premium users: it opens plan
                // creation directly, hides the marker and shows the sponsor text.
                tpDynamic5k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_5KM, DISTANCE_5K));
                tpDynamic5k.setMvpIconVisible(false);
                tpDynamic5k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_10k"))
            {
                tpDynamic10k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_10KM, DISTANCE_10K));
                tpDynamic10k.setMvpIconVisible(false);
                tpDynamic10k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }
            // The combined type unlocks both the 5k and 10k cells in the same way as the two
            // single types.
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_5k_10k"))
            {
                tpDynamic5k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_5KM, DISTANCE_5K));
                tpDynamic5k.setMvpIconVisible(false);
                tpDynamic5k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
                tpDynamic10k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_10KM, DISTANCE_10K));
                tpDynamic10k.setMvpIconVisible(false);
                tpDynamic10k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_half_marathon"))
            {
                tpDynamicHalfMarathon.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_HALF_MARATHON, DISTANCE_21K));
                tpDynamicHalfMarathon.setMvpIconVisible(false);
                tpDynamicHalfMarathon.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_marathon"))
            {
                tpDynamicMarathon.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_MARATHON, DISTANCE_42K));
                tpDynamicMarathon.setMvpIconVisible(false);
                tpDynamicMarathon.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_custom"))
            {
                tpDynamicCustom.setOnClickListener(new MyOnTrainingPlanClickListener(true, TrainingPlanGoalType.DISTANCE_CUSTOM, -1));
                tpDynamicCustom.setMvpIconVisible(false);
                tpDynamicCustom.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }
            // Replaces the premium or non-premium header text set in onCreateViewSafe, whichever
            // campaign type arrived.
            header.setHeaderText(sponsorCampaignEvent.getSponsorCampaign().getSponsorDescription());
        }
        else
        {
            sponsorBanner.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tp_no_sponsor_banner));
            // Also undoes any cell overrides left by an earlier sponsored event.
            resetTrainingPlanButtons();
        }
    }

    /**
     * Restores the default state of each cell: markers for non-premium users, empty descriptions,
     * and listeners that depend on premium. Called when the view is created and whenever an event
     * carries no campaign.
     */
    private void resetTrainingPlanButtons()
    {
        tpDynamic5k.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamic10k.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamicHalfMarathon.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamicMarathon.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamicCustom.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());

        tpDynamic5k.setDescriptionText("");
        tpDynamic10k.setDescriptionText("");
        tpDynamicHalfMarathon.setDescriptionText("");
        tpDynamicMarathon.setDescriptionText("");
        tpDynamicCustom.setDescriptionText("");

        // Example: a non-premium user tapping 5k reaches the upsell listener and the upgrade
        // screen with entry point "training_plan_5k"; a premium user goes to plan creation with
        // distance 5000.
        tpDynamic5k.setOnClickListener(premiumManager.isPremiumFeatureEnabled() ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_5KM, DISTANCE_5K) : new MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_5KM));
        tpDynamic10k.setOnClickListener(premiumManager.isPremiumFeatureEnabled() ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_10KM, DISTANCE_10K) : new MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_10KM));
        tpDynamicHalfMarathon.setOnClickListener(premiumManager.isPremiumFeatureEnabled() ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_HALF_MARATHON, DISTANCE_21K) : new MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_HALF_MARATHON));
        tpDynamicMarathon.setOnClickListener(premiumManager.isPremiumFeatureEnabled() ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_MARATHON, DISTANCE_42K) : new MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_MARATHON));
        tpDynamicCustom.setOnClickListener(premiumManager.isPremiumFeatureEnabled() ? new MyOnTrainingPlanClickListener(true, TrainingPlanGoalType.DISTANCE_CUSTOM, -1) : new MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_CUSTOM));
    }


    /**
     * Click handler for cells that non-premium users see; it records the tap for the given goal
     * type and opens the premium upgrade screen.
     */
    private class MyOnTrainingPlanPremiumUpSellClickListener implements View.OnClickListener
    {
        private TrainingPlanGoalType trainingPlanGoalType;

        private MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType trainingPlanGoalType)
        {
            this.trainingPlanGoalType = trainingPlanGoalType;
        }

        @Override
        public void onClick(View view)
        {
            // Logs the ecomm click, the promo event and the upsell event in that order, then shows
            // the upgrade screen with the entry point returned by trackUpsellClick.
            ecommManager.click(trainingPlanGoalType.getValue());
            sendEcommPromoClickEvent(trainingPlanGoalType.getValue());
            String entryPoint = trackUpsellClick(trainingPlanGoalType);
            getHostActivity().show(PremiumUpgradeFragment.class, PremiumUpgradeFragment.createArgs(false, false, entryPoint));
        }
    }

    /**
     * Maps the goal type to an entry-point label, logs the upsell event with it and returns the
     * same label; a type not listed gets the empty string.
     */
    private String trackUpsellClick(TrainingPlanGoalType type)
    {
        String entryPoint = "";

        if (type == TrainingPlanGoalType.DISTANCE_5KM)
            entryPoint = "training_plan_5k";
        else if  (type == TrainingPlanGoalType.DISTANCE_10KM)
            entryPoint = "training_plan_10k";
        else if (type == TrainingPlanGoalType.DISTANCE_HALF_MARATHON)
            entryPoint = "training_plan_half";
        else if (type == TrainingPlanGoalType.DISTANCE_MARATHON)
            entryPoint = "training_plan_marathon";
        else if (type == TrainingPlanGoalType.DISTANCE_CUSTOM)
            entryPoint = "trianing_plan_custom";

        analytics.trackMvpUpsellEvent("upsell_tapped", entryPoint);

        return entryPoint;
    }

    /**
     * Click handler that opens plan creation for a fixed goal and distance; the custom cell uses
     * isCustomPlan true with distance -1.
     */
    private class MyOnTrainingPlanClickListener implements View.OnClickListener
    {
        private boolean isCustomPlan;
        private TrainingPlanGoalType trainingPlanGoalType;
        private int distance;

        private MyOnTrainingPlanClickListener(boolean isCustomPlan, TrainingPlanGoalType trainingPlanGoalType, int distance)
        {
            this.isCustomPlan = isCustomPlan;
            this.trainingPlanGoalType = trainingPlanGoalType;
            this.distance = distance;
        }

        @Override
        public void onClick(View view)
        {
            // Navigation, or the warning dialog, happens first; analytics errors are caught
            // afterwards so they cannot undo it.
            goToDynamicPlan(isCustomPlan, trainingPlanGoalType, distance);

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_training_plan", trainingPlanGoalType.getValue());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_SELECT_TRAINING_PLAN" + e);
            }
        }
    }
}
