package com.velvadex.android.activity.trainingplan.emptystate;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCardItem;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.entrypoints.CollectionId;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointForTrainingPlanViewHolder;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener;
import com.velvadex.android.gymworkouts.entrypoints.TrainingPlanEmptyStateRecyclerAdapterExtensionKt;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategory;

import dagger.hilt.android.qualifiers.ActivityContext;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for the training plan empty state list: a header, one card row per offering category
 * and an optional gym workouts entry point.
 */
public class TrainingPlanEmptyStateRecyclerAdapter extends RecyclerView.Adapter<TrainingPlanViewHolder> {

    /**
     * Page margin in pixels applied to every category view pager.
     */
    private final int TRAINING_PLAN_VIEW_PAGER_MARGIN_PX = 30;
    /**
     * These view type ids only need to be distinct from each other; both getItemViewType and the
     * switch statements depend on them.
     */
    private final int TRAINING_PLAN_HEADER_VIEW_TYPE = 111;
    private final int TRAINING_PLAN_ROW_VIEW_TYPE = 222;
    private final int TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE = 333;

    @Inject
    @ActivityContext
    Context context;

    @Inject
    ImageCache imageCache;

    @Inject
    PremiumManager premiumManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider;

    @Inject
    Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

    @Inject
    EcommManager ecommManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;


    private ArrayList<TrainingPlanOfferingCategory> trainingPlanCategories;
    private AlertDialog inTrainingPlanWarningDialog;
    private List<UacfBrandFitnessSessionTemplateCollectionSummary> collections = null;

    /**
     * The fields are injected after construction, so context and managers are unset inside this
     * constructor.
     */
    @Inject
    public TrainingPlanEmptyStateRecyclerAdapter() {
        trainingPlanCategories = new ArrayList<>();
    }

    /**
     * Begins the creation process for a new DynamicPlan.
     * <p>
     * Shows a warning dialog if the user already has an active dynamic plan, otherwise continues directly.
     *
     * @param isCustomDistance true if this is a custom distance
     * @param goalType         Goal Type of training plan
     * @param distance         target distance
     */
    private void goToDynamicPlan(boolean isCustomDistance, TrainingPlanGoalType goalType, int distance, TrainingPlanOffering trainingPlanOffering) {
        // An existing active dynamic plan requires confirmation before a new one is started.
        // Otherwise the flow continues with no dialog.
        if (TrainingPlanSettings.getInstance(context).hasActiveDynamicPlan()) {
            createAndShowAlreadyInDynamicProgramDialog(isCustomDistance, goalType, distance, trainingPlanOffering);
        } else {
            goToDynamicPlanOk(isCustomDistance, goalType, distance, trainingPlanOffering);
        }
    }

    /**
     * Creates and shows the dialog for when a user has an activePlan
     *
     * @param isCustomDistance  if its a customDistance plan or not
     * @param goalType          Goal Type of training plan
     * @param distance          target distance
     * @param trainingPlanOffering the selected offering
     */
    private void createAndShowAlreadyInDynamicProgramDialog(final boolean isCustomDistance, final TrainingPlanGoalType goalType,
                                                            final int distance, final TrainingPlanOffering trainingPlanOffering) {

        // The dialog view is inflated with the workout dialog theme, while the builder below uses
        // the plain context.
        Context wrapperContext = new ContextThemeWrapper(context, R.style.MmfDialogWorkout);

        View dialogPanel = LayoutInflater.from(wrapperContext).inflate(R.layout.dialog_training_plan_create_warning, null);
        dialogPanel.findViewById(R.id.negativeButton).setOnClickListener(v -> {
            if (inTrainingPlanWarningDialog != null) {
                inTrainingPlanWarningDialog.dismiss();
            }
        });
        dialogPanel.findViewById(R.id.positiveButton).setOnClickListener(v -> {
            if (inTrainingPlanWarningDialog != null) {
                inTrainingPlanWarningDialog.dismiss();
            }
            // Cleared before navigating, so the field no longer refers to a dismissed dialog.
            inTrainingPlanWarningDialog = null;
            goToDynamicPlanOk(isCustomDistance, goalType, distance, trainingPlanOffering);
        });

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogPanel);
        // The dialog itself is not cancelable, but touching outside it still dismisses it.
        dialogBuilder.setCancelable(false);

