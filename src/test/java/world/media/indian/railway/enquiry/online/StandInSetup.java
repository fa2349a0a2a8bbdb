package world.media.indian.railway.enquiry.online;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.util.BaseActivity;
import server.StandInServer;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;

/**
 * Test support: starts the stand-in server once per JVM and points the app's URL settings at it.
 */
public final class StandInSetup {

    /**
     * Called at each application start: only the first call in the JVM starts the server, but
     * every call points the URL settings back at it, undoing a test's redirection.
     */
    public static synchronized int start() {
        // Robolectric may load this class again in another sandbox, so the port is kept in a
        // system property rather than a static field.
        String port = System.getProperty("standin.port");
        if (port == null) {
            try {
                // Port 0 asks the system for a free port.
                port = String.valueOf(StandInServer.start(0).port());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("standin.port", port);
        }
        String base = "http://127.0.0.1:" + port + "/";
        BaseActivity.urlPrefix = base + "www";
        BaseActivity.railApiBaseUrl = base;
        BaseActivity.fareBaseUrl = base;
        BaseActivity.seatBaseUrl = base;
        BaseActivity.routeBaseUrl = base;
        // The rail API client is cached with the base URL it was first built with.
        RetrofitIntance.retrofit = null;
        return Integer.parseInt(port);
    }
}
