// Stand-in for Google Analytics' exception hit builder (minified name kept: the project only
// calls it by this name).
package d.c.b.a.b;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {

    private final Map<String, String> hit = new HashMap<>();

    public d_2() {
        hit.put("&t", "exception");
    }

    /** Description. */
    public d_2 a(String description) {
        hit.put("&exd", description);
        return this;
    }

    /** Whether the exception was fatal. */
    public d_2 a(boolean fatal) {
        hit.put("&exf", fatal ? "1" : "0");
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
