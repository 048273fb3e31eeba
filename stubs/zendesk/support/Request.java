// Stand-in for zendesk.support.Request (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

import java.util.List;

public class Request {

    private final String id;
    private final String subject;
    private final String description;
    private final List<String> tags;

    Request(String id, CreateRequest createRequest) {
        this.id = id;
        this.subject = createRequest.getSubject();
        this.description = createRequest.getDescription();
        this.tags = createRequest.getTags();
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }
}
