/*
 * Shows a workout's split bars and lets the user change the split interval, or offers a premium
 * upgrade when the user has not upgraded. The parent fragment supplies time series through
 * setTimeSeries, and SplitsGraphHelper turns them into split data. MySplitsIntervalChangedListener
 * passes that data to SplitsGraphView and switches between the graph and the error text. Order
 * matters: the view fields exist only after onCreateViewSafe, the bus is registered only between
 * start and stop, and an upgrade event received while registered reopens the settings dialog on
 * the next resume.
 */
package com.velvadex.android.graphs.splits;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.workout.WorkoutDetailFragment;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeEvent;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SplitsGraphFragment extends BaseFragment {
    @Inject protected SplitsGraphHelper graphHelper;
    @Inject protected PremiumManager premiumManager;
    @Inject protected Provider<SplitsPickerDialog> splitsPickerDialogProvider;
    @Inject protected Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;
	@Inject protected EventBus eventBus;

    private Binder binder;

    private View content;
    private TextView errorText;
    private SplitsGraphView graphView;
    private ProgressBar progressBar;

    /**
     * Set by the premium upgrade event and consumed by the next onResumeSafe.
     */
    private boolean showSettings;
    /**
     * Remembers a disable request made before the views exist, so onViewCreatedSafe can reapply it
     * once they do.
     */
    private boolean contentEnabled = true;
    
    @Override
    public void onAttachSafe(Activity activity) {
        // The parent fragment must implement BinderProvider, otherwise this cast throws
        // ClassCastException on attach.
        binder = ((BinderProvider) getParentFragment()).createBinder(this);
    }
    
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_split_graph, container, false);
        errorText = (TextView) view.findViewById(R.id.errorText);
        content = view.findViewById(R.id.content);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        return view;
    }

	@Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
		super.onViewCreatedSafe(view, savedInstanceState);
        graphView = (SplitsGraphView) view.findViewById(R.id.graphView);
        // The helper's callback is wired only after graphView is found, since that callback hands
        // split data to it.
        inject(graphView);
        graphHelper.setOnSplitsIntervalChangeListener(new MySplitsIntervalChangedListener());
        view.findViewById(R.id.settings).setOnClickListener(new SettingsClickListener());

        if (!contentEnabled) {
            disableSplits();
        }
    }

    @Override
    public void onStartSafe() {
        super.onStartSafe();
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        super.onStopSafe();
		// Unregistering first means no upgrade event reaches a stopped fragment, and the helper is
		// disposed after that.
		eventBus.unregister(this);
        graphHelper.dispose();
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        // The flag is cleared before the dialog opens, so it opens once per upgrade event.
        if(showSettings) {
            showSettings = false;
            // launch settings dialog again
            new SettingsClickListener().onClick(null);
        }
    }

    @Subscribe
    public void handlePremiumUpgradeEvent(PremiumUpgradeEvent event){
        showSettings = true;
    }

    public void setTimeSeries(List<TimeSeries> timeSeries, WorkoutDetailFragment.GraphType type) {
        // A null or empty list disables the graph at once. Otherwise only the graph type is
        // recorded here, and the bars change later when the helper reports data through
        // MySplitsIntervalChangedListener.
        if (timeSeries != null && timeSeries.size() > 0) {
            graphView.setGraphType(type);
            graphHelper.setTimeSeries(timeSeries, type);
        } else {
            disableSplits();
            stopIndicator();
        }
    }

    public void enableSplits() {
        contentEnabled = true;
        // The progress bar is hidden too, since showing either the graph or the error ends
        // loading.
        if (errorText != null && content != null) {
            errorText.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            stopIndicator();
        }
    }

    public void disableSplits() {
        contentEnabled = false;
        if (errorText != null && content != null) {
            errorText.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            stopIndicator();
        }
    }

    public void startIndicator() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void stopIndicator() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public interface BinderProvider {
        public Binder createBinder(SplitsGraphFragment fragment);
    }

    public interface Binder {

    }

    private class SettingsClickListener implements View.OnClickListener, SplitsPickerDialog.SplitsPickerDialogListener {
        @Override
        public void onClick(View view) {
            // Upgraded users get the interval picker, seeded with the current interval as an int.
            // Others get the upgrade dialog typed for splits, and its upgrade event later reopens
            // this dialog from onResumeSafe.
            if (premiumManager.isUpgraded()) {
                // Launch splits picker
                SplitsPickerDialog dialog = splitsPickerDialogProvider.get();
                dialog.setData(graphHelper.getSplitInterval().toInt(), this);
                dialog.show(getFragmentManager(), "SplitsPickerDialog");
            } else {
                PremiumUpgradeDialog dialog = premiumUpgradeDialogProvider.get();
                dialog.setType(PremiumUpgradeDialog.DialogType.SPLITS);
                dialog.show(getFragmentManager(), "SplitsPremiumUpgrade");
            }
        }

        @Override
        public void onPickerSelectedValue(int value) {
            // The picked value goes back to the helper unchanged, in the same int form passed to
            // setData above.
            graphHelper.setSplitInterval(value);
        }
    }

    private class MySplitsIntervalChangedListener implements SplitsGraphHelper.SplitsIntervalChangeListener {
        @Override
        public void onSplitsIntervalChanged(SplitsGraphData data) {
            // With data, the content is shown, the data is handed to the view, and the whole
            // fragment view is made visible in case it was hidden. Without data, the error text is
            // shown. The progress bar is hidden in both cases.
            if (data.hasData()) {
                enableSplits();
                if (graphView != null) {
                    graphView.setGraphData(data);
                }
                if (getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                }
            } else {
                disableSplits();
            }

            stopIndicator();
        }
    }

	@Override
	public String getAnalyticsKey() {
		return null;
	}

}
