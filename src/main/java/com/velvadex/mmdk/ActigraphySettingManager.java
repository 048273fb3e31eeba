/*
 * Interface for reading actigraphy settings and setting sleep or activity recorder priority by
 * remote connection type. Each getter and setter returns ActigraphySettings or throws MmdkError.
 */
package com.velvadex.mmdk;

public interface ActigraphySettingManager {

    ActigraphySettings getActigraphySettings() throws MmdkError;

    ActigraphySettings setSleepRecorderPriority(EntityRef<RemoteConnectionType> remoteConnectionTypeRef) throws MmdkError;

    ActigraphySettings setActivityRecorderPriority(EntityRef<RemoteConnectionType> remoteConnectionTypeRef) throws MmdkError;

    void setRemoteConnectionTypeManager(RemoteConnectionTypeManager remoteConnectionTypeManager);
}
