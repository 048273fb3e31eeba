// Stand-in for com.zendesk.service.ZendeskCallback (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package com.zendesk.service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
