package com.velvadex.android.activity.social;

import javax.inject.Inject;

/**
 * Controls the bar of share buttons on a workout's detail page; the page's controller has it
 * injected.
 */
public class SocialShareBarController {

    @Inject
    public SocialShareBarController() {
    }
}
