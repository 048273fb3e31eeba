/*
 * Names the four screens of the login tour and records, for each, its child position in a flipper.
 * define maps a fragment to its constant by type, setIndex stores the position, and findChild maps
 * a position back to a constant. Indexes start at -1 and must be assigned before findChild can
 * match them.
 */
package com.velvadex.android.activity.login;

import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.SignUpFragment;

import androidx.fragment.app.Fragment;

public enum TourChild {
    INTRO,
    LOGIN,
    FORGOT_PASSWORD,
    JOIN;

    /**
     * Enum constants are single shared instances, so this index is seen by every user of the enum
     * and lasts until it is set again; -1 means not yet assigned.
     */
    private int index = -1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static TourChild define(Fragment fragment) {
        if (fragment == null) {
            throw new IllegalArgumentException("Must have a fragment!");
        } else if (fragment instanceof LoginIntroFragment) {
            return INTRO;
        } else if (fragment instanceof LoginFragment) {
            return LOGIN;
        } else if (fragment instanceof ForgotPasswordFragment) {
            return FORGOT_PASSWORD;
        } else if (fragment instanceof SignUpFragment) {
            return JOIN;
        }
        throw new IllegalArgumentException("Fragment cannot be defined as a TourChild!");
    }

    /**
     * The scan follows declaration order, so if two constants held the same index the earlier one
     * is returned.
     */
    public static TourChild findChild(int index) {
        for (TourChild child : TourChild.values()) {
            if (child.getIndex() == index) {
                return child;
            }
        }
        throw new IllegalArgumentException("Cannot find the TourChild for index: " + index);
    }
}
