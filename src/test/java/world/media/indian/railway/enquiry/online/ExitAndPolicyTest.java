/*
 * Checks the exit screen and the privacy policy page through real activities under Robolectric.
 * The exit test waits for the exit screen's grid to fill, reads the app list from it, taps an
 * entry, confirms the store dialog and reads the started intent, then checks the close and yes
 * buttons. A second test clears the active network before the screen starts. The policy test
 * follows the menu intent into PolicyActivity and fetches the URL its WebView was given.
 */
package world.media.indian.railway.enquiry.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.RouteItem;
import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;
import world.media.indian.railway.enquiry.online.ui.activity.PolicyActivity;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitAndPolicyTest {

    @Test
    public void exitScreenListsOtherAppsAndOpensTheirStorePage() {
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        // The grid is filled after the list arrives, so the test polls until it exists and has at
        // least one entry before reading it.
        UiTestSupport.waitUntil(() -> exit.gridView != null && exit.gridView.getAdapter().getCount() > 0);
        ListAdapter grid = exit.gridView.getAdapter();
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Each item's subtitle holds a package name, which the store intent below also uses as
            // its id.
            packages.add(((RouteItem) grid.getItem(i)).subtitle);
        }
        // The server's five apps, less this one.
        assertEquals(4, packages.size());
        assertTrue(packages.contains("com.example.metroroute"));
        assertFalse(packages.contains(exit.getPackageName()));

        RouteItem first = (RouteItem) grid.getItem(0);
        // Clicking the first cell opens a confirmation dialog naming that app rather than leaving
        // the screen at once.
        exit.gridView.performItemClick(exit.gridView.getChildAt(0), 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + first.title + " in Google Play Store?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the work started by the positive button runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=" + first.subtitle, store.getDataString());

        exit.findViewById(R.id.close).performClick();
        assertEquals(SelectOptionActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // The yes button is checked on a freshly built exit screen, apart from the one that
        // already went to the menu.
        Activity_Exit leaving = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        leaving.findViewById(R.id.yes).performClick();
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void exitScreenWithoutNetworkAsksForIt() {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set before setup, the screen shows its connection alert while
        // starting.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Activity_Exit.class).setup();
        assertEquals("Please Connect Internet !!!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void menuEntryOpensPolicyPageFromServer() throws Exception {
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        shadowOf(menu).clickMenuItem(R.id.action_privacy_policy);
        Intent policyIntent = shadowOf(menu).getNextStartedActivity();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, policyIntent).setup().get();
        // Robolectric's WebView does not fetch pages, so the test reads the last URL handed to it
        // and downloads that page itself.
        String url = shadowOf((WebView) policy.findViewById(R.id.policy_webview)).getLastLoadedUrl();
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("Privacy Policy"));
            assertTrue(html.contains("stores no personal data"));
        }
    }
}
