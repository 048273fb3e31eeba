/*
 * Shows the auto-post settings for one social network: a connect or disconnect button with a
 * status line, a post-on-start toggle and a button that opens SocialInterval. The network arrives
 * in the launch intent; setupViews builds the list and registers the activity with SocialManager,
 * whose registration is passed to every token check and token request. Connection state is whether
 * SocialManager holds a publish token, and refreshDisplay recomputes every label and toggle from
 * that and from the settings in UserInfo. It runs on resume, after each connect or disconnect
 * callback and after each toggle, so the screen reflects stored state rather than the last tap.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.Utils;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;

public class SocialSettings extends MMFActivityWithAds {

    // --------------------------------------------------------- Static classes and
    // methods

    public static String PROVIDER_KEY = "provider";

    /**
     * Request code used when opening SocialInterval; its result comes back through
     * onActivityResult.
     */
    private static final int INTERVAL_ID = 1;

    // --------------------------------------------------------- Members

    private Context _context = null;

    /**
     * Set once in setupViews and handed to SocialManager on every token call and in
     * refreshDisplay.
     */
    private SocialManager.SocialActivityRegistration socialActivityRegistration;

    private TextView tvSocialSettingsConnect = null;

    private Button btnSocialSettingsConnect = null;

    /**
     * Read from the intent in setupViews; every UserInfo and SocialManager call below is keyed by
     * it.
     */
    private SocialNetwork socialNetwork = null;

    /**
     * Case-corrected network name, used in the group title and in both connection status texts.
     */
    private String displayName = null;

    private ListView listView = null;

    private MmfListAdapter adapter = null;

    /**
     * Its checked state is driven by refreshDisplay, which shows it checked only while a publish
     * token exists.
     */
    private MmfItemToggleButton btnOnStart = null;

    /**
     * Opens SocialInterval; its extra text summarises the interval setting, such as the every
     * string with a value and unit, or off.
     */
    private MmfItemButton<Void> btnInterval = null;

    private ToggleButton btnEnable = null;

    private SocialManager socialManager = null;

    private ProgressDialog loadingDialog = null;

    // --------------------------------------------------------- Constructor

    /**
     * Instantiates a new social settings screen
     */
    public SocialSettings()
    {
        super(R.layout.socialsettings, R.string.socialposting);
        socialManager = SocialManager.getInstance();
    }

    // --------------------------------------------------------- Static Methods
    /**
     * Show settings screen
     * @param socialNetwork social network
     * @param requestCode return code
     * @param caller calling activity
     */
    public static void show(SocialNetwork socialNetwork, int requestCode, Activity caller)
    {
        // Delegates to createIntent, which puts the network under PROVIDER_KEY, and starts the
        // screen for result.
        caller.startActivityForResult(createIntent(caller, socialNetwork), requestCode);
    }

    protected static Intent createIntent(Context c, SocialNetwork socialNetwork) {
        Intent i = new Intent(c, SocialSettings.class);
        i.putExtra(PROVIDER_KEY, socialNetwork);
        return i;
    }

    // --------------------------------------------------------- Framework methods

    @Override
    public String getAnalyticsKey() {
        String analyticsKey = null;
        switch (socialNetwork) {
            case FACEBOOK:
                analyticsKey = "Social_Autopost_Facebook";
                break;
            case TWITTER:
                analyticsKey = "Social_Autopost_Twitter";
                break;
            default:
                break;
        }
        return analyticsKey;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	
        // On a configuration change a showing loading dialog is dismissed and a new indeterminate
        // one is shown in its place, tied to this activity.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = ProgressDialog.show(this, getString(R.string.loading), "", true);
        }
    }

    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        _context = this;

        Intent buildIntent = getIntent();
        socialNetwork = (SocialNetwork) buildIntent.getSerializableExtra( PROVIDER_KEY );
        // socialNetwork is dereferenced here, so the launch intent must carry a PROVIDER_KEY
        // extra.
        displayName = Utils.correctCase(socialNetwork.name()); // ex, change "FACEBOOK" to "Facebook"

        RelativeLayout lSocialSettingsBody = (RelativeLayout) findViewById(R.id.lSocialSettingsBody);
        lSocialSettingsBody.setBackgroundResource(Branding.bkrdRes);

        // banner ad
        setBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));
                
        tvSocialSettingsConnect = (TextView) findViewById(R.id.tvSocialSettingsConnect);
        tvSocialSettingsConnect.setTextColor(Branding.getDefaultTextColor());

        btnSocialSettingsConnect = (Button) findViewById(R.id.btnSocialSettingsConnect);
        btnSocialSettingsConnect.setOnClickListener(listenerSocialConnect);

        listView = (ListView) findViewById(R.id.lvSettingsList);
        if (listView != null)
        {
            List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();

            // The group title is the display name followed by the auto-post label.
            MmfItemGroup socialPosting = new MmfItemGroup(this, displayName+" "+getString(R.string.socialSetingsAutoPost));

            // Created unchecked; refreshDisplay on resume sets its real state.
            btnOnStart = new MmfItemToggleButton(this, getString(R.string.socialSetingsPostOnStart), false, listenerPostStart);
            socialPosting.addItem(btnOnStart);

            // No extra text at creation; refreshDisplay fills in the interval summary.
            btnInterval = new MmfItemButton<Void>(this, getString(R.string.socialSetingsPostInProgress), null, false, listenerPostInterval);
            socialPosting.addItem(btnInterval);

            groups.add(socialPosting);

            adapter = new MmfListAdapter(this, listView, 5, groups);
        }

        // refreshDisplay passes this registration to hasPublishToken, so it must be set before the
        // first resume refresh.
        socialActivityRegistration = socialManager.registerActivityForSocial(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Recomputing on resume also covers returning from SocialInterval with changed interval
        // settings.
        refreshDisplay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // refresh if no error
        if (!checkActivityResult(resultCode, data) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
            
    // --------------------------------------------------------- Listener

    /** Listener for the connect / disconnect button */
    private View.OnClickListener listenerSocialConnect = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The button acts as a toggle: with a publish token it removes the tokens, otherwise
            // it asks SocialManager to ensure one.
            if(socialManager.hasPublishToken(socialNetwork, socialActivityRegistration)) {
                // Success and failure both call refreshDisplay, so the labels match whatever token
                // state SocialManager ends with.
                socialManager.removeTokens(socialNetwork, socialActivityRegistration, new SocialManager.SocialRemoveTokensHandler() {
                    @Override
                    public void onSuccess() {
                        refreshDisplay();
                    }

                    @Override
                    public void onFailed() {
                        refreshDisplay();
                    }
                });

            }else {
                socialManager.ensurePublishToken(socialNetwork, socialActivityRegistration, new SocialManager.SocialEnsurePublishHandler() {
                    @Override
                    public void onSuccess() {
                        refreshDisplay();
                    }

                    @Override
                    public void onFailed() {
                        refreshDisplay();
                    }
                });
            }
        }
    };

    /** Listener for the post on start toggle button */
    private MmfItemToggleButton.OnToggleListener listenerPostStart = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View v, boolean isChecked) {
            // The preference is stored as tapped, but refreshDisplay then sets the toggle to
            // checked only if a publish token also exists, so while disconnected it springs back
            // to off.
            UserInfo.setSocialPostOnStart(socialNetwork, isChecked);
            refreshDisplay();
        }
    };

    /** Listener for the post on interval button */
    private MmfItemButton.OnClickListener<Void> listenerPostInterval = new MmfItemButton.OnClickListener<Void>() {

        @Override
        public boolean onClick(View v, Void data) {
            // SocialInterval edits the interval settings; onResume refreshes the summary when this
            // screen comes back to the front.
            SocialInterval.show(socialNetwork, INTERVAL_ID, SocialSettings.this);
            return true;
        }
    };

    // --------------------------------------------------------- Methods

    private void refreshDisplay() {

        // All inputs are read up front; connection state gates both the start toggle and the
        // interval summary.
        boolean shareEnabled = socialManager.hasPublishToken(socialNetwork, socialActivityRegistration);
        boolean onStartEnabled = UserInfo.getSocialPostOnStart(socialNetwork);
        boolean onIntervalEnabled = UserInfo.getSocialPostOnInterval(socialNetwork);
        String intervalUnit = UserInfo.getSocialPostOnIntervalUnit(socialNetwork);
        int intervalValue = UserInfo.getSocialPostOnIntervalFrequency(socialNetwork);

        // set buttons
        btnOnStart.setChecked(shareEnabled && onStartEnabled);

        // The status line and button label switch together between the connected and not-connected
        // strings, each followed by the display name.
        if(shareEnabled) {
            tvSocialSettingsConnect.setText(getString(R.string.socialSettingsConnectedTo) + " " + displayName);
            btnSocialSettingsConnect.setText(getString(R.string.socialSetingsDisconnect));
        } else {
            tvSocialSettingsConnect.setText(getString(R.string.socialSettingsNotConnected) + " " + displayName);
            btnSocialSettingsConnect.setText(getString(R.string.socialSetingsConnect));
        }

        // The interval summary shows only when connected and interval posting is on; otherwise the
        // button reads the capitalized off string.
        if(shareEnabled && onIntervalEnabled) {
            String units = null;

            // Same mapping as SocialInterval: any unit other than "distance" is treated as time
            // and labelled in minutes.
            if("distance".equals(intervalUnit)) {
                if( !UserInfo.isEnglishUnits() ) {
                    units = getString(R.string.km);
                } else {
                    units = getString(R.string.mile);
                }
            }  else { // intervalUnit equals "time"
                units = getString(R.string.minute);
            }

            // e.g. a frequency of 5 with unit distance and metric units joins the every string, 5
            // and the km string with spaces.
            String intervalText = getString(R.string.every)+" "+intervalValue+" "+units;
            btnInterval.setExtraText(intervalText);

        } else {
            btnInterval.setExtraText(Utils.capitalize(getString(R.string.off)));
        }
    }
}
