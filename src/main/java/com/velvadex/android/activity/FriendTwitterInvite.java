/*
 * Fragment that shows a ready-made invitation tweet and posts it to Twitter when its button is
 * tapped. onCreateViewSafe builds the summary and message text from the product name and brand
 * short URL, stores the message, wires the button and registers the host activity with the
 * injected SocialManager. The click listener then shares that stored message and records an
 * analytics event, so it depends on the view having been created first.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.torvano.android2.R;

import javax.inject.Inject;

public class FriendTwitterInvite extends BaseFragment {

    @Inject
    SocialManager socialManager;

    /**
     * Built once in onCreateViewSafe and read by the click listener, so the text on screen and the
     * text shared are the same string.
     */
    private String message;

    private SocialManager.SocialActivityRegistration socialActivityRegistration;

    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public String getAnalyticsKey() {
        return "Friends_Invite_Twitter";
    }

    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.friendtwitterinvite, container, false);

        // grab the button from the ui
        Button tweetButton = (Button) view.findViewById(R.id.btnTwitterSend);

        //add social network info to fields
        TextView twitterSummary = (TextView) view.findViewById(R.id.tvTwitterSummary);
        TextView twitterMessage = (TextView) view.findViewById(R.id.tvTwitterMessage);
        twitterSummary.setText(BaseApplication.res.getString(com.velvadex.android.R.string.friendInviteTwitterSummary, appConfig.getProductName()));
        message = getString(com.velvadex.android.R.string.friendInviteTwitterMessage, appConfig.getProductName(), appConfig.getBrandShortUrl());
        twitterMessage.setText(message);

        // set the button listener
        tweetButton.setOnClickListener(new FriendInviteListener());

        getHostActivity().setContentTitle(com.velvadex.android.R.string.invite);
        getHostActivity().setBannerAd(AdsPlacement.FRIENDS);

        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

        // all encompassing container
        return view;
    }

    private class FriendInviteListener implements Button.OnClickListener {

        public void onClick(View v) {

            // The check mark is looked up in the button's own parent, so it must be a sibling of
            // the button in the layout.
            View parent = (View) v.getParent();
            MmfLogger.debug("Twitter invite clicked");
            ImageView tweetChecked = (ImageView) parent.findViewById(R.id.ivTweetChecked);
            // Hiding the button leaves no way to send the invite again until the view is rebuilt;
            // the check mark takes its place.
            v.setVisibility(View.GONE);
            tweetChecked.setVisibility(View.VISIBLE);

            socialManager.shareMessage(SocialNetwork.TWITTER,message);

            analytics.trackGenericEvent(AnalyticsManager.EventCategory.SOCIAL, "friend_invite", SocialNetwork.TWITTER.toString());
        }

    }

}
