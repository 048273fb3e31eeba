/*
 * Lets the user configure interval auto-posting for one social network passed in the launch
 * intent: whether to post during an activity, whether the interval is measured in distance or
 * time, and its span. setupViews reads the network from the intent, builds one list group with a
 * toggle, a radio list and a seek bar seeded from UserInfo, and registers the activity with
 * SocialManager. Each listener writes its change straight to UserInfo and calls updateView, which
 * rereads the stored unit so the seek bar's unit label follows the radio choice. The network must
 * be resolved before any UserInfo call, since every stored setting is keyed by it.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * The Class SocialInterval
 */
public class SocialInterval extends MMFActivityWithAds {

    // --------------------------------------------------------- Static Members

    public static String PROVIDER_KEY = "provider";

    /** units choices ids */
    public static final int DISTANCE_ID = 0;
    /**
     * These ids are radio list positions, so they must match the order of UNITS_OPTIONS: index 0
     * is distance and index 1 is time.
     */
    public static final int TIME_ID = 1;

    // --------------------------------------------------------- Members

    /** Array of choices for the units */
    public final String[] UNITS_OPTIONS = {
            BaseApplication.res.getString(R.string.distance),
            BaseApplication.res.getString(R.string.time)
    };

    /** Social Manager */
    private SocialManager socialManager = null;

    /** SocialNetwork */
    private SocialNetwork socialNetwork = SocialNetwork.NONE;

    /** ListView */
    private ListView listView = null;

    /** List adapter */
    private MmfListAdapter adapter = null;

    /** The post on interval toggle button component */
    private MmfItemToggleButton tbPostInProgress = null;

    /** The units list component, with distance or time option */
    private MmfItemRadioList rlPostType = null;

    /** The frequency component, interval in time or time of frequency */
    private MmfItemSeekBar sbSpan = null;

    /** Social Activity Registration for the registration */
    private SocialManager.SocialActivityRegistration socialActivityRegistration;

    // --------------------------------------------------------- Constructor

    /**
     * Instantiates a new social interval screen
     */
    public SocialInterval() {
        // Hands the layout and title resource ids to the superclass constructor; the SocialManager
        // singleton is fetched here so it is ready before setupViews registers with it.
        super(R.layout.socialinterval, R.string.socialposting);
        socialManager = SocialManager.getInstance();
    }

    // --------------------------------------------------------- Framework methods

    @Override
    public String getAnalyticsKey() {
        // Yields a per-network key, and null for any network other than Facebook or Twitter,
        // including NONE when no provider came with the intent.
        String analyticsKey = null;
        switch (socialNetwork) {
            case FACEBOOK:
                analyticsKey = "Social_Autopost_Interval_Facebook";
                break;
            case TWITTER:
                analyticsKey = "Social_Autopost_Interval_Twitter";
                break;
            default:
                break;
        }
        return analyticsKey;
    }

    /**
     * Show.
     *
     * @param socialNetwork the social network
     * @param requestCode Return code
     * @param caller Calling activity
     */
    public static void show(SocialNetwork socialNetwork, int requestCode, Activity caller)
    {
        // The network travels as a Serializable extra under PROVIDER_KEY, and setupViews reads it
        // back with getSerializableExtra; starting for result makes the caller's onActivityResult
        // run when this screen closes.
        Intent i = new Intent(caller, SocialInterval.class);
        i.putExtra(PROVIDER_KEY, socialNetwork);
        caller.startActivityForResult(i, requestCode);
    }

    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        Intent buildIntent = getIntent();
        socialNetwork = (SocialNetwork) buildIntent.getSerializableExtra(PROVIDER_KEY);
        // A missing extra falls back to NONE so the analytics switch and the UserInfo lookups
        // always get a non-null value.
        if(socialNetwork == null){
            socialNetwork = SocialNetwork.NONE;
        }

        RelativeLayout lSocialIntervalBody = (RelativeLayout) findViewById(R.id.lvIntervalBody);
        lSocialIntervalBody.setBackgroundResource(Branding.bkrdRes);

        // banner ad
        setBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

