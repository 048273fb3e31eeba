/*
 * Caches route replies as JSON files under the app's files directory and tracks them in
 * RouteDatabase. saveRoute writes the file and then records its path, and getRoute finds the
 * record and parses the file back. The delete methods remove the file, the record or both. File
 * and record are kept in step: a record whose file is missing is removed on read, and a file whose
 * record could not be stored is deleted. The injected Context and RouteDatabase must be set before
 * any call.
 */
package com.velvadex.android.dal.routes;

import android.content.Context;

import com.velvadex.android.common.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Class for retrieving cached route data
 */
class RouteDataDao  {

    @Inject
    protected Context context;

    @Inject
    RouteDatabase routeDatabase;

    /**
     * Retrieves cached route data
     */
    public RouteData getRoute(Long routeId){
        RouteDataWrapper routeDataWrapper;
        RouteDatabase.RouteRecord routeRecord=null;
        InputStream fileInputStream = null;
        RouteData data = null;
        try {
            // The result is null when there is no record, the recorded path is empty, or the file
            // is gone.
            routeRecord = routeDatabase.getRouteRecord(routeId);
            if(routeRecord!=null && !Utils.isEmpty(routeRecord.getFilePath())){
                File file = new File(routeRecord.getFilePath());
                // A record pointing at a missing file is deleted, so the next lookup for that id
                // skips the file check.
                if(file.exists()){
                    fileInputStream = new FileInputStream(file);
                    routeDataWrapper = RouteDataWrapper.parseData(fileInputStream);
                    data = routeDataWrapper.getData();
                }else{
                    // remove bad entry
                    routeDatabase.deleteRouteRecord(routeRecord);
                }
            }
        } catch (FileNotFoundException e) {
            // remove bad entry
            if(routeRecord!=null) {
                // A file that disappears between the exists check and the open gets the same
                // cleanup.
                routeDatabase.deleteRouteRecord(routeRecord);
            }
        } finally {
            // The stream is closed in finally, whether parsing succeeded or not.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) { /* ignored */ }
            }
        }
        return data;
    }

    /**
     * Saves route data to disk and updates the route in the database
     */
    public void saveRoute(RouteDataWrapper routeDataWrapper){
        // getData must be non-null. The route id becomes the file name, so id 42 is written to
        // <filesDir>/routes/route_42.
        Long routeId = routeDataWrapper.getData().getRouteId();

        // make directory
        File routeDir = new File(getRouteDataWrapperDir());
        if (!routeDir.exists()) {
            routeDir.mkdir();
        }
        // The directory is checked again because mkdir can fail, and in that case nothing is
        // written or recorded.
        if (routeDir.exists()) {

            // write file
            String routeFile = getRouteDataWrapperFile(routeId);
            boolean success = routeDataWrapper.writeFile(routeFile);

            if(success){
                RouteDatabase.RouteRecord routeRecord = new RouteDatabase.RouteRecord();
                routeRecord.setRouteId(routeId);
                routeRecord.setFilePath(routeFile);
                // The cache date is stored in epoch milliseconds.
                routeRecord.setCacheDate(System.currentTimeMillis());
                int updateCount = routeDatabase.addRouteRecord(routeRecord);
                // If the record was not stored, the file is removed so that no file exists without
                // a record.
                if(updateCount<=0){
                    // database was not updated
                    deleteCachedRoute(routeId);
                }
            }
        }
    }

    /**
     * Deletes cached route but not from the database
     */
    public void deleteCachedRoute(Long routeId){
        // Only the file is removed here. A later getRoute then finds the record without its file
        // and deletes the record.
        File routeDir = new File(getRouteDataWrapperDir());
        if (routeDir.exists()) {
            String routeFile = getRouteDataWrapperFile(routeId);
            File file = new File(routeFile);
            if(file.exists()){
                file.delete();
            }
        }
    }

    /**
     * Deletes cached route and removes route from the database
     */
    public void deleteRoute(Long routeId){
        // The record is deleted first, then the file.
        routeDatabase.deleteRouteRecord(routeId);
        deleteCachedRoute(routeId);
    }

    /**
     * Route cache directory
     */
    protected String getRouteDataWrapperDir(){
        return context.getFilesDir().getAbsolutePath() + "/routes";
    }

    /**
     * Route cache file
     */
    protected String getRouteDataWrapperFile(Long routeId){
        return getRouteDataWrapperDir() + "/route_" + routeId;
    }
}
