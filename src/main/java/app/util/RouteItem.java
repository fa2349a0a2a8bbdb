/*
 * Route entry holding code, title and subtitle, each starting as an empty string; the static
 * initializer creates the two shared lists once when the class loads.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class RouteItem {
    public static List<RouteItem> completeList;
    public static List<RouteItem> stationList;
    public String code = "";
    public String subtitle = "";
    public String title = "";

    static {
        completeList = new ArrayList<>();
        stationList = new ArrayList<>();
    }

    public static void prepareList(ArrayList<RouteItem> waypoints) {
    }


}
