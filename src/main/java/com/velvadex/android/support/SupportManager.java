package com.velvadex.android.support;

import com.velvadex.android.activity.core.HostActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the support screens, where the user writes a Zendesk ticket.
 */
@Singleton
public class SupportManager {

    @Inject
    public SupportManager() {}

    /**
     * Opens the ticket form with the given Zendesk tags; does nothing without a host activity.
     */
    public void showSupportScreen(HostActivity activity, String[] tags) {
        if (activity == null) {
            return;
        }
        activity.show(ZendeskCreateTicketFragment.class, ZendeskCreateTicketFragment.createArgs(tags));
    }

    public void showSupportScreen(HostActivity activity, String tag) {
        showSupportScreen(activity, new String[]{tag});
    }

    /**
     * Opens contact support with the category and problem description already filled in, when
     * known.
     */
    public void showSupportChatbotScreen(HostActivity activity, String category, String problemDescription) {
        if (activity == null) {
            return;
        }
        activity.show(ZendeskCreateTicketFragment.class,
                ZendeskCreateTicketFragment.createArgs(category, problemDescription, true));
    }
}
