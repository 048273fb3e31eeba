/*
 * Base for fragments that show line graphs in a shared layout, fetching their data from a helper
 * supplied by the parent fragment. On attach it checks the host activity and parent, asks the
 * helper for data of the subclass's graph type and registers on the event bus; the answer comes
 * back through GraphDataFetchListener into setData. Data may arrive before or after the view
 * exists, so both setData and onCreateViewSafe set the spinner state, and setupView runs from both
 * setData and onViewCreatedSafe. Subclasses supply the title, graph type and premium overlay
 * texts.
 */
package com.velvadex.android.graphs.line;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.torvano.android2.R;

import java.util.List;

import javax.inject.Inject;

public abstract class LineGraphFragment extends BaseFragment {

    /**
     * Set by the generated inject adapter; setupView reads it to decide whether the premium
     * overlay shows.
     */
    @Inject protected PremiumManager premiumManager;

    /**
     * These views stay null until onCreateViewSafe binds them, which is why showSpinner and
     * hideSpinner check for null.
     */
    protected ProgressBar spinner;
    protected FrameLayout containerLayout;
    protected TextView titleTextView;
    protected RelativeLayout mvpOverlay;

    protected OnDataChangedListener dataChangedListener;
    /**
     * Null until setData runs; the last entry supplies getMaxValue and getMinValue.
     */
    protected List<LineGraphData> graphData;
    protected LineGraphHelper graphHelper;
    /**
     * Starts at -1; the code here only stores and returns it.
     */
    protected int currentIndex = -1;

    @Override
    public String getAnalyticsKey() {
        // not sending analytics
        return null;
    }

    /*********
     * Fragment lifecycle
     */

