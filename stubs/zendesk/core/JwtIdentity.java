// Stand-in for zendesk.core.JwtIdentity (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.core;

/** An identity proven by a JWT that the app's own server issued for the signed-in user. */
public class JwtIdentity implements Identity {

    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) {
        this.jwtUserIdentifier = jwtUserIdentifier;
    }

    public String getJwtUserIdentifier() {
        return jwtUserIdentifier;
    }
}
