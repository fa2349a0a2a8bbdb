/*
 * Base activity that, when created, copies the bundled offlinetimetable database from assets into
 * the app's database directory if the file is missing or the stored version is not 23, then opens
 * it read-only once to check that it loads. Its static members hold settings and key values shared
 * with other classes, start the rail API key fetch whose result ApiKeyCallback stores, and offer
 * helpers for alerts, keyboard hiding, connectivity checks, returning to SelectOptionActivity and
 * opening the store page.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.interfaces.RetrofitInterface;
import world.media.indian.railway.enquiry.online.ui.activity.SelectOptionActivity;

@SuppressLint("SimpleDateFormat")
public class BaseActivity extends AppCompatActivity {

    public static String stationNameKey = "stationName";

    public static String trainNumberKey = "stationCode";

    /**
     * Assigned each time isDatabaseOutdated runs, so it is null until that method has been called
     * once.
     */
    public static SharedPreferences preferences;

    /**
     * Latest result written by ApiKeyCallback: null before any reply, after a failure, or when the
     * reply had no body.
     */
    public static String apiKey = null;

    /**
     * Cached key; fetchRailApiKey only sends a request while this is null, so a failure, which
     * leaves it null, lets the next call try again.
     */
    public static String railApiKey = null;

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=world.media.indian.railway.enquiry.online";

    public static String appFolder = "CommonApp";

    /**
     * Joined with dots and slashes in fetchRailApiKey to form its base URL; appFolder + "/"
     * supplies the trailing slash Retrofit requires.
     */
    public static String urlPrefix = "http://www";

    public static String domainName = "examplehost";

    public static String brandName = "ExampleStudio";

    public static String privacyPageFile = "app_privacy.html";

    public static String exitScriptName = "examplestudioexit.php";

    public static String policyPageKey = "PolicyPage";

    public static String exitExtraKey = "AppExit";

    // Base URLs of the rail API and the fare, seat and route pages; settings, so a run can point
    // them at another server.
    public static String railApiBaseUrl = "https://indianrailapi.com/api/v2/";

    public static String fareBaseUrl = "https://erail.in/";

    public static String seatBaseUrl = "https://www.trainman.in/";

    public static String routeBaseUrl = "https://www.trainman.in/";

    // Starts an asynchronous fetch of the key; the callback stores the result for later calls.
    public static String fetchRailApiKey() {
        // Returns the cached value at once; on a first call that is still null, because the reply
        // arrives later on the callback.
        if (railApiKey == null) {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);


            // The scalars converter delivers the body as a plain String, which ApiKeyCallback
            // stores as is.
            new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create()).baseUrl(urlPrefix + '.' + domainName + ".example/" + appFolder + "/").client(okHttpClientBuilder.build()).build().create(RetrofitInterface.class).getRailApiKey().enqueue(new ApiKeyCallback());
        }
        return railApiKey;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        File databasePath = getDatabasePath("offlinetimetable");
        // On a fresh install the databases directory may not exist, and the file stream below
        // cannot create it.
        File file = databasePath.getParentFile();
        if (!file.exists()) {
            file.mkdir();
        }
        // The copy overwrites any existing file in place, replacing a file left from an older
        // bundled version.
        if (!databasePath.exists() || isDatabaseOutdated(this)) {
            try {
                InputStream open = getAssets().open("offlinetimetable");
                FileOutputStream fileOutputStream = new FileOutputStream(databasePath);
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = open.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                open.close();
            } catch (IOException e) {
                // An I/O failure is rethrown unchecked, so creation fails instead of going on
                // without the database.
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Opens read-only to check that the copied file is a usable database, then closes the
        // handle.
        SQLiteDatabase.openDatabase(databasePath.getPath(), null, SQLiteDatabase.OPEN_READONLY).close();
    }

    public static void hideKeyboard(Activity activity) {
        View findViewById = activity.findViewById(android.R.id.content);
        // If the content view is not found, the keyboard is left as it is.
        if (findViewById != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById.getWindowToken(), 0);
        }
    }

    public static void openSelectOption(Context context) {
        Intent intent = new Intent(context, SelectOptionActivity.class);
        // Removes activities above an existing SelectOptionActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        // The context must be an Activity, or the casts after this throw ClassCastException; the
        // current screen then finishes with slide animations.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        ((Activity) context).finish();
    }

    public static void showAlert(Context context, String str) {
        AlertDialog create = new AlertDialog.Builder(context).create();
        create.setMessage(str);
        create.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DismissDialogListener());
        create.show();
    }

    public static boolean isDatabaseOutdated(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing version reads as 0, so a fresh install counts as outdated; only a stored value
        // of exactly 23 counts as current.
        return preferences.getInt("version", 0) != 23;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true on the first network reporting CONNECTED; a missing service, a null array
        // or no connected network gives false.
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void openPlayStore(Context context) {
        // Tries the market scheme first; if no activity handles it, the catch opens the web page
        // for the same package instead.
        Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

}
