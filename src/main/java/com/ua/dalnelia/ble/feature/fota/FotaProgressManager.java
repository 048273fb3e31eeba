/*
 * Turns the position of a multi-file firmware update into one overall percentage. Half of the
 * scale is spread evenly over all steps of all files, and half follows the bytes sent. setup must
 * run with the firmware list and the step count per file before any percentage is asked for; until
 * then, or after reset, the query returns FOTA_PROGRESS_ERROR.
 */
package com.ua.dalnelia.ble.feature.fota;

import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.List;

public class FotaProgressManager
{
    public static int FOTA_PROGRESS_ERROR = -1;
    private static String TAG = FotaProgressManager.class.getSimpleName();
    private double stepSize;
    private int stepsPerFw;
    private long totalSteps;
    private long totalProgress;
    private long totalSize;
    private List<Integer> sizeArray;

    /**
     * Builds sizeArray as the byte offset at which each entry starts and returns the sum of all
     * sizes; null entries add nothing. For sizes 100, null and 300, the offsets are 0, 100 and
     * 100, and the total is 400.
     */
    private int getTotalSize(List<Firmware> firmwareList)
    {
        // this list stores the size of the firmware files preceding the firmware with the given index
        if ( sizeArray == null )
        {
            sizeArray = new ArrayList<>();
        }
        else
        {
            sizeArray.clear();
        }

        int size = 0;
        // store the starting offset of each firmware
        for (int i = 0; i < firmwareList.size(); i++)
        {
            sizeArray.add(size);
            Firmware firmware = firmwareList.get(i);
            if ( firmware != null )
            {
                size = (int) (size + firmware.getSize());
            }
        }
        return size;
    }

    public int getCurrentProgressPercentage(int fwIndex, int stepNumber, int filePercentComplete)
    {
        if ( sizeArray == null || sizeArray.isEmpty() )
        {
            DeviceLog.error(TAG + " Cannot get progress of empty List");
           return FOTA_PROGRESS_ERROR;
        }
        else if ( fwIndex < 0 || fwIndex >= sizeArray.size() )
        {
            DeviceLog.error(TAG + " Firmware Index Out of bounds");
            return FOTA_PROGRESS_ERROR;
        }
        // Every step up to and including stepNumber counts, each worth totalSize/totalSteps.
        // Example: sizes 100 and 300 with 2 steps each give a stepSize of 50. For fwIndex 1, step
        // 0 and a file 50% done, 3 steps give 300 and the bytes give 100 + 300*0.5 = 250, so 550
        // of 800 rounds to 69.
        int stepsCompleted = (fwIndex * stepsPerFw) + stepNumber + 1;
        double totalProgressMade = (stepsCompleted * 2 * stepSize) + getFileSizeCompleted(fwIndex, filePercentComplete);

        return (int)Math.round((totalProgressMade / (double)totalProgress) * 100);
    }

    double getFileSizeCompleted(int fwIndex, int filePercentComplete)
    {
        double percentComplete = filePercentComplete / 100.0;
        int start = sizeArray.get(fwIndex);
        // The last entry ends at totalSize.
        long end = (fwIndex + 1 >= sizeArray.size() ? totalSize : sizeArray.get(fwIndex + 1));
        return (end - start) * percentComplete + start;
    }

    public void reset()
    {
        totalSize = 0;
        if ( sizeArray != null )
        {
            sizeArray.clear();
        }
    }

    public void setup(List<Firmware> firmwareList, int stepsPerFw)
    {
        // A rejected list or step count leaves the earlier state in place.
        if ( firmwareList == null || firmwareList.isEmpty() )
        {
            DeviceLog.error(TAG + "Will not set Empty List");
            return;
        }
        else if ( stepsPerFw <= 0 )
        {
            DeviceLog.error(TAG + "Cannot get progress of no steps");
            return;
        }

        totalSize = getTotalSize(firmwareList);
        totalProgress = totalSize * 2;

        this.stepsPerFw = stepsPerFw;
        totalSteps = firmwareList.size() * stepsPerFw;
        stepSize = getStepSize(totalSize, totalSteps);
    }

    private double getStepSize(double totalSize, double steps)
    {
        return totalSize / (steps * 2);
    }

}
