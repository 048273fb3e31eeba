package com.velvadex.android.activity.device.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user opens Connect Apps from the navigation drawer: the apps this user (not another user) connected
 * come first, marked connected, then the other apps.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAppsJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void listsConnectedAppsFirst() throws Exception {
        BackendSteps.register(server, "runner", "secret-1");
        String client = BackendSteps.clientToken(server);
        BackendSteps.post(server, "/v7.1/remoteconnectiontype/", client, "{\"type\":\"fitlog\",\"name\":\"Fitlog\"}");
        BackendSteps.post(server, "/v7.1/remoteconnectiontype/", client, "{\"type\":\"stridebook\",\"name\":\"Stridebook\"}");
        BackendSteps.post(server, "/v7.1/remoteconnection/", BackendSteps.token(server, "runner", "secret-1"), "{\"type\":\"stridebook\"}");
        BackendSteps.register(server, "pat", "secret-2");
        BackendSteps.post(server, "/v7.1/remoteconnection/", BackendSteps.token(server, "pat", "secret-2"), "{\"type\":\"fitlog\"}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.connect_apps);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof ConnectionFragment);
        RecyclerView list = content.requireView().findViewById(R.id.connections);
        SignInSteps.waitUntil(() -> list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            rows.add(String.join(" ", texts));
        }
        String connected = host.getString(R.string.device_connect_connected);
        int mine = rows.indexOf(host.getString(R.string.my_apps_and_devices));
        int add = rows.indexOf(host.getString(R.string.add_apps_and_devices));
        int stridebook = indexOfRowWith(rows, "Stridebook");
        int fitlog = indexOfRowWith(rows, "Fitlog");
        assertTrue(rows.toString(), mine == 0 && stridebook == 1 && add == 2 && fitlog > add);
        assertTrue(rows.get(stridebook).contains(connected));
        assertFalse(rows.get(fitlog).contains(connected));
    }

    private static int indexOfRowWith(List<String> rows, String text) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
