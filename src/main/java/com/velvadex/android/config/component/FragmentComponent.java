package com.velvadex.android.config.component;

import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.config.BaseFragment;

/**
 * Injection of the screens that call fragmentComponent.inject(this) from BaseFragment.inject(); the
 * fragment component of the running app implements it.
 */
public interface FragmentComponent {
    void inject(BaseFragment fragment);

    void inject(LoginIntroFragment fragment);
}
