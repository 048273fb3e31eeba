package com.velvadex.mmdk;

/**
 * Callback struct for supporting Android-style async saving of entities.
 * It records the entity and an error code which may be null if successful.
 */
public interface SaveCallback<T extends Resource> {

    /**
     * Called after save finishes. On success, at least the Entity field will be populated.
     * On error, you can consult the error for information.
     *
     * @param e     the saved entity
     * @param error MmdkError if the save failed, null for success
     */
    public void onSaved(T e, MmdkError error);
}
