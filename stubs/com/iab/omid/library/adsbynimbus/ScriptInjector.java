// Stand-in for com.iab.omid.library.adsbynimbus.ScriptInjector (IAB Open Measurement SDK as built for Nimbus, a vendor build not served by any registry).
package com.iab.omid.library.adsbynimbus;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Puts a script element with the given JavaScript into HTML: after the head or body tag, else at the start. */
public final class ScriptInjector {

    private static final Pattern HEAD_OR_BODY = Pattern.compile("<(head|body)(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);

    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        if (scriptContent == null || scriptContent.isEmpty()) {
            throw new IllegalArgumentException("Script content cannot be null or empty");
        }
        if (html == null || html.isEmpty()) {
            throw new IllegalArgumentException("HTML cannot be null or empty");
        }
        String tag = String.format(Locale.US, "<script type=\"text/javascript\">%s</script>", scriptContent);
        Matcher matcher = HEAD_OR_BODY.matcher(html);
        if (!matcher.find()) {
            matcher = HTML.matcher(html);
            if (!matcher.find()) {
                return tag + html;
            }
        }
        return html.substring(0, matcher.end()) + tag + html.substring(matcher.end());
    }
}
