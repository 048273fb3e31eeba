/*
 * A debug screen that lists test deep link strings and fires the tapped one, either through the
 * in-app deep link handler or as an outside ACTION_VIEW intent, depending on a switch in the list
 * header. The header also holds edit fields whose text is written into static fields of
 * DeeplinksTestConstants on every keystroke, after which the adapter is told to redraw its rows.
 * Views and the header holder are built in onCreateViewSafe, and the adapter and all list and
 * switch listeners are attached later in onViewCreatedSafe. The text watchers and the switch
 * listener call the adapter, so they depend on that order. A long press copies a row's text to the
 * clipboard.
 */
package com.velvadex.android.activity.debugsettings;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.ui.widget.EditText;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * DeepLinks Test screen. Test different deeplinks by selecting them from a list.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
public class DeeplinksTestFragment extends Hilt_DeeplinksTestFragment implements AdapterView.OnItemLongClickListener {

    private static final String TAG = "DeeplinksTestFragment";

    /**
     * Shown under the switch while it is checked, which is the outside-app mode.
     */
    private static final String DEEPLINKS_OUTSIDE_TEXT = "Testing deeplinks coming from outside app (green = enabled, red = disabled, white = router not found)";
    /**
     * Shown under the switch while it is unchecked, which is the inside-app mode and the starting
     * state.
     */
    private static final String DEEPLINJKS_INSIDE_TEXT = "Testing deeplinks coming from inside app (green = enabled, red = disabled, white = router not found)";

    /**
     * Handed to the adapter in onViewCreatedSafe.
     */
    @Inject
    DeepLinkRoutesProvider deepLinkRoutesProvider;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    Provider<DeepLinkController> deepLinkControllerProvider;

    /**
     * Used by handleInboundDeeplink to run a link inside the app.
     */
    @Inject
    InternalDeepLinkHandler internalDeepLinkHandler;

    /**
     * Created in onCreateViewSafe and read by every text watcher, by the mode check and by both
     * listener classes.
     */
    HeaderViewHolder headerViewHolder;

    /**
     * Stays null until onViewCreatedSafe, so nothing may call notifyDataSetChanged before then.
     */
    DeeplinksTestAdapter adapter;
    ListView listView;

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the returned view is attached by the fragment
        // framework.
        View view = inflater.inflate(R.layout.fragment_deeplinks_test, container, false);

        headerViewHolder = new HeaderViewHolder();

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setVisibility(View.VISIBLE);
        // The list is passed only for layout params, and addHeaderView then inserts the header as
        // the list's first row.
        View header = inflater.inflate(R.layout.deeplinks_test_list_header, listView, false);
        boundHeaderViews(header);
        listView.addHeaderView(header);

        // The list content is fixed and shown at once, so the loading bar and empty view are
        // hidden.
        View bar = view.findViewById(R.id.progressBar);
        bar.setVisibility(View.GONE);

        TextView emptyText = (TextView) view.findViewById(R.id.emptyView);
        emptyText.setVisibility(View.GONE);

