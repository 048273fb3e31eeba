/*
 * Builds the email opt-in sign-up screen in code and hands the user's choice to the injected
 * controller. The screen is a vertical column with a check box, a Next button and a hidden
 * spinner. Tapping Next passes the box's checked state to onEmailOptInChosen. The controller
 * reports the consent check's progress back through a listener, which disables Next and shows the
 * spinner while the check runs. The listener is set once the activity exists and set to null on
 * destroy.
 */
package com.velvadex.android.activity.login;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;

import javax.inject.Inject;

/**
 * Sign-up step for users outside the USA: asks whether they want marketing emails, then goes on
 * to the consents or account creation.
 */
public class EmailOptInFragment extends BaseFragment {

    /**
     * Filled by inject() through the fragment component; the Next click handler and
     * onActivityCreatedSafe both call it.
     */
    @Inject
    EmailOptInFragmentController controller;

    /**
     * Kept as fields so the progress listener can reach the views that onCreateViewSafe built.
     */
    private CheckBox optInCheckBox;
    private Button nextButton;
    private ProgressBar progressBar;

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public String getAnalyticsKey() {
        return "email_opt_in";
    }

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public boolean isLoginFlowFragment() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Padding is half the drop-down item height, with integer division: a 49 px height gives
        // 24 px on every side.
        int padding = getResources().getDimensionPixelSize(R.dimen.sign_up_list_drop_down_item_height) / 2;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        optInCheckBox = new CheckBox(inflater.getContext());
        // The product name is put into the format string of the check box text.
        optInCheckBox.setText(getString(R.string.yes_send_me_emails_sign_in_checkbox_text, getString(R.string.product_name)));
        root.addView(optInCheckBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nextButton = new Button(inflater.getContext());
        nextButton.setText(R.string.next);
        // The box is read when Next is tapped, so the choice made just before the tap is what the
        // controller gets.
        nextButton.setOnClickListener(v -> controller.onEmailOptInChosen(optInCheckBox.isChecked()));
        root.addView(nextButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(inflater.getContext());
        // Starts hidden and is shown only while the controller reports progress.
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(progressBar, progressParams);

        getHostActivity().setContentTitle(R.string.signup);
        return root;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        getHostActivity().setNavigationLocked(true);
        // inProgress true disables Next and shows the spinner; false enables Next and hides the
        // spinner again.
        controller.setProgressListener(inProgress -> {
            nextButton.setEnabled(!inProgress);
            progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onPauseSafe() {
        controller.onLifecyclePause();
    }

    @Override
    public void onDestroySafe() {
        // With the listener cleared, later progress callbacks are skipped by the controller's null
        // check and never reach these views.
        controller.setProgressListener(null);
    }
}
