package com.velvadex.android.config.component;

import com.velvadex.android.activity.components.CollapsibleLayout;
import com.velvadex.android.remote.SamsungGearMessageService;
import com.velvadex.android.stats.record.RecordStatView;

/**
 * Injects the classes that Hilt does not create itself, such as views; BaseApplication hands it
 * out through getApplicationComponent().
 */
public interface ApplicationComponent {

    void inject(RecordStatView recordStatView);

    void inject(CollapsibleLayout collapsibleLayout);

    void inject(SamsungGearMessageService samsungGearMessageService);
}