        // Controls are built only when the layout has this list; without it sbSpan stays null and
        // updateView does nothing.
        listView = (ListView) findViewById(R.id.lvIntervalList);
        if (listView != null)
        {
            // Each control starts from the value stored for this network, so reopening the screen
            // shows the last saved choices.
            tbPostInProgress = new MmfItemToggleButton(this, getString(R.string.socialSetingsPostInProgress), UserInfo.getSocialPostOnInterval(socialNetwork), listenerPostInProgress);
            rlPostType = new MmfItemRadioList(this, getString(R.string.type), UNITS_OPTIONS, getSelectedUnitsId(), listenerUnits);
            // The span is seeded from the stored frequency and labelled for the current unit, e.g.
            // a stored unit of "time" labels it with the minute string.
            sbSpan = new MmfItemSeekBar(this, getString(R.string.span), 1, 20, 1, UserInfo.getSocialPostOnIntervalFrequency(socialNetwork), getSelectedUnitsString(), listenerIntervalFrequency);

            // A single group holds the toggle, unit choice and span in display order.
            List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();

            MmfItemGroup interval = new MmfItemGroup(this);
            interval.addItem(tbPostInProgress);
            interval.addItem(rlPostType);
            interval.addItem(sbSpan);
            groups.add(interval);

            adapter = new MmfListAdapter(this, listView, 4, groups);
        }

        // listen for authentication callback
        socialActivityRegistration = socialManager.registerActivityForSocial(this);
    }

    /**
     * Get the selected units id
     *
     * @return int id
     */
    private int getSelectedUnitsId()
    {
        // Any stored value other than exactly "distance", null included, selects TIME_ID, so time
        // is the default.
        String selectedUnits = UserInfo.getSocialPostOnIntervalUnit(socialNetwork);
        if("distance".equals(selectedUnits)){
            return DISTANCE_ID;
        }
        else{ // selectedUnits equals "time"
            return TIME_ID;
        }
    }

    /**
     * Get the label of the selected units
     */
    private String getSelectedUnitsString()
    {
        String sSelectedUnits = "";
        switch ( getSelectedUnitsId() )
        {
            case DISTANCE_ID:
                // For distance the label follows the user's unit system: kilometres unless English
                // units are on, then miles; time is always labelled in minutes.
                if ( !UserInfo.isEnglishUnits() )
                {
                    sSelectedUnits = getString(R.string.km);
                }
                else
                {
                    sSelectedUnits = getString(R.string.mile);
                }
                break;

            case TIME_ID:
                sSelectedUnits = getString(R.string.minute);
                break;
        }
        return sSelectedUnits;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume means a change to the English-units setting made elsewhere
        // shows up when the user returns here.
        updateView();
    }

    /**
     * Update fields
     */
    private void updateView()
    {
        // sbSpan is null when the layout had no list view, so this guard keeps updateView harmless
        // then.
        if ( sbSpan != null )
        {
            sbSpan.setUnits(getSelectedUnitsString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only when checkActivityResult returns false is the adapter told its data is invalidated,
        // making the list rebuild its rows.
        if (!checkActivityResult(resultCode, data)) {
            adapter.notifyDataSetInvalidated();
        }
    }

    // --------------------------------------------------------- Listener

    /** Listener for the post on interval toggle button */
    private MmfItemToggleButton.OnToggleListener listenerPostInProgress = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View v, boolean isChecked) {
            // There is no save step: every toggle is written to UserInfo for this network at once.
            UserInfo.setSocialPostOnInterval(socialNetwork, isChecked);
            updateView();
        }
    };

    /** Listener for units list */
    private MmfItemRadioList.OnClickListener listenerUnits = new MmfItemRadioList.OnClickListener() {
        @Override
        public void onClick(int that) {

            // that is the tapped radio index; anything other than DISTANCE_ID is stored as "time",
            // mirroring getSelectedUnitsId.
            if(that == DISTANCE_ID){
                UserInfo.setSocialPostOnIntervalUnit(socialNetwork, "distance");
            }
            else{ // that == TIME_ID
                UserInfo.setSocialPostOnIntervalUnit(socialNetwork, "time");
            }
            // updateView rereads the stored unit, so picking distance switches the seek bar label
            // to km or miles immediately.
            updateView();
        }
    };

    /** Listener for the frequency seekbar */
    private MmfItemSeekBar.OnValueSelectedListener listenerIntervalFrequency = new MmfItemSeekBar.OnValueSelectedListener() {
        @Override
        public void onValueSelected(int that) {
            // that is the chosen span value, stored as the interval frequency for this network.
            UserInfo.setSocialPostOnIntervalFrequency(socialNetwork, that);
            updateView();
        }
    };

}
