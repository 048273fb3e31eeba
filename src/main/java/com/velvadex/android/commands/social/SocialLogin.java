/*
 * Turns a web command's data into a social network login. The "network" value is matched to a
 * SocialNetwork constant, and a social registration is taken from the data or made for the
 * activity. The login is then started with a handler. A command listener in the data hears first
 * of the pending request and later of success or failure, all under the status key "sociallogin".
 * execute returns true once the login has started, not when it ends.
 */
package com.velvadex.android.commands.social;

import android.app.Activity;

import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;

import java.util.Locale;
import java.util.Map;

/**
 * Command from a web page to log in to a social network ("network": facebook or twitter) through
 * the screen's social registration; the page's listener is told of the result.
 */
public class SocialLogin extends MmfCommand {
    public static final String NETWORK = "network";

    private final SocialManager socialManager;

    public SocialLogin(Map<String, Object> data, SocialManager socialManager) {
        super(data);
        this.socialManager = socialManager;
    }

    @Override
    public boolean execute(Activity activity) {
        if (data == null) {
            return false;
        }
        SocialNetwork socialNetwork;
        try {
            // The value is upper-cased with the US locale, so "facebook" gives FACEBOOK whatever
            // the device locale. A missing value becomes the text "null" and is looked up like any
            // other name.
            socialNetwork = SocialNetwork.valueOf(String.valueOf(data.get(NETWORK)).toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            MmfLogger.error("SocialLogin: unknown network " + data.get(NETWORK));
            return false;
        }
        // A registration already put into the data under this key is reused instead of registering
        // the activity again.
        Object registration = data.get("__socialActivityRegistration__");
        SocialManager.SocialActivityRegistration socialActivityRegistration =
                registration instanceof SocialManager.SocialActivityRegistration
                        ? (SocialManager.SocialActivityRegistration) registration
                        : socialManager.registerActivityForSocial(activity);
        final MmfCommandListener listener = data.get("__commandListener__") instanceof MmfCommandListener
                ? (MmfCommandListener) data.get("__commandListener__") : null;
        if (listener != null) {
            listener.updateStatus("sociallogin", UpdateAction.ASYNCH_REQUEST, data);
        }
        socialManager.login(socialNetwork, socialActivityRegistration, new SocialManager.SocialLoginHandler() {
            @Override
            public void onSuccess(SocialManager.SocialLoginInfo loginInfo) {
                if (listener != null) {
                    listener.updateStatus("sociallogin", UpdateAction.SUCCESS, data);
                }
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.updateStatus("sociallogin", UpdateAction.FAILURE, data);
                }
            }
        });
        return true;
    }
}
