/*
 * Wraps the result of a route list request: either a status with error text, or a route count with
 * the routes themselves.
 */
package com.velvadex.android.api.data;

import java.io.Serializable;
import java.util.ArrayList;

public class RoutesInfo implements Serializable {

    private int status = 1;
    private String error;
    
    private int routesCount;
    private ArrayList<RouteInfo> routes;

    /**
     * Error form: the count is 0 and the list is empty but not null.
     */
    public RoutesInfo(int status, String error){
        this.status = status;
        this.error = error;
        this.routesCount = 0;
        this.routes = new ArrayList<RouteInfo>();
    }
    
    /**
     * Success form: status is set to 1 and the given list is stored as passed, not copied.
     */
    public RoutesInfo(int routesCountTemp, ArrayList<RouteInfo> routesTemp){
        this.status = 1;
        this.routesCount = routesCountTemp;
        this.routes = routesTemp;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getRoutesCount() {
        return routesCount;
    }

    public void setRoutesCount(int routesCount) {
        this.routesCount = routesCount;
    }

    /**
     * Returns 1 unless the error form or setStatus stored another value.
     */
    public int getStataus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<RouteInfo> getRoutes() {
        return routes;
    }

    public void setRoutes(ArrayList<RouteInfo> routes) {
        this.routes = routes;
    }
    
    

}
