/*
 * Supplies request URLs for firmware version lookups to the shared resource service machinery,
 * which does the HTTP work with the given client, authentication manager and parser. Only fetching
 * by reference is supported. Every other URL getter throws UnsupportedOperationException, so
 * create, save, page, delete and patch calls through this service fail.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

public class DeviceFirmwareService extends AbstractResourceService<DeviceFirmwareVersionList> {
    
    public DeviceFirmwareService(OkHttpClient httpClient,
                                  AuthenticationManager manager,
                                  UrlBuilder urlBuilder,
                                  JsonParser<DeviceFirmwareVersionList> parser, 
                                  JsonWriter<DeviceFirmwareVersionList> writer) {
        // The trailing null is the list parser, because this service reads one
        // DeviceFirmwareVersionList per fetch and never builds page URLs.
        super(httpClient, manager, urlBuilder, parser, writer, null);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        // The cast requires the builder given to the constructor to also be a UrlBuilderInternal;
        // otherwise this throws ClassCastException.
        return ((UrlBuilderInternal)urlBuilder).buildDeviceFotaUrl(ref);
    }

    @Override
    public URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getSaveUrl(DeviceFirmwareVersionList entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<DeviceFirmwareVersionList> ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

}
