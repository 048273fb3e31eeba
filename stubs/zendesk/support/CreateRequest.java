// Stand-in for zendesk.support.CreateRequest (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Zendesk SDK's class, this stub keeps no custom fields or ticket form id.
 */
public class CreateRequest {

    private String subject;
    private String description;
    private List<String> attachments = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments == null ? new ArrayList<>() : new ArrayList<>(attachments);
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
    }
}