    @Override
    public final View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_graph_view, container, false);
        if (rootView != null) {
            containerLayout = (FrameLayout) rootView.findViewById(R.id.containerLayout);
            titleTextView = (TextView) rootView.findViewById(R.id.title);
            spinner = (ProgressBar) rootView.findViewById(R.id.loadingSpinner);
            mvpOverlay = (RelativeLayout) rootView.findViewById(R.id.mvpOverlay);

            // Overlay views are looked up and wired only for graphs that require premium.
            if (requiresMvp()) {
                TextView mvpTitle = (TextView) rootView.findViewById(R.id.mvpTitle);
                mvpTitle.setText(getMvpTitleText());

                TextView mvpDescription = (TextView) rootView.findViewById(R.id.mvpDescription);
                mvpDescription.setText(getMvpDescriptionText());

                Button mvpButton = (Button) rootView.findViewById(R.id.mvpButton);
                mvpButton.setOnClickListener(new MvpButtonListener());
            }

            // The data request is made at attach, so the list may already be here; the spinner
            // state follows what is held now.
            if (hasData()) {
                hideSpinner();
            } else {
                showSpinner();
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);
        setupView();
    }

    @Override
    public void onAttachSafe(Activity activity) {
        // Both checks are preconditions: the host must be a HostActivity and the parent fragment
        // must provide the graph helper, otherwise attaching throws.
        if (!(activity instanceof HostActivity)) {
            throw new IllegalStateException("Must be attached to HostActivity subclass");
        }

        Fragment parent = getParentFragment();
        if (!(parent instanceof LineGraphHelper.GraphHelperProvider)) {
            throw new IllegalStateException("Content fragment must implement LineGraphHelper.GraphHelperProvider");
        }

        LineGraphHelper.GraphHelperProvider helperProvider = (LineGraphHelper.GraphHelperProvider) parent;
        // The helper is taken from the parent on every attach, and GraphDataFetchListener hands
        // its result to setData.
        graphHelper = helperProvider.getGraphHelper();

        // request data
        graphHelper.getGraphData(getGraphType(), new GraphDataFetchListener());

        // subscribe to event bus
        eventBus.register(this);
    }

    @Override
    public void onDetachSafe() {
        // Unregisters to balance the register call made in onAttachSafe.
        super.onDetachSafe();

        // unsubscribe from event bus
        eventBus.unregister(this);
    }
    
    /*********
     * Methods
     */

    public void setOnDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    @SuppressWarnings({"unchecked", "unused"}) // from graph data request
    public void setData(List<LineGraphData> graphData) {
        // The list is stored before hideSpinner and setupView so the new graph view gets it, and
        // the listener is told last so it sees the new min and max values.
        this.graphData = graphData;
        hideSpinner();
        setupView();

        if (dataChangedListener != null) {
            dataChangedListener.onDataChanged(this);
        }
    }
    
    /**
     * An empty list counts as no data, so the spinner stays visible.
     */
    protected boolean hasData() {
        return (graphData != null) && (graphData.size() > 0);
    }

    /**
     * Only the last graph sets the scale; with a null or empty list both this and getMinValue
     * return 0.
     */
    public double getMaxValue() {
        if ((graphData == null) || (graphData.size() == 0)) {
            return 0;
        }

        LineGraphData lastGraph = graphData.get(graphData.size() - 1);
        return lastGraph.getMaxPoint();
    }

    public double getMinValue() {
        if ((graphData == null) || (graphData.size() == 0)) {
            return 0;
        }

        LineGraphData lastGraph = graphData.get(graphData.size() - 1);
        return lastGraph.getMinPoint();
    }

    public int getIndex() {
        return currentIndex;
    }

    public void setIndex(int index) {
        currentIndex = index;
    }

    protected void setupView() {
        // setData can run before the view exists; without a view the bound fields may be null, so
        // nothing is done.
        if (getView() == null) {
            return;
        }

        if (requiresMvp()) {
            // For example, isPremiumFeatureEnabled false makes the overlay VISIBLE over the graph.
            mvpOverlay.setVisibility(premiumManager.isPremiumFeatureEnabled() ? View.GONE : View.VISIBLE);
        }

        if (hasData()) {
            titleTextView.setText(getTitle());
            // Old children are removed so repeated calls replace the graph instead of stacking
            // another LineGraphView.
            containerLayout.removeAllViews();

            LineGraphView graphView = new LineGraphView(getContext());
            graphView.setData(graphData);
            containerLayout.addView(graphView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    protected void showSpinner() {
        if ((spinner != null) && (containerLayout != null)) {
            spinner.setVisibility(View.VISIBLE);
            containerLayout.setVisibility(View.GONE);
        }
    }

    protected void hideSpinner() {
        if ((spinner != null) && (containerLayout != null)) {
            spinner.setVisibility(View.GONE);
            containerLayout.setVisibility(View.VISIBLE);
        }
    }

    /*********
     * Inner Classes/Interfaces
     */

    protected class GraphDataFetchListener implements LineGraphHelper.GraphHelperRequestListener {
        @Override
        public void onDataFinished(List<LineGraphData> graphData) {
            setData(graphData);
        }
    }

    protected class MvpButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getHostActivity().show(PremiumUpgradeFragment.class, PremiumUpgradeFragment.createArgs(false, false));
        }
    }

    /**
     * Called at the end of each setData, once the new data and view are in place.
     */
    public interface OnDataChangedListener {
        void onDataChanged(LineGraphFragment fragment);
    }

    /*********
     * Abstract
     */

    // graph setup
    public abstract int getTitle();
    /**
     * Passed to the helper's getGraphData in onAttachSafe to choose which data is fetched.
     */
    public abstract LineGraphHelper.GraphDataType getGraphType();
    /**
     * When true, the overlay is wired in onCreateViewSafe and shown by setupView unless the
     * premium feature is enabled.
     */
    public abstract boolean requiresMvp();
    /**
     * These and getTitle return string resource ids handed straight to TextView.setText.
     */
    protected abstract int getMvpTitleText();
    protected abstract int getMvpDescriptionText();
}
