// Stand-in for the Google Mobile Ads native ad loader (minified name kept: the project only calls
// it by this name). Built from the screen's d.c.b.a.h.a.waa, which holds its listeners; no ad is
// ever filled, so a load reports no fill to the ad listener.
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.c.b.a.h.a.waa;

public final class c_2 {

    public final Context context;
    public final waa builder;
    public int requests;

    public c_2(Context context, waa builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(AdRequest adRequest) {
        requests++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.listener.a(b_2.ERROR_CODE_NO_FILL);
            }
        });
    }
}
