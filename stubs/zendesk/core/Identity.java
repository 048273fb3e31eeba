// Stand-in for zendesk.core.Identity (Zendesk SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.core;

public interface Identity {
}
