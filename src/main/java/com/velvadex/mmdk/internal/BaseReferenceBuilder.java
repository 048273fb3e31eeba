/*
 * Fills a path template from named parameters and turns the rest into an encoded query; subclasses
 * set parameters through setParam, and getHref builds the result.
 */
package com.velvadex.mmdk.internal;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the href of a reference from a path template. A parameter named in the template as
 * "{name}" fills it in; any other parameter becomes a query parameter.
 */
public abstract class BaseReferenceBuilder {

    private final String template;
    /**
     * Insertion order is kept, so query parameters appear in the order they were first set.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    protected BaseReferenceBuilder(String template) {
        this.template = template;
    }

    protected void setParam(String key, String value) {
        // A null value clears the parameter, so a placeholder it would have filled stays in the
        // path as written.
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    protected String getParam(String key) {
        return params.get(key);
    }

    /**
     * For template "/v7.0/user/{id}/" with id "12" and limit "20", the result is
     * "/v7.0/user/12/?limit=20"; a template that already holds "?" gets "&" instead.
     */
    public String getHref() {
        String path = template;
        Uri.Builder query = new Uri.Builder();
        boolean hasQuery = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String placeholder = "{" + entry.getKey() + "}";
            if (path.contains(placeholder)) {
                path = path.replace(placeholder, Uri.encode(entry.getValue()));
            } else {
                query.appendQueryParameter(entry.getKey(), entry.getValue());
                hasQuery = true;
            }
        }
        if (!hasQuery) {
            return path;
        }
        String encodedQuery = query.build().getEncodedQuery();
        return path + (path.contains("?") ? "&" : "?") + encodedQuery;
    }
}