        inTrainingPlanWarningDialog = dialogBuilder.create();
        inTrainingPlanWarningDialog.setCanceledOnTouchOutside(true);
        inTrainingPlanWarningDialog.show();
    }

    /**
     * Shows the gym workouts tabs.
     */
    private void showBrandRoutinesFragment() {
        GymWorkouts.getInstance().showGymWorkoutsTabs(context);
    }

    /**
     * Shows the explore routines tab scrolled to the given collection
     * @param collectionId collection id to scroll to; the part after the last ':' is used
     */
    private void showBrandRoutinesFragmentAndScrollTo(String collectionId) {
        // Keeps the text after the last ':'. For example, "a:b:c" becomes ":c" after substring,
        // then "c" after the colon is removed.
        String scrollToId = collectionId.substring(collectionId.lastIndexOf(":")).replace(":", "");
        GymWorkouts.getInstance().showExploreRoutinesTab(context, scrollToId );
    }

    /**
     * Replaces the program categories in the list and refreshes it
     *
     * @param trainingPlanProgramCategories A Training Plan Offering Category Representation
     */
    public void addAll(TrainingPlanOfferingCategories trainingPlanProgramCategories) {
        // Replaces the existing categories, so the list fetched again on every start is shown once.
        this.trainingPlanCategories.clear();
        this.trainingPlanCategories.addAll(trainingPlanProgramCategories.getProgramCategories());
        notifyDataSetChanged();
    }

    /**
     * Get the number of items the adapter should display.
     */
    @Override
    public int getItemCount() {
        // One header row, one row per category, plus one entry point row once collections are set.
        // For example, 3 categories with collections gives 5 items, and the entry point sits at
        // position 4.
        int itemCount = 1 + trainingPlanCategories.size();
        if (collections != null) {
            itemCount += 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Position 0 is always the header. Position size+1 only exists when collections are
        // non-null, because getItemCount adds that slot only then.
        if (position == 0) {
            viewType = TRAINING_PLAN_HEADER_VIEW_TYPE;
        } else if (position == trainingPlanCategories.size()+1) {
            viewType = TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE;
        } else {
            viewType = TRAINING_PLAN_ROW_VIEW_TYPE;
        }

        return viewType;
    }

    /**
     * Returns a card pager adapter for a training plan category
     *
     * @param position The item position in the training plan list
     * @return The card pager adapter
     */
    public TrainingPlanCardPagerAdapter getTrainingPlanCardPagerAdapter(int position) {
        // A new pager adapter and click listener are built on every bind of a category row.
        TrainingPlanCardPagerAdapter cardPagerAdapter = new TrainingPlanCardPagerAdapter(premiumManager, imageCache, new MyTrainingPlanListener());
        List<TrainingPlanOffering> trainingPlanOfferings = trainingPlanCategories.get(position).getOfferings();
        for (TrainingPlanOffering offering : trainingPlanOfferings) {
            TrainingPlanCardItem cardItem = new TrainingPlanCardItem(offering);
            cardPagerAdapter.addCardItem(cardItem);
        }
        return cardPagerAdapter;
    }

    /**
     * Continue on with creating a DynamicProgram for a user after they have selected custom or preset distance
     *
     * @param isCustomDistance User selected from UI if its a custom distance or not
     * @param goalType         Goal Type of training plan
     * @param distance         target distance
     * @param trainingPlanOffering the selected offering
     */
    public void goToDynamicPlanOk(boolean isCustomDistance, TrainingPlanGoalType goalType, int distance, TrainingPlanOffering trainingPlanOffering) {

        LocalDate startDate = null;
        if (distance != -1) {
            startDate = LocalDate.fromCalendar(Calendar.getInstance());
        }

        // Each call takes a fresh builder from the provider, so separate taps do not share builder
        // state.
        DynamicPlanProgramsBuilder dynamicPlanBuilder = dynamicPlanProgramsBuilderProvider.get()
                .setStartDate(startDate != null ? startDate : LocalDate.fromCalendar(Calendar.getInstance()))
                .setTrainingPlanGoalType(goalType)
                .setCampaignRef(null)
                .setTargetDistance(distance)
                .setOffering(trainingPlanOffering);

        // Navigation happens only when the injected context is a HostActivity. Any other context
        // makes this method a no-op after the builder is created.
        if (context instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity)context;
            // A custom distance goes to the distance picker first. Preset distances go straight to
            // plan selection.
            if (isCustomDistance) {
                hostActivity.show(TrainingPlanChooseDistanceFragment.class, BaseTrainingPlanSignUpFragment.createArgs(true, dynamicPlanBuilder), false);
            } else {
                hostActivity.show(TrainingPlanSelectionFragment.class, TrainingPlanSelectionFragment.createArgs(dynamicPlanBuilder, "chooseGoalScreen"), false);
            }
        }
    }

    public void initGymWorkoutEntryPoint(List<UacfBrandFitnessSessionTemplateCollectionSummary> item) {
        // Only the first list is kept; later calls are ignored. Without categories the refresh is
        // skipped, and the next addAll call notifies and shows the entry point row.
        if (collections == null) {
            collections = item;
            if (trainingPlanCategories.size() > 0) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Convenience onClickListener class that implements TrainingPlanOnClickListener interface
     */
    public class MyTrainingPlanListener implements TrainingPlanCardPagerAdapter.TrainingPlanOnClickListener {
        /**
         * Method for when user taps on training plan
         *
         * @param position the tapped training plan card item
         */
        @Override
        public void trainingPlanClicked(TrainingPlanCardItem position) {

            // Upsell analytics fire only when the card needs premium and the user lacks it. The
            // plan is loaded in every case.
            if (position.isPremiumRequired()) {
                if (!premiumManager.isPremiumFeatureEnabled()) {
                    ecommManager.click(position.getTrainingPlanType());
                    analyticsManager.trackGenericEvent(
                            AnalyticsManager.EventCategory.ACCOUNT,
                            "mpv_promo_click",
                            position.getTrainingPlanType());
                    analyticsManager.trackMvpUpsellEvent("upsell_tapped",
                            position.getTrainingPlanType());
                }
            }
            loadTrainingPlan(position);
        }

        /**
         * Method that gets called when user taps on training plan
         *
         * @param trainingPlanOfferingItem the tapped training plan card item
         */
        public void loadTrainingPlan(TrainingPlanCardItem trainingPlanOfferingItem) {
            //Send trainingPlanOffering to analytics
            sendTrainingPlanOfferingAnalyticEvent(trainingPlanOfferingItem.getOffering());

            TrainingPlanGoalType goalTypeEnum = TrainingPlanGoalType.parse(trainingPlanOfferingItem.getTrainingPlanType());
            // The custom goal opens the custom activity screen with no arguments and no builder.
            if (goalTypeEnum.equals(TrainingPlanGoalType.CUSTOM)) {//If user taps on custom plan
                HostActivity hostActivity = (HostActivity)context;
                hostActivity.show(TrainingPlanCustomActivityFragment.class, null, false);
            } else {
                boolean isCustomDistance = goalTypeEnum.equals(TrainingPlanGoalType.DISTANCE_CUSTOM);
                // The distance comes from the goal type and is passed on as the builder's target
                // distance.
                int goalTypeDistance = goalTypeEnum.getGoalTypeDistance();
                goToDynamicPlan(isCustomDistance, goalTypeEnum, goalTypeDistance, trainingPlanOfferingItem.getOffering());
            }
        }

        /**
         * Method that sends training plan offering analytic event
         *
         * @param trainingPlanOffering Object that holds information of the Training Plan Offering
         */
        public void sendTrainingPlanOfferingAnalyticEvent(TrainingPlanOffering trainingPlanOffering) {
            analyticsManager.trackGenericEvent("offering_selected",
                    AnalyticsManager.mapOf("offering_type_selected", trainingPlanOffering.getType(),
                            "offering_name", trainingPlanOffering.getName(),
                            "screen_name", "training_plan_select"));


        }
    }

    @NonNull
    @Override
    public TrainingPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//ViewHolder setup

        // Stays null for any view type other than the three produced by getItemViewType.
        TrainingPlanViewHolder newTrainingPlanViewHolder = null;
        View trainingPlanRowView;
        switch (viewType) {
            case TRAINING_PLAN_ROW_VIEW_TYPE:
                trainingPlanRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_training_plan_container, parent, false);
                newTrainingPlanViewHolder = new TrainingPlanRowViewHolder(trainingPlanRowView);
                break;

            case TRAINING_PLAN_HEADER_VIEW_TYPE:
                trainingPlanRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.training_plan_header_holder, parent, false);
                newTrainingPlanViewHolder = new TrainingPlanViewHolder(trainingPlanRowView);
                break;

            case TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE:
                trainingPlanRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gym_workouts_entry_point_from_dashboard, parent, false);
                newTrainingPlanViewHolder = new EntryPointForTrainingPlanViewHolder(trainingPlanRowView);
                break;

            default:
                break;
        }
        return newTrainingPlanViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingPlanViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TRAINING_PLAN_ROW_VIEW_TYPE:
                TrainingPlanRowViewHolder trainingPlanRowView = (TrainingPlanRowViewHolder)holder;
                trainingPlanRowView.getViewPager().setPageMargin(TRAINING_PLAN_VIEW_PAGER_MARGIN_PX);
                // Category rows start at position 1 because the header takes position 0, so the
                // category index is position minus 1.
                trainingPlanRowView.getViewPager().setAdapter(getTrainingPlanCardPagerAdapter(position - 1));
                trainingPlanRowView.getViewPager().setPageTransformer(false, new TrainingPlanEmptyPagerTransformer(context));
                // Uses the same position minus 1 offset as the pager adapter so the banner title
                // matches the cards.
                trainingPlanRowView.getBannerTextView().setText(trainingPlanCategories.get(position - 1).getTitle());
                break;

            case TRAINING_PLAN_HEADER_VIEW_TYPE:
                break;

            case TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE:
                // Every bind gets a new pager adapter from the provider, filled with the current
                // collections.
                EntryPointPagerAdapter entryPointPagerAdapter = entryPointPagerAdapterProvider.get();
                entryPointPagerAdapter.initCollections(collections);
                entryPointPagerAdapter.setPagerListener(new EntryPointsPagerListenerImpl());
                // The entry point holder is bound through the extension function using this
                // adapter instance.
                TrainingPlanEmptyStateRecyclerAdapterExtensionKt.bindEntryPointItem(this,
                        (EntryPointForTrainingPlanViewHolder)holder, entryPointPagerAdapter);
                break;
            default:
                break;

        }
    }

    public class EntryPointsPagerListenerImpl implements EntryPointsPagerListener {

        @Override
        public void onExploreAllClicked() {
            // Explore-all is tracked with a flag instead of a collection title, and then opens the
            // gym workouts tabs.
            analyticsManager.trackGenericEvent(
                    "collection_entrypoint_tapped",
                    AnalyticsManager.mapOf(
                            "screen_name", "dashboard",
                            "explore_all", true
                    ));
            showBrandRoutinesFragment();
        }

        @Override
        public void onItemClicked(@NotNull CollectionId collectionId) {
            analyticsManager.trackGenericEvent(
                    "collection_entrypoint_tapped",
                    AnalyticsManager.mapOf(
                            "screen_name", "dashboard",
                            "collection_title", collectionId.getTitle()
                    ));
            // The full id is passed here; the last ':'-separated segment is extracted before
            // scrolling.
            showBrandRoutinesFragmentAndScrollTo(collectionId.getId());
        }
    }
}
