/*
 * Adapter for a dropdown of suggestion rows, each a map whose "station" value is shown as text.
 * Every bound row gets a StationItemClickListener, which reads this adapter's activity, resource,
 * stations and mode to fill the input and run screen-specific work. Filtering is handed to
 * SuggestionListFilter with the live stations list itself.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;

/**
 * Suggestion adapter over rows with "id" and "station" keys (the screens pass train rows, "number
 * - name"); mode says which screen reacts to a pick.
 */
public class StationAutoCompleteAdapter extends ArrayAdapter<HashMap<String, String>> {

    public Activity activity;
    /**
     * Also used by StationItemClickListener as the view id of the input field.
     */
    public int resource;
    public List<HashMap<String, String>> stations;
    /**
     * Static and shared by all instances; each constructor call replaces it with the inflater of
     * its own activity.
     */
    public static LayoutInflater inflater = null;
    public AutoCompleteTextView input;
    /**
     * Set from the constructor's int argument; StationItemClickListener switches on it.
     */
    public int mode = 0;

    public StationAutoCompleteAdapter(Activity activity, int resource, List<HashMap<String, String>> stations, String type, boolean mode, int m) {
        super(activity, resource, stations);
        this.activity = activity;
        this.resource = resource;
        this.stations = stations;
        this.mode = m;
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static Activity getActivity(StationAutoCompleteAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns the raw list, so callers cast each element back to a map.
     */
    public static List getStations(StationAutoCompleteAdapter adapter) {
        return adapter.stations;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Filter getFilter() {
        return new SuggestionListFilter(this, stations);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StationViewHolder holder;

        // Only new rows are inflated and searched; recycled rows bring their holder in the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.autocomplete_list_item, null);

            holder = new StationViewHolder();
            holder.stationName = convertView.findViewById(R.id.station_name);
            convertView.setTag(holder);

        } else {

            holder = (StationViewHolder) convertView.getTag();

        }

        holder.stationName.setText(stations.get(position).get("station"));
        // Replaced on every bind so a recycled row carries its current position.
        convertView.setOnClickListener(new StationItemClickListener(this, position));

        return convertView;

    }

    public static class StationViewHolder {

        public TextView stationName;

    }

}