        return view;
    }

    /**
     * Holds references to the header widgets so the watchers and listeners can reach them after
     * binding.
     */
    private class HeaderViewHolder {
        SwitchCompat inboundOutboundSwitch;
        TextView inboundOutboundSwitchTextView;
        TextView inboundOutboundTextView;
        EditText workoutIdEdit;
        EditText userIdEdit;
        EditText userLiveTrackingIdEdit;
        EditText courseIdEdit;
        EditText routeIdEdit;
        EditText challengeIdEdit;
        EditText traningPlanIdEdit;
        EditText storyIdEdit;
    }

    /**
     * Finds each header widget, fills each edit field from its static value in
     * DeeplinksTestConstants, and then adds a watcher that writes edits back. Because those values
     * are static, they survive this fragment and show up again the next time the screen is opened
     * in the same process.
     */
    private void boundHeaderViews(View headerView) {
        headerViewHolder.inboundOutboundSwitch = (SwitchCompat) headerView.findViewById(R.id.switchSetting);
        // This is set before onViewCreatedSafe attaches the change listener, so it fires no
        // callback, and the screen always starts in inside-app mode.
        headerViewHolder.inboundOutboundSwitch.setChecked(false);
        headerViewHolder.inboundOutboundSwitchTextView = (TextView) headerView.findViewById(R.id.title);
        headerViewHolder.inboundOutboundSwitchTextView.setText("Inside/Outside app deeplink switch");
        headerViewHolder.inboundOutboundTextView = (TextView) headerView.findViewById(R.id.inboundOutboundText);
        headerViewHolder.inboundOutboundTextView.setText(DEEPLINJKS_INSIDE_TEXT);
        headerViewHolder.workoutIdEdit = (EditText) headerView.findViewById(R.id.edit_workout_id);
        // The text is set before the watcher is added, so filling the field does not run
        // onTextChanged while the adapter is still null.
        headerViewHolder.workoutIdEdit.setText(DeeplinksTestConstants.workoutId);
        headerViewHolder.workoutIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The value is read from the field instead of from s, and it updates on each
                // keystroke, so the static value always matches the visible text.
                DeeplinksTestConstants.workoutId = headerViewHolder.workoutIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.userIdEdit = (EditText) headerView.findViewById(R.id.edit_user_id);
        headerViewHolder.userIdEdit.setText(DeeplinksTestConstants.userId);
        headerViewHolder.userIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.userId = headerViewHolder.userIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.userLiveTrackingIdEdit = (EditText) headerView.findViewById(R.id.edit_user_liveTracking_id);
        headerViewHolder.userLiveTrackingIdEdit.setText(DeeplinksTestConstants.livetrackingUserId);
        headerViewHolder.userLiveTrackingIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.livetrackingUserId = headerViewHolder.userLiveTrackingIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.courseIdEdit = (EditText) headerView.findViewById(R.id.edit_course_id);
        headerViewHolder.courseIdEdit.setText(DeeplinksTestConstants.courseId);
        headerViewHolder.courseIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.courseId = headerViewHolder.courseIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.routeIdEdit = (EditText) headerView.findViewById(R.id.edit_route_id);
        headerViewHolder.routeIdEdit.setText(DeeplinksTestConstants.routeId);
        headerViewHolder.routeIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.routeId = headerViewHolder.routeIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.challengeIdEdit = (EditText) headerView.findViewById(R.id.edit_challenge_id);
        headerViewHolder.challengeIdEdit.setText(DeeplinksTestConstants.challengeId);
        headerViewHolder.challengeIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One field feeds three values, so the friend-challenge invite and leaderboard ids
                // always equal the challenge id.
                DeeplinksTestConstants.challengeId = headerViewHolder.challengeIdEdit.getText().toString();
                DeeplinksTestConstants.friendChallengeInviteId = headerViewHolder.challengeIdEdit.getText().toString();
                DeeplinksTestConstants.friendChallengeLeaderboardId = headerViewHolder.challengeIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.traningPlanIdEdit = (EditText) headerView.findViewById(R.id.edit_trainingPlan_id);
        headerViewHolder.traningPlanIdEdit.setText(DeeplinksTestConstants.trainingPlanId);
        headerViewHolder.traningPlanIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.trainingPlanId = headerViewHolder.traningPlanIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });

        headerViewHolder.storyIdEdit = (EditText) headerView.findViewById(R.id.edit_story_id);
        headerViewHolder.storyIdEdit.setText(DeeplinksTestConstants.storyId);
        headerViewHolder.storyIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to handle
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.storyId = headerViewHolder.storyIdEdit.getText().toString();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to handle
            }
        });
    }

    /**
     * A checked switch means outside-app mode, and an unchecked one means inside-app mode.
     */
    public boolean shouldHandleDeeplinksFromOutsideApp(){
        return headerViewHolder.inboundOutboundSwitch.isChecked();
    }

    public void handleInboundDeeplink(String uri){
        HostActivity hostActivity = getHostActivity();
        // setupIntentData is called first and its result then runs processDeepLink, both against
        // the current host activity.
        internalDeepLinkHandler.setupIntentData(hostActivity, uri).processDeepLink(hostActivity);
    }

    public void handleOutboundDeeplink(String uri){
        // A string without DeepLinkLocation.DeeplinkPrefix is ignored, so tapping it in
        // outside-app mode does nothing.
        if(uri.startsWith(DeepLinkLocation.DeeplinkPrefix)){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getHostActivity().getApplicationContext().startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The text is read from android.R.id.text1, which is a different view from the one the
        // click handler reads.
        View textView = view.findViewById(android.R.id.text1);
        String text = ((TextView) textView).getText().toString();

        ClipData clip = ClipData.newPlainText("Copied Text", text);
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);

        // Returning true consumes the long press, so the row's normal click does not also fire a
        // deep link.
        return true;
    }

    /**
     * Keeps the label under the switch in step with the mode and redraws the rows. It reads the
     * mode through shouldHandleDeeplinksFromOutsideApp, which gives the same value as isChecked.
     */
    public class switchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (shouldHandleDeeplinksFromOutsideApp()) {
                headerViewHolder.inboundOutboundTextView.setText(DEEPLINKS_OUTSIDE_TEXT);
            } else {
                headerViewHolder.inboundOutboundTextView.setText(DEEPLINJKS_INSIDE_TEXT);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the tapped row's text down one of the two paths, chosen by the switch state at the
     * moment of the click.
     */
    public class listViewClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The link is taken from the row view itself, not from position, so the header row
            // shifting positions by one does not matter.
            TextView textView = view.findViewById(R.id.deeplinks_test_list_item_text);
            String string = textView.getText().toString();

            if (shouldHandleDeeplinksFromOutsideApp()) {
                handleOutboundDeeplink(string);
            } else {
                handleInboundDeeplink(string);
            }
        }
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        // The adapter gets the static DEEP_LINKS_LIST, this fragment and the routes provider.
        adapter = new DeeplinksTestAdapter(getActivity(), R.layout.deeplinks_test_list_item, DeeplinksTestConstants.DEEP_LINKS_LIST, this, deepLinkRoutesProvider);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(new listViewClickListener());
        // The switch listener is attached last, after setChecked(false) in binding, so the initial
        // state never triggers it.
        headerViewHolder.inboundOutboundSwitch.setOnCheckedChangeListener(new switchCheckedChangeListener());
    }

}
