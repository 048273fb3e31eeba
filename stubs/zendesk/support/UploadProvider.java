// Stand-in for zendesk.support.UploadProvider (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.io.File;

public interface UploadProvider {
    void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback);
}
