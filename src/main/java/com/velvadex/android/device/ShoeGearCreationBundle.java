package com.velvadex.android.device;

import com.ua.qualevel.ui.oobe.gear.AtlasGearCreationBundle;

/**
 * What the app needs to create the user gear of a newly paired shoe: the pod's details, plus the
 * gear model the user picked (when known) and its name.
 */
public class ShoeGearCreationBundle extends AtlasGearCreationBundle {
    private String gearId;
    private String modelName;

    /**
     * @return the id of the shoe model, or null to look it up from the pod
     */
    public String getGearId() {
        return gearId;
    }

    public void setGearId(String gearId) {
        this.gearId = gearId;
    }

    /**
     * @return the model's name for the new gear, or null to name it after the pod
     */
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
