/*
 * Search-button handler for route enquiry. It hides the keyboard and, when online, requires a
 * selected train text that contains " - ". It then saves that text in the tbltrainroute table if
 * it is not already among the saved names, and fetches the route for the number before the first
 * hyphen. Offline, an empty selection or text without " - " only shows an alert. The saved names
 * feed the list that ResetRouteClickListener rebuilds.
 */
package app.listeners;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import app.railway.db.TrainDatabase;
import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RouteEnquiryActivity;

public class SaveRouteClickListener implements View.OnClickListener {

    public SaveRouteClickListener(RouteEnquiryActivity parent) { this.activity = parent; }

    private final RouteEnquiryActivity activity;

    @Override
    public void onClick(View v) {
        BaseActivity.hideKeyboard(activity);
        if(BaseActivity.isNetworkConnected(activity.getApplicationContext())) {

            // The old route rows are cleared before validation, so even a rejected search leaves
            // routeList empty.
            activity.routeList.clear();
            // RouteSearchTextWatcher sets selectedTrain to the field's text, or to "" when the
            // field is empty.
            if(RouteEnquiryActivity.selectedTrain.equals("")){
                BaseActivity.showAlert(activity, "Please select train from list");
            } else {

                // Requiring " - " ensures the indexOf("-") below finds a hyphen, so substring
                // never gets -1.
                if(RouteEnquiryActivity.selectedTrain.contains(" - ")){
                    TrainDatabase trainDatabase = RouteEnquiryActivity.getDatabase(activity);

                    String name = RouteEnquiryActivity.selectedTrain;

                    // remember the searched train unless it is already saved
                    trainDatabase.writableDb = trainDatabase.getWritableDatabase();
                    ArrayList resultList = trainDatabase.getTrainRouteNames();
                    ArrayList list = new ArrayList();

                    // Both branches insert the same row. An empty table has nothing to compare
                    // against, so the duplicate check is skipped there.
                    if(resultList.size() != 0) {
                        list.addAll(resultList);
                        // Duplicates are found by exact string match, so "123 - X" and "123 - X "
                        // count as different names.
                        if(!list.contains(name)){
                            ContentValues values = new ContentValues();
                            values.put("TrainName", name);
                            // SQLiteDatabase.insert returns -1 on failure instead of throwing. In
                            // both cases the route is still fetched.
                            long id = trainDatabase.writableDb.insert("tbltrainroute", null, values);
                            if (id != -1) {
                                Log.d("inserted sidemenu", "sucessfully inserted");
                            }else {
                                Log.d("insert sidemenu error", "Error ! ");
                            }
                        }

                    } else {
                        ContentValues values = new ContentValues();
                        values.put("TrainName", name);
                        long id = trainDatabase.writableDb.insert("tbltrainroute", null, values);
                        if (id != -1) {
                            Log.d("inserted sidemenu", "sucessfully inserted");
                        }else {
                            Log.d("insert sidemenu error", "Error ! ");
                        }

                    }

                    // For "12345 - Some Express" this gives "12345", which is passed to
                    // fetchRoute.
                    String trainNo = RouteEnquiryActivity.selectedTrain.substring(0,RouteEnquiryActivity.selectedTrain.indexOf("-")).trim();
                    activity.fetchRoute(trainNo);

                } else {
                    BaseActivity.showAlert(activity, "Select valid train.");
                }

            }

        } else {
            BaseActivity.showAlert(activity, "No Internet Connection.");
        }
    }

}
