/*
 * Handles the running-status submit button. With a network connection it checks that a train was
 * chosen and a date set, and records the train's text in the tbllivetrain table unless it is
 * already there. It then takes the train number from that text and asks the activity to fetch the
 * live status for selectedDate. Each failed check shows an alert instead.
 */
package app.listeners;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import app.railway.db.TrainDatabase;
import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RunningStatusSubmitListener implements View.OnClickListener
{
    public final RunningStatusActivity activity;

    public RunningStatusSubmitListener(RunningStatusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The map frame is hidden on every press, whatever the checks below decide.
        this.activity.mapFrame.setVisibility(View.GONE);
        if (BaseActivity.isNetworkConnected(this.activity.getApplicationContext()))
        {
            // Location updates start on every connected press, before and regardless of the input
            // checks.
            RunningStatusActivity.startLocationUpdates(this.activity);
            if (RunningStatusActivity.searchText.equals(""))
            {
                BaseActivity.showAlert(this.activity, "Please select train from list.");
            }
            else if (RunningStatusActivity.getDateView(this.activity).getText().toString().equals(""))
            {
                BaseActivity.showAlert(this.activity, "Please select date.");
            }
            else if (RunningStatusActivity.searchText.contains(" - "))
            {
                // Only text holding " - " reaches here, since the train number is cut from before
                // it below; anything else falls to the invalid-train alert.
                TrainDatabase trainDb = this.activity.historyDbHelper;
                String searchText = RunningStatusActivity.searchText;
                // A writable handle is opened and stored on the helper before any read or insert.
                trainDb.writableDb = trainDb.getWritableDatabase();
                ArrayList<String> stringArrayList1 = trainDb.getLiveTrainNames();
                ArrayList<String> stringArrayList2 = new ArrayList<String>();
                if (stringArrayList1.size() != 0)
                {
                    stringArrayList2.addAll(stringArrayList1);
                    // Duplicates are detected by exact string equality against the stored names.
                    if (!stringArrayList2.contains(searchText))
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("TrainName", searchText);
                        // SQLiteDatabase.insert returns -1 on failure; the outcome is only logged
                        // and the fetch still goes ahead.
                        if (trainDb.writableDb.insert("tbllivetrain", null, contentValues) != -1L)
                        {
                            Log.d("inserted sidemenu", "sucessfully inserted");
                        }
                        else
                        {
                            Log.d("insert sidemenu error", "Error ! ");
                        }
                    }
                }
                else
                {
                    // With an empty history there is nothing to compare against, so the name is
                    // inserted directly.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("TrainName", searchText);
                    if (trainDb.writableDb.insert("tbllivetrain", null, contentValues) != -1L)
                    {
                        Log.d("inserted sidemenu", "sucessfully inserted");
                    }
                    else
                    {
                        Log.d("insert sidemenu error", "Error ! ");
                    }
                }
                // Cuts at the first hyphen and trims, so "11111 - ABC EXPRESS" gives "11111";
                // lastQuery is static and is also written by TrainItemClickListener.
                RunningStatusActivity.lastQuery = RunningStatusActivity.searchText.substring(0, RunningStatusActivity.searchText.indexOf("-")).trim();
                this.activity.fetchLiveStatus(RunningStatusActivity.lastQuery, this.activity.selectedDate);
            }
            else
            {
                BaseActivity.showAlert(this.activity, "Select Valid Train.");
            }
        }
        else
        {
            BaseActivity.showAlert(this.activity, "No Internet Connection.");
        }
    }
}
