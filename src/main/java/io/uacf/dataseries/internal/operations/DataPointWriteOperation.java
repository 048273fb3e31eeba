/*
 * Wraps a SyncWrite with an id and the remote and local domain strings, all fixed at construction.
 * The whole object, under these JSON keys, is what JournalImpl serializes and stores for each
 * waiting write.
 */
package io.uacf.dataseries.internal.operations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.dataseries.internal.model.SyncWrite;

/**
 * A write kept in the journal until the server accepts it, with the user's ids in both domains.
 */
public class DataPointWriteOperation {
    /**
     * Not the journal key; JournalImpl keys entries by the write's sync uuid.
     */
    @Expose
    @SerializedName("id")
    private final String id;

    @Expose
    @SerializedName("remote_domain")
    private final String remoteDomain;

    @Expose
    @SerializedName("local_domain")
    private final String localDomain;

    @Expose
    @SerializedName("write")
    private final SyncWrite write;

    public DataPointWriteOperation(String id, String remoteDomain, String localDomain, SyncWrite write) {
        this.id = id;
        this.remoteDomain = remoteDomain;
        this.localDomain = localDomain;
        this.write = write;
    }

    public String getId() {
        return id;
    }

    public String getRemoteDomain() {
        return remoteDomain;
    }

    public String getLocalDomain() {
        return localDomain;
    }

    public SyncWrite getWrite() {
        return write;
    }
}
