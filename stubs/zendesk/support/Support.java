// Stand-in for zendesk.support.Support (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import zendesk.core.Zendesk;

/**
 * Support without a Zendesk service: tickets and attachments are kept in memory and each call succeeds on the main
 * thread with a new id or token. provider() is null until init(), as with the real SDK.
 */
public enum Support {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CreateRequest> createdRequests = new ArrayList<>();
    private final Map<String, File> uploads = new LinkedHashMap<>();
    private ProviderStore providerStore;
    private Locale helpCenterLocale;

    public synchronized void init(Zendesk zendesk) {
        providerStore = new ProviderStore() {
            @Override
            public RequestProvider requestProvider() {
                return Support.this::createRequest;
            }

            @Override
            public UploadProvider uploadProvider() {
                return Support.this::uploadAttachment;
            }
        };
    }

    /** The locale the help center's articles are asked in; the device's when not set. */
    public synchronized void setHelpCenterLocaleOverride(Locale locale) {
        helpCenterLocale = locale;
    }

    public synchronized boolean isInitialized() {
        return providerStore != null;
    }

    public synchronized ProviderStore provider() {
        return providerStore;
    }

    /** The tickets created so far. */
    public synchronized List<CreateRequest> getCreatedRequests() {
        return new ArrayList<>(createdRequests);
    }

    /** The attachments uploaded so far, by token. */
    public synchronized Map<String, File> getUploads() {
        return new LinkedHashMap<>(uploads);
    }

    private void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created;
        synchronized (this) {
            createdRequests.add(request);
            created = new Request(String.valueOf(createdRequests.size()), request);
        }
        if (callback != null) {
            handler.post(() -> callback.onSuccess(created));
        }
    }

    private void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            uploads.put(token, file);
        }
        if (callback != null) {
            handler.post(() -> callback.onSuccess(new UploadResponse(token)));
        }
    }
}
