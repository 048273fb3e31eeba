// Stand-in for zendesk.support.UploadResponse (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.support;

public class UploadResponse {

    private final String token;

    UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
