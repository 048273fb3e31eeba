// Stand-in for com.zendesk.service.ErrorResponse (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package com.zendesk.service;

public interface ErrorResponse {
    boolean isNetworkError();

    boolean isHTTPError();

    String getReason();

    int getStatus();

    String getUrl();

    String getResponseBody();
}
