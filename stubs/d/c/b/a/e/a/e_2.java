// Stand-in for the Play services API client (Google Play services is not on this host): the
// services run in this process, so connect() succeeds at once.
package d.c.b.a.e.a;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class e_2 {

    /** Connection callbacks: a on connected, b on suspended. */
    public interface b_2 {
        void a(Bundle bundle);

        void b(int cause);
    }

    /** Told when connecting fails. */
    public interface c_2 {
        void a(d.c.b.a.e.b_2 connectionResult);
    }

    public static final class a_2 {
        public final Context context;
        public final Map<d.c.b.a.e.a.a_2, Object> j = new HashMap<>();
        public final Set<Object> b = new HashSet<>();
        public final Set<Object> c = new HashSet<>();
        public final Set<b_2> o = new LinkedHashSet<>();
        public final Set<c_2> p = new LinkedHashSet<>();

        public a_2(Context context) {
            this.context = context;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }

    public final Context context;
    private final Set<b_2> connectionCallbacks;
    public boolean connected;

    e_2(a_2 builder) {
        this.context = builder.context;
        this.connectionCallbacks = builder.o;
    }

    /** Connects and tells the connection callbacks. */
    public void a() {
        connected = true;
        for (b_2 callback : connectionCallbacks) {
            callback.a(null);
        }
    }
}
