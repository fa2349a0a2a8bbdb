/*
 * The launcher class is not named in the code. It is read from the launch intent that the package
 * manager returns, so whichever activity the manifest marks as the launcher is the one started.
 * The next activity is taken from the intent that the first one started, rebuilt and driven
 * through setup. save renders each window's decor view into a 1080 by 1920 bitmap and writes it as
 * a PNG under target/screenshots.
 */
package world.media.indian.railway.enquiry.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: its name keeps it out of the test run). It starts the
 * manifest's launcher activity under Robolectric against the stand-in server, lets the splash
 * screen move on, and saves screenshots of the splash screen and the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass checks that the loaded class really is an Activity; setup drives it through
        // create, start and resume and makes it visible.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        save(splash, "1-launcher.png");
        // Five idle seconds run every main-looper task posted within that time, which covers a
        // move posted three seconds after creation, as the splash screen posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Returns null if nothing was started, in which case next.getComponent throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity first = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idles again so that work the new screen posts during setup runs before the screenshot is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        save(first, "2-first-screen.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 by 1920 size whatever the layout asks for; layout then places
        // the view at the origin so draw has bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name).getAbsoluteFile();
        // mkdirs creates the folder when it is missing and does nothing when it already exists.
        file.getParentFile().mkdirs();
        // Try-with-resources closes the stream even if compress throws; the quality of 100 is
        // ignored for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": " + file);
    }
}
