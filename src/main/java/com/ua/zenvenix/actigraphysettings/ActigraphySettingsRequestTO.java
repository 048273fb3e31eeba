package com.ua.zenvenix.actigraphysettings;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;

@Deprecated
public class ActigraphySettingsRequestTO extends ApiTransferObject {

    // only the first recorder priority is sent
    @SerializedName("recorder_type_key")
    String recorderTypeKey;

    /**
     * Holds "activity" or "sleep", matching which priority list supplied recorderTypeKey.
     */
    @SerializedName("qs_type")
    String type;

    /**
     * Activity priorities win over sleep ones; if neither list has a non-null first entry, both
     * fields stay null. An empty list is skipped like a null one.
     */
    public static ActigraphySettingsRequestTO toTransferObject(ActigraphySettings obj) {
        ActigraphySettingsRequestTO to = new ActigraphySettingsRequestTO();
        if (obj.getActivityRecorderPriorities() != null && !obj.getActivityRecorderPriorities().isEmpty() && obj.getActivityRecorderPriorities().get(0) != null) {
            to.type = "activity";
            to.recorderTypeKey = obj.getActivityRecorderPriorities().get(0);
        } else if (obj.getSleepRecorderPriorities() != null && !obj.getSleepRecorderPriorities().isEmpty() && obj.getSleepRecorderPriorities().get(0) != null) {
            to.type = "sleep";
            to.recorderTypeKey = obj.getSleepRecorderPriorities().get(0);
        }

        return to;
    }

}
