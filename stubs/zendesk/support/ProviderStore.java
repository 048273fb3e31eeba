// Stand-in for zendesk.support.ProviderStore (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

public interface ProviderStore {
    RequestProvider requestProvider();

    UploadProvider uploadProvider();
}
