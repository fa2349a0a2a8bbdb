/*
 * Handles a pick from the running-status screen's train list. With a connection it puts the chosen
 * text into the train field and sets the date label and selectedDate to today. It then takes the
 * train number from the text into lastQuery and fetches the live status at once, without the
 * submit button's checks or history insert.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class TrainItemClickListener implements AdapterView.OnItemClickListener {
    public final RunningStatusActivity activity;

    public final ArrayAdapter adapter;

    public TrainItemClickListener(RunningStatusActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the adapter given at construction, which must hold Strings.
        String item = (String) this.adapter.getItem(i);

        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {
            RunningStatusActivity.startLocationUpdates(activity);
            this.activity.trainInput.setText(item);

            // These two formats match the ones produced by RunningStatusDateSetListener: yyyyMMdd
            // in ASCII digits for the request and dd-MM-yyyy for the label.
            SimpleDateFormat requestFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            // The label format follows the default locale, so its digits can differ from those of
            // the request string.
            SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

            Calendar instance = Calendar.getInstance();
            // Adding 0 keeps today's date.
            instance.add(Calendar.DAY_OF_MONTH, 0);

            String format = requestFormat.format(instance.getTime());

            RunningStatusActivity.getDateView(this.activity).setText(labelFormat.format(instance.getTime()));

            // Cuts at the first hyphen and trims, so "11111 - ABC EXPRESS" yields "11111".
            RunningStatusActivity.lastQuery = item.substring(0, item.indexOf("-")).trim();

            activity.selectedDate = format;
            String trainNumber = RunningStatusActivity.lastQuery;
            // The number and date are passed directly rather than read back from the activity.
            activity.fetchLiveStatus(trainNumber, format);
        } else {
            BaseActivity.showAlert(this.activity, "No Internet Connection.");
        }
    }
}
