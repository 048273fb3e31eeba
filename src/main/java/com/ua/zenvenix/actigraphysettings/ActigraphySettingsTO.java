/*
 * Maps the recorder_priorities JSON block, with its activity and sleep string lists, onto an
 * ActigraphySettingsImpl.
 */
package com.ua.zenvenix.actigraphysettings;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;

import java.util.List;

@Deprecated
public class ActigraphySettingsTO extends ApiTransferObject {

    @SerializedName ("recorder_priorities") RecorderPrioritiesTransferObject recorderPriorities;

    /**
     * Either list stays null when its key is absent from the JSON.
     */
    class RecorderPrioritiesTransferObject {
        @SerializedName ("activity") List<String> activity;
        @SerializedName ("sleep") List<String> sleep;
    }

    /**
     * A null transfer object maps to null. A present object with no recorder_priorities block
     * maps to settings with no priorities set.
     */
    public static ActigraphySettingsImpl fromTransferObject(ActigraphySettingsTO to) {

        if (to == null)
            return null;

        ActigraphySettingsImpl impl = new ActigraphySettingsImpl();

        if (to.recorderPriorities == null)
            return impl;

        // Each setter is called only when its list is present, so a missing key leaves that
        // priority untouched instead of setting it to null.
        if (to.recorderPriorities.sleep != null)
            impl.setSleepPriority(to.recorderPriorities.sleep);
        if (to.recorderPriorities.activity != null)
            impl.setActivityPriority(to.recorderPriorities.activity);

        return impl;
    }
}
