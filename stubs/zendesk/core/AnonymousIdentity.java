// Stand-in for zendesk.core.AnonymousIdentity (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.core;

public class AnonymousIdentity implements Identity {

    private final String name;
    private final String email;

    public AnonymousIdentity() {
        this(null, null);
    }

    private AnonymousIdentity(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
