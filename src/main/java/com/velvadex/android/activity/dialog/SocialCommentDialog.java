/*
 * Supplies the title and hint strings that AbstractStringDialog shows when asking for a social
 * comment, with a null analytics key.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

import javax.inject.Inject;

public class SocialCommentDialog extends AbstractStringDialog {

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Inject
    public SocialCommentDialog(){
        //Needed for dagger injection
    }

    @Override
    protected String getTitle() {
        return getString(R.string.setSocialComment);
    }

    @Override
    protected String getHint() {
        return getString(R.string.enterSocialMessage);
    }
}
