/*
 * Gives the resource service machinery the URL for fetching feature lists, the only operation it
 * supports. The constructor passes a list parser and null for the single-entity parser and writer.
 * Every other URL getter returns null.
 */
package com.ua.zenvenix.internal.feature;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

public class FeatureService extends AbstractResourceService<Feature> {

	public FeatureService(OkHttpClient httpClient,
                          AuthenticationManager manager,
                          UrlBuilderInternal urlBuilder,
                          JsonParser<EntityList<Feature>> listParser) {

        // Taking a UrlBuilderInternal here is what lets getFetchPageUrl cast urlBuilder back to
        // that type.
        super(httpClient,manager,urlBuilder,null,null,listParser);

	}

	@Override
	public URL getFetchUrl(Reference ref) {
		return null;
	}

	@Override
	public URL getCreateUrl() {
		return null;
	}

	@Override
	public URL getSaveUrl(Feature entity) {
		return null;
	}

	@Override
	public URL getFetchPageUrl(EntityListRef<Feature> ref) {
		return ((UrlBuilderInternal)urlBuilder).buildGetFeaturesListUrl(ref);
	}

	@Override
	public URL getDeleteUrl(Reference ref) {
		return null;
	}

	@Override
	public URL getPatchUrl(Reference ref) {
		return null;
	}
}
