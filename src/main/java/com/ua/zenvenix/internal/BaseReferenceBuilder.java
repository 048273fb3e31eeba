package com.ua.zenvenix.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the reference builders. It starts from a path template such as
 * "/v7.2/route/{id}/"; each parameter whose name appears in braces fills that placeholder, every
 * other parameter is appended to the query string, in the order it was first set.
 */
public abstract class BaseReferenceBuilder {

    private final String template;
    private final Map<String, String> params = new LinkedHashMap<>();

    protected BaseReferenceBuilder(String template) {
        this.template = template;
    }

    /**
     * Sets a parameter; a null value removes it.
     */
    protected void setParam(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    protected void removeParam(String key) {
        params.remove(key);
    }

    protected String getParam(String key) {
        return params.get(key);
    }

    /**
     * @return the template with its placeholders filled, followed by the remaining parameters as
     * a query string.
     */
    public String getHref() {
        if (template == null) {
            return null;
        }
        String path = template;
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String placeholder = "{" + entry.getKey() + "}";
            if (path.contains(placeholder)) {
                path = path.replace(placeholder, encode(entry.getValue()));
            } else {
                query.append(query.length() == 0 ? (path.contains("?") ? '&' : '?') : '&');
                query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        return path + query;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
