/*
 * Shows the gait coaching screen for one workout insight as a list of card modules in a
 * RecyclerView. The model comes in through the argument bundle, and view creation adds the cards
 * that need no server data. It then starts two background fetches. The insight config fills the
 * header, insight and focus cards and hides the loading view. The insight data fills the target
 * range and progress graph cards. Stopping cancels any running fetch and sets a flag so that
 * starting again reruns it, and learn-more events from the event bus open the web guide at the
 * stride or cadence section.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.velvadex.android.ContentAnchorType;
import com.velvadex.android.R;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.ViewTrackingScrollListener;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.type.GaitCoachingLearnMoreClickedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Insight;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class GaitCoachingFragment extends BaseFragment {

    private static final String MODEL_KEY = "model_key";
    /**
     * Starts as CADENCE and is set again only in updateInsightCard once the config arrives, so a
     * learn-more tap before then opens the cadence section.
     */
    private ContentAnchorType guideContentAnchor = ContentAnchorType.CADENCE;

    @Inject
    GaitCoachingRecyclerAdapter adapter;
    @Inject
    CadenceFormat cadenceFormat;
    @Inject
    DateTimeFormat dateTimeFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    GaitCoachingEligibilityHelper eligibilityHelper;
    @Inject
    GaitCoachingHelper coachingHelper;
    @Inject
    GaitCoachingLearnMoreModule learnMoreModule;
    @Inject
    GaitCoachingFooterModule footerModule;
    @Inject
    GaitCoachingFocusOnThisModule focusOnThisModule;
    @Inject
    GaitCoachingHeaderModule headerModule;
    @Inject
    GaitCoachingInsightModule insightModule;
    @Inject
    GaitCoachingTargetRangeModule targetRangeModule;
    @Inject
    GaitCoachingProgressGraphModule progressGraphModule;
    @Inject
    GaitCoachingCalculatorModule calculatorModule;
    @Inject
    GaitCoachingManager gaitCoachingManager;
    @Inject
    RolloutManager rolloutManager;
    @ForFragment
    @Inject
    Context context;
    @ForApplication
    @Inject
    InsightConfigManager insightConfigManager;
    @ForApplication
    @Inject
    UserManager userManager;

    private GaitCoachingModel model;

    private View loadingView;
    private RecyclerView recyclerView;

    /**
     * Each task field is non-null only while its fetch runs, since onFinally clears it; onStopSafe
     * relies on this to decide whether a restart is needed.
     */
    private MyFetchInsightDataTask fetchInsightDataTask;
    private FetchWorkoutInsightConfigTask fetchWorkoutInsightConfigTask;
    private boolean restartConfigFetch;
    private boolean restartDataFetch;

    /**
     * Set in onCreateViewSafe from the first insight's data type id, and read later by the data
     * fetch and by every card update.
     */
    private GaitCoachingHelper.DataType insightDataType;

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    // Allows for easy accessing of insight type (as enum)
    private GaitCoachingHelper.DataType getInsightDataType() {
        return insightDataType;
    }

    // Sets insight type based on string
    private void setInsightDataType(String insightDataType) {
        // Only an exact match with the stride length type string selects STRIDE_LENGTH; any other
        // id, including an unknown one, falls back to STRIDE_CADENCE.
        if (insightDataType.equals(GaitCoachingHelper.DataType.STRIDE_LENGTH.getType())) {
            this.insightDataType = GaitCoachingHelper.DataType.STRIDE_LENGTH;
        } else {
            this.insightDataType = GaitCoachingHelper.DataType.STRIDE_CADENCE;
        }
    }

    // Required creation args
    public static Bundle createArgs(GaitCoachingModel model) {
        // The model is stored as a Parcelable under MODEL_KEY; onCreateViewSafe throws if it is
        // missing.
        Bundle args = new Bundle();
        args.putParcelable(MODEL_KEY, model);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gait_coaching_tips_new, container, false);

        if (getArguments() != null) {
            model = getArguments().getParcelable(MODEL_KEY);
        }
        // Fails fast because every later step, including both fetches, reads the model.
        if (model == null) {
            throw new NullPointerException("GaitCoachingFragment onCreateViewSafe model can not be null");
        }

        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.gait_coaching_recycler);
        // The adapter is passed to the layout manager as well as set as the adapter, so the layout
        // manager can take sticky header information from it.
        recyclerView.setLayoutManager(new StickyLayoutManager(context, adapter));
        // With no item animator, cards added or removed when fetches finish show up at once
        // instead of animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ViewTrackingScrollListener());

        // Only the first insight drives this screen; get(0) throws if the insight list is empty.
        Insight insight = model.getWorkoutInsights().get(0);
        if (insight != null) {
            setInsightDataType(insight.getDataTypeId());
            // The calculator, learn-more and footer cards depend only on the model and the current
            // user, so they are added before any fetch returns.
            updateInitialCards();

            buildAndSendAnalytics(insight);
        }

        // Both fetches run side by side; only the config result hides the loading view, whatever
        // the data fetch does.
        loadInsightConfig();
        loadInsightData();

        return view;
    }

    @Override
    public void onStartSafe() {
        // Registration lasts only while the fragment is started, matching the unregister in
        // onStopSafe, so learn-more events are handled only in that window.
        eventBus.register(this);
        adapter.startViewTrackingSession();

        // Reruns fetches that onStopSafe cancelled partway; a fetch that had already finished set
        // no flag and is not repeated.
        if (restartConfigFetch) {
            restartConfigFetch = false;
            loadInsightConfig();
        }

        if (restartDataFetch) {
            restartDataFetch = false;
            loadInsightData();
        }
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
        adapter.stopViewTrackingSession();

        // A non-null task here means the fetch had not reached onFinally, so it is cancelled and
        // marked to restart on the next start.
        if (fetchWorkoutInsightConfigTask != null) {
            restartConfigFetch = true;
            fetchWorkoutInsightConfigTask.cancel();
            fetchWorkoutInsightConfigTask = null;
        }

        if (fetchInsightDataTask != null) {
            restartDataFetch = true;
            fetchInsightDataTask.cancel();
            fetchInsightDataTask = null;
        }
    }

    // Gets insight config data from server
    private void loadInsightConfig() {
        Insight insight = model.getWorkoutInsights().get(0);
        // Drops any earlier config task before starting a new one, so the field always points at
        // the newest task.
        if(fetchWorkoutInsightConfigTask != null) {
            fetchWorkoutInsightConfigTask.cancel();
            fetchWorkoutInsightConfigTask = null;
        }
        fetchWorkoutInsightConfigTask = new FetchWorkoutInsightConfigTask();
        // The first insight's interaction id is the config key and reaches onExecute as input[0].
        fetchWorkoutInsightConfigTask.execute(insight.getInteractionId());
    }

    // Gets insight data from server
    private void loadInsightData() {
        if(fetchInsightDataTask != null) {
            fetchInsightDataTask.cancel();
            fetchInsightDataTask = null;
        }
        fetchInsightDataTask = new MyFetchInsightDataTask();
        fetchInsightDataTask.execute();
    }

    private void populateInsightConfig(InsightConfig insightConfig) {
        // The loading view is hidden whether or not the config loads, so the local cards show
        // even if the config fetch fails.
        if (insightConfig != null) {
            updateHeader(insightConfig);
            updateInsightCard(insightConfig);
            updateFocusOnThisCard(insightConfig);
        } else {
            MmfLogger.error(GaitCoachingFragment.class, "InsightConfig null");
        }
        showLoading(false);
    }

    /**
     * A null body is only logged, which leaves the target range and progress cards as they were.
     */
    private void populateInsightData(GaitCoachingResponseBody responseBody) {
        if (responseBody != null) {
            updateTargetRange(responseBody);
            updateProgressGraph(responseBody);
        } else {
            MmfLogger.error(GaitCoachingFragment.class, "GaitCoachingResponseBody null");
        }
    }

    /**
     * Performs the config request in onExecute and hands the result to onPostExecute. An
     * IOException is logged and produces null, which populateInsightConfig handles by logging and
     * still hiding the loading view.
     */
    private class FetchWorkoutInsightConfigTask extends ExecutorTask<String, Void, InsightConfig> {
        @Override
        protected InsightConfig onExecute(String... input) {
            String insightId = input[0];
            InsightConfig config = null;
            try {
                // With Retrofit, body() is null for an unsuccessful HTTP response, so server
                // errors also end up as a null config.
                config = insightConfigManager.fetchInsightConfig(insightId).body();
            } catch (IOException e) {
                MmfLogger.error(GaitCoachingFragment.class, " FetchWorkoutInsightConfig failed", e);
            }

            return config;
        }

        @Override
        protected void onPostExecute(InsightConfig insightConfig) {
            populateInsightConfig(insightConfig);
        }

        @Override
        protected void onFinally() {
            fetchWorkoutInsightConfigTask = null;
        }
    }

    /**
     * The loading view and the list are never shown together: one is VISIBLE and the other GONE.
     */
    private void showLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE: View.GONE);
        recyclerView.setVisibility(isLoading ? View.GONE: View.VISIBLE);
    }

    private class MyFetchInsightDataTask extends ExecutorTask<Void, Void, Response<GaitCoachingResponseBody>> {
        @Override
        protected Response<GaitCoachingResponseBody> onExecute(Void... input) {
            Response<GaitCoachingResponseBody> response = null;
            try {
                // The comma-separated field list requests the analysis and progress sections for
                // the current type, matching the getters checked in hasTargetRangeData and
                // hasProgressData.
                if (insightDataType.equals(GaitCoachingHelper.DataType.STRIDE_LENGTH)) {
                    response = gaitCoachingManager.getInsightData(model.getWorkoutId(), "stride_length_analysis,stride_length_progress");
                } else {
                    response = gaitCoachingManager.getInsightData(model.getWorkoutId(), "cadence_analysis,cadence_progress");
                }
            } catch (IOException e) {
                MmfLogger.error(GaitCoachingFragment.class, " MyFetchInsightDataTask failed", e);
            }

            return response;
        }

        @Override
        protected void onPostExecute(Response<GaitCoachingResponseBody> responseBodyResponse) {
            // A null response (after an IOException) or an unsuccessful HTTP status leaves the
            // cards unchanged.
            if (responseBodyResponse != null && responseBodyResponse.isSuccessful()) {
                populateInsightData(responseBodyResponse.body());
            }
        }

        @Override
        protected void onException(Exception e) {
            // Besides the base handling, an exception reported through onException removes both
            // graph cards so that no card is left without data.
            super.onException(e);
            adapter.removeModule(targetRangeModule);
            adapter.removeModule(progressGraphModule);
        }

        @Override
        protected void onFinally() {
            fetchInsightDataTask = null;
        }
    }

    private void updateInitialCards() {
        // The calculator card is added only when the current user has both height and weight;
        // otherwise the case is logged and the other local cards still appear.
        if(userManager.getCurrentUser().getHeight() != null &&
                userManager.getCurrentUser().getWeight() != null) {
            calculatorModule.init(model, insightDataType);
            adapter.addModule(calculatorModule);
        } else {
            MmfLogger.error(GaitCoachingFragment.class, "height or weight is null, so no calculator for you");
        }

        adapter.addModule(learnMoreModule);

        adapter.addModule(footerModule);
    }

    private void updateHeader(InsightConfig insightConfig) {
        headerModule.init(model, insightConfig.getInsightDetail());
        adapter.addModule(headerModule);
    }

    private void updateInsightCard(InsightConfig insightConfig) {
        insightModule.init(model, insightConfig.getInsightDetail(),
                userManager.getCurrentUser().getFirstName());
        adapter.addModule(insightModule);

        // The guide anchor follows the data type: STRIDE for stride length, CADENCE for everything
        // else.
        if(getInsightDataType().equals(GaitCoachingHelper.DataType.STRIDE_LENGTH)) {
            guideContentAnchor = ContentAnchorType.STRIDE;
        } else {
            guideContentAnchor = ContentAnchorType.CADENCE;
        }
    }

    private void updateFocusOnThisCard(InsightConfig insightConfig) {
        // The focus card appears only when the insight detail has a description title.
        if(insightConfig.getInsightDetail().getDescriptionTitle() != null) {
            focusOnThisModule.init(model, insightConfig.getInsightDetail(),
                    userManager.getCurrentUser().getFirstName());
            adapter.addModule(focusOnThisModule);
        }
    }

    private void updateTargetRange(GaitCoachingResponseBody responseBody) {
        // The card is shown when eligibility allows graphs and the body is either null or has the
        // analysis for the current type. Otherwise it is removed; for example, a stride length
        // insight whose body has a null stride length analysis loses the card.
        if (eligibilityHelper.shouldShowGaitCoachingGraphs(model.getEligibilityStatus()) &&
                (responseBody == null || hasTargetRangeData(responseBody))) {
            targetRangeModule.init(responseBody, insightDataType);
            adapter.addModule(targetRangeModule);
        } else {
            adapter.removeModule(targetRangeModule);
        }
    }

    private void updateProgressGraph(GaitCoachingResponseBody responseBody) {
        // Uses the same rule as updateTargetRange but checks the progress section, so each of the
        // two graph cards can appear without the other.
        if (eligibilityHelper.shouldShowGaitCoachingGraphs(model.getEligibilityStatus()) &&
                (responseBody == null || hasProgressData(responseBody))) {
            progressGraphModule.init(responseBody, insightDataType);
            adapter.addModule(progressGraphModule);
        } else {
            adapter.removeModule(progressGraphModule);
        }
    }

    private void buildAndSendAnalytics(Insight insight) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("gait_coaching_insight_id", insight.getInteractionId());
        // The analytics object is not declared in this class; the event records only the insight's
        // interaction id.
        analytics.trackGenericEvent("gait_coaching", attributes);
    }

    @Override
    public String getAnalyticsKey() {
        return "gait_coaching";
    }

    private boolean hasTargetRangeData(GaitCoachingResponseBody responseBody) {
        // Picks the analysis section for the current type; any type other than STRIDE_LENGTH
        // checks the cadence analysis.
        return getInsightDataType() == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? responseBody.getStrideLengthAnalysis() != null
                : responseBody.getCadenceAnalysis() != null;
    }

    private boolean hasProgressData(GaitCoachingResponseBody responseBody) {
        return getInsightDataType() == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? responseBody.getStrideLengthProgress() != null
                : responseBody.getCadenceProgress() != null;
    }

    /***************** Listeners *****************/

    @Subscribe
    public void onLearnMoreClicked(GaitCoachingLearnMoreClickedEvent event) {
        // The guide URL is built from the device's default locale, the current anchor and the
        // rollout variant flag, so the anchor is CADENCE until the config has been applied.
        String guideWebViewUrl = ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), guideContentAnchor, rolloutManager.isFsaGctVariant());
        getHostActivity().show(ShoeGuideWebFragment.class, ShoeGuideWebFragment.createArgs(guideWebViewUrl), false);
    }
}
