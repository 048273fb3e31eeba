/*
 * Settings screen for one social network's posting during an activity in progress. The network
 * comes from the fragment arguments. Each list item reads its starting value from UserInfo and
 * writes every change straight back, keyed by that network. After each change, updateView
 * refreshes the seek bar's unit label.
 */
package com.velvadex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * This fragment allows editing of interval posting configuration. Configuration parameters are:
 * 		Is post reminders on in progress activities
 * 		Post on distance or time
 * 		Post every x distance of time
 */
public class SocialIntervalFragment extends BaseFragment
{
    /**
     * Argument key under which createArgs stores the SocialNetwork and onCreateViewSafe reads it
     * back.
     */
    public static String PROVIDER_KEY = "provider";

	/**
	 * The order matters: index 0 is distance and index 1 is time, matching getSelectedUnitsId and
	 * listenerUnits.
	 */
	public final String[] UNITS_OPTIONS = { BaseApplication.res.getString(R.string.distance), BaseApplication.res.getString(R.string.time) };

	private SocialNetwork socialNetwork = SocialNetwork.NONE;

	@Inject
	SocialManager socialManager;
	private SocialManager.SocialActivityRegistration socialActivityRegistration;

    public static Bundle createArgs(SocialNetwork socialNetwork) {
        Bundle args = new Bundle();
        args.putSerializable(PROVIDER_KEY, socialNetwork);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        String key = null;
        // Only FACEBOOK and TWITTER have keys; any other network, including NONE, returns null.
        switch (socialNetwork) {
            case FACEBOOK:
                key = "Social_Autopost_Interval_Facebook";
                break;
            case TWITTER:
                key = "Social_Autopost_Interval_Twitter";
                break;
        }
        return key;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = getContext();
        View view = inflater.inflate(com.torvano.android2.R.layout.socialinterval, container, false);

        Bundle args = getArguments();
        // The arguments bundle must be present; a missing provider entry falls back to NONE.
        socialNetwork = (SocialNetwork) args.getSerializable(PROVIDER_KEY);
        if (socialNetwork == null) {
            socialNetwork = SocialNetwork.NONE;
        }

        getHostActivity().setContentTitle( Utils.correctCase(socialNetwork.name()) + " " + getString(R.string.socialSetingsPostInProgress));

        RelativeLayout main = (RelativeLayout) view.findViewById(com.torvano.android2.R.id.lvIntervalBody);
        main.setBackgroundResource(R.drawable.common_background);

		getHostActivity().setBannerAd(AdsPlacement.SETTINGS);

        listView = (ListView) view.findViewById(com.torvano.android2.R.id.lvIntervalList);
		// The items are built only when the layout contains the list. Otherwise they stay null,
		// which updateView allows for by checking sbSpan.
		if(listView != null) {
		    tbPostInProgress = new MmfItemToggleButton(c, getString(R.string.socialSetingsPostInProgress), UserInfo.getSocialPostOnInterval(socialNetwork), listenerPostInProgress);
		    rlPostType = new MmfItemRadioList(getHostActivity(), getString(R.string.postType), UNITS_OPTIONS, getSelectedUnitsId(), listenerUnits);
		    sbSpan = new MmfItemSeekBar(c, getString(R.string.span), 1, 20, 1, UserInfo.getSocialPostOnIntervalFrequency(socialNetwork), getSelectedUnitsString(), listenerIntervalFrequency);
			
		    List<MmfItemGroup> groups = new LinkedList<>();
		    MmfItemGroup interval = new MmfItemGroup(c);
		    interval.addItem(tbPostInProgress);
		    interval.addItem(rlPostType);
		    interval.addItem(sbSpan);
		    groups.add(interval);
		    adapter = new MmfListAdapter(c, listView, 4, groups);
		}

        // Registers the host activity with the social manager each time the view is created; the
        // returned registration is kept in a field.
        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

        return view;
	}
	
	private int getSelectedUnitsId() {
		// Any stored unit other than "distance", including no value at all, selects time (index
		// 1).
		return "distance".equals(UserInfo.getSocialPostOnIntervalUnit(socialNetwork)) ? 0: 1;
	}
	
	private String getSelectedUnitsString() {
		String unitsString = "";
		switch (getSelectedUnitsId()) {
			case 0: {
				// The distance label follows the user's unit setting: km for metric, mile for
				// English units.
				unitsString = (!UserInfo.isEnglishUnits()) ? getString(R.string.km) : getString(R.string.mile);
				break;
			}
			case 1: {
				unitsString = getString(R.string.minute);
				break;
			}
		}
		return unitsString;
	}
	
	@Override
	public void onResumeSafe() {
		// Resuming refreshes the unit label in case the stored settings changed while the screen
		// was hidden.
		updateView();
	}
	
	private void updateView() {
		if(sbSpan != null)
			sbSpan.setUnits(getSelectedUnitsString());
	}
	
	private MmfItemToggleButton.OnToggleListener listenerPostInProgress = new MmfItemToggleButton.OnToggleListener() {
		@Override
		public void onToggle(View v, boolean checked) {
			// Each listener saves its value to UserInfo at once, so there is no separate save
			// step.
			UserInfo.setSocialPostOnInterval(socialNetwork, checked);
			updateView();
		}
	};
	
	private MmfItemRadioList.OnClickListener listenerUnits = new MmfItemRadioList.OnClickListener() {
		@Override
		public void onClick(int which) {
			// Choice 0 stores "distance" and any other choice stores "time", so switching the type
			// changes the seek bar label from km or mile to minute.
			if(which == 0) {
				UserInfo.setSocialPostOnIntervalUnit(socialNetwork, "distance");
			} else {
				UserInfo.setSocialPostOnIntervalUnit(socialNetwork, "time");
			}
			updateView();
		}
	};
	
	private MmfItemSeekBar.OnValueSelectedListener listenerIntervalFrequency = new MmfItemSeekBar.OnValueSelectedListener() {
		@Override
		public void onValueSelected(int value) {
			UserInfo.setSocialPostOnIntervalFrequency(socialNetwork, value);
			updateView();
		}
	};
	
	private ListView listView = null;
	private MmfListAdapter adapter = null;
	private MmfItemToggleButton tbPostInProgress = null;
	private MmfItemRadioList rlPostType = null;
	private MmfItemSeekBar sbSpan = null;

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Returning from another screen invalidates the list so it is drawn again.
        adapter.notifyDataSetInvalidated();
    }
}
