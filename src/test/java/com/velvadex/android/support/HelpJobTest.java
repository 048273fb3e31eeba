/*
 * A signed-in user opens Help and the test checks each step in turn. The stub server is started
 * once for the class and kept in a static field. The test registers and signs in a user, opens
 * Help from the drawer, and checks the two menu rows. It waits for the support service's JWT
 * identity and checks that the server maps that token back to the registered user. Then it clicks
 * each row and builds, by hand, the HostActivity that the click started.
 */
package com.velvadex.android.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennora.baselayer.component.listitem.ListItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;

/**
 * A signed-in user opens Help from the navigation drawer: the menu lists the FAQ and contact support, the user is
 * signed in to the support service with a token the server issued for them, the FAQ row opens the FAQ page and the
 * contact support row the ticket form with its Send button.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void helpMenuSignsInToSupportAndOpensTheFaq() throws Exception {
        // The returned id is compared later with the id the server gives for the support token.
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.help);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof ZendeskMenuFragment);
        RecyclerView sections = content.requireView().findViewById(R.id.sections);
        assertEquals(2, sections.getAdapter().getItemCount());
        View faq = row(sections, 0);
        assertEquals(host.getString(R.string.help), ((TextView) faq.findViewById(R.id.header_text)).getText().toString());
        assertEquals(host.getString(R.string.faq), ((ListItem) faq.findViewById(R.id.text)).getTitleText().toString());
        View contact = row(sections, 1);
        // Only the first row shows the Help header; the second row hides its header, so both rows
        // sit under one heading.
        assertEquals(View.GONE, contact.findViewById(R.id.header_text).getVisibility());
        assertEquals(host.getString(R.string.support_category_title), ((ListItem) contact.findViewById(R.id.text)).getTitleText().toString());

        // The support identity is set asynchronously after sign-in, so the test polls until it is
        // a JwtIdentity before the cast below.
        SignInSteps.waitUntil(() -> Zendesk.INSTANCE.getIdentity() instanceof JwtIdentity);
        String supportToken = ((JwtIdentity) Zendesk.INSTANCE.getIdentity()).getJwtUserIdentifier();
        // The support token, used as a Bearer token on /user/self/, must answer 200 with the
        // runner's id, so it was issued for that user.
        assertEquals(runnerId, new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/self/")
                .header("Authorization", "Bearer " + supportToken), 200)).getString("id"));

        row(sections, 0).findViewById(R.id.text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records a started activity's intent but does not launch it, so the test
        // builds HostActivity from that intent and idles the looper to let its fragment attach.
        HostActivity faqScreen = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = faqScreen.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the FAQ row opened " + page, page instanceof WebViewFragment);
        assertEquals(host.getString(R.string.faqUrl), shadowOf((WebView) page.requireView().findViewById(R.id.wvWebView)).getLastLoadedUrl());

        row(sections, 1).findViewById(R.id.text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the intent started since the FAQ screen's intent was
        // taken, which here is the ticket screen's.
        HostActivity ticket = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("contact support opened " + ticket.getContentFragment(), ticket.getContentFragment() instanceof ZendeskCreateTicketFragment);
        assertEquals(host.getString(R.string.send), ((TextView) ticket.findViewById(R.id.sendEmail)).getText().toString());
    }

    /**
     * findViewHolderForAdapterPosition only returns holders that are laid out, so the helper
     * scrolls to the position and idles the main looper before reading the holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
