// Stand-in for zendesk.support.RequestProvider (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);
}
