package com.velvadex.android.workout.model;

/**
 * Holds the gear row of the workout detail list: the gear worn for the workout, as display texts; a null name hides the row.
 */
public class WorkoutDetailGearModel {

    public static final int GEAR_POSITION = 12;
    private String gearName;
    private String gearBrand;
    private String gearNickname;
    private int position = GEAR_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getGearName() {
        return gearName;
    }

    public void setGearName(String gearName) {
        this.gearName = gearName;
    }

    public String getGearBrand() {
        return gearBrand;
    }

    public void setGearBrand(String gearBrand) {
        this.gearBrand = gearBrand;
    }

    public String getGearNickname() {
        return gearNickname;
    }

    public void setGearNickname(String gearNickname) {
        this.gearNickname = gearNickname;
    }
}
