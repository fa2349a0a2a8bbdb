// Stand-in for the Google Mobile Ads interstitial (minified name kept: the project only calls it
// by this name). No ad is ever filled: a load reports no fill and a() answers false.
package d.c.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class h_2 {

    public final Context context;
    public String adUnitId;
    public b_2 listener;
    public final Delegate a_5 = new Delegate();

    public h_2(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is ready to show. */
    public boolean a() {
        return false;
    }

    /** Loads and shows on behalf of the interstitial. */
    public final class Delegate {

        public int requests;

        public void a(Bundle requestExtras) {
            requests++;
            // Answered later on the main thread, as a real load would be.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a(b_2.ERROR_CODE_NO_FILL);
                }
            });
        }

        public void c() {
            Log.w("h_2", "The interstitial has not loaded.");
        }
    }
}
