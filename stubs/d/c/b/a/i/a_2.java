// Stand-in for the Play services location API (Google Play services is not on this host). The
// settings check answers from the device's GPS provider: 0 when it is on, 6 (resolvable, by the
// location settings screen) when it is off.
package d.c.b.a.i;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import d.c.b.a.e.a.e_2;
import d.c.b.a.e.a.i_2;

public final class a_2 {

    private a_2() {
    }

    public static final d.c.b.a.e.a.a_2 c = new d.c.b.a.e.a.a_2("LocationServices.API");

    public static final SettingsApi d_4 = new SettingsApi();

    public static final class SettingsApi {

        public PendingResult a(e_2 client, b_2 request) {
            Context context = client.context;
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsOn = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Status status;
            if (gpsOn) {
                status = new Status(0, null);
            } else {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                status = new Status(6, PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
            }
            return new PendingResult(new c_2(status, gpsOn));
        }
    }

    public static final class PendingResult {
        private final c_2 result;

        PendingResult(c_2 result) {
            this.result = result;
        }

        /** The result reaches the callback later on the main thread, as from the service. */
        public void a(final i_2 callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.a(result);
                }
            });
        }
    }
}
