package world.media.indian.railway.enquiry.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.beans.RetrofitIntance;

/**
 * Test support shared by the screen tests.
 */
public final class UiTestSupport {

    private UiTestSupport() {}

    /**
     * Runs the main looper until the condition holds, as the stand-in server's answers arrive on
     * it; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before any idle, so one already met returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause lets work on other threads post its results to the looper before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Types into a field as a user would: the field takes the focus (which the suggestion rows'
     * click listeners read), then its text changes and its watchers run.
     */
    public static void type(Activity activity, TextView field, String text) {
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts a server on 127.0.0.1 that gives every request the status and body; with status 0 it
     * is stopped at once, so a request to it fails as on a lost network. Returns its base URL, for
     * a URL setting.
     */
    public static String serverAnswering(int status, String body) {
        try {
            // Port 0 lets the system choose a free port; backlog 0 takes the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // With an empty body, length 0 makes HttpServer send a chunked response, still
                // with no bytes.
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            if (status == 0) {
                // Stopped after the port is read, so nothing listens there and a connection is
                // refused.
                server.stop(0);
            }
            return url;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Points the rail API at serverAnswering(status, body); the next test's start points it back. */
    public static void railApiAnswering(int status, String body) {
        BaseActivity.railApiBaseUrl = serverAnswering(status, body);
        // The cached client keeps the base URL it was built with, so it is dropped.
        RetrofitIntance.retrofit = null;
    }

    /**
     * The message of the latest dialog shown (platform or support AlertDialog), or null.
     */
    public static String latestDialogMessage() {
        // Runs queued main-looper work first, so a dialog a click posted is shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
