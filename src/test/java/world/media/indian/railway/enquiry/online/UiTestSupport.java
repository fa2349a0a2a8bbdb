package world.media.indian.railway.enquiry.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test support shared by the job tests.
 */
public final class UiTestSupport {

    private UiTestSupport() {}

    /**
     * Runs the main looper until the condition holds, as the stand-in server's answers arrive on
     * it; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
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
     * The message of the latest dialog shown (platform or support AlertDialog), or null.
     */
    public static String latestDialogMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
