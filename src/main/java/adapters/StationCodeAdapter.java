/*
 * Adapter for a dropdown of station codes, showing each entry as "code - name". Each bound row
 * gets a StationCodeClickListener, which writes the same text into the input field found by the
 * resource id. Filtering is handed to SuggestionListFilter with the live list itself, not a copy
 * as in PnrAdapter.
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

import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.StationCodes;

public class StationCodeAdapter extends ArrayAdapter<StationCodes> {

    public Activity activity;
    public int resource;
    public List<StationCodes> stationCodes;
    /**
     * Shared by all instances; each new adapter overwrites it with its own activity's inflater.
     */
    public static LayoutInflater inflater = null;
    public AutoCompleteTextView input;

    public StationCodeAdapter(Activity activity, int resource, List<StationCodes> stationCodes, String type, boolean mode, int m) {

        super(activity, resource, stationCodes);
        this.activity = activity;
        this.stationCodes = stationCodes;
        this.resource = resource;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static Activity getActivity(StationCodeAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Raw List return, so StationCodeClickListener casts each element to StationCodes.
     */
    public static List getStationCodes(StationCodeAdapter adapter) {
        return adapter.stationCodes;
    }

    @Override
    public int getCount() {
        return stationCodes.size();
    }

    @Override
    public Filter getFilter() {
        return new SuggestionListFilter(this, stationCodes);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StationCodeViewHolder holder;

        // Inflation and view lookup happen only for new rows; recycled rows bring their holder in
        // the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.autocomplete_list_item, null);

            holder = new StationCodeViewHolder();
            holder.stationName = convertView.findViewById(R.id.station_name);
            convertView.setTag(holder);

        } else {

            holder = (StationCodeViewHolder) convertView.getTag();

        }

        String str = stationCodes.get(position).getStationcode();
        // Code ABC with name Alpha shows as "ABC - Alpha".
        str = str + " - " + stationCodes.get(position).getStationname();
        holder.stationName.setText(str);
        // A new listener per bind ties the click to the row's current position.
        convertView.setOnClickListener(new StationCodeClickListener(this, position));

        return convertView;

    }

    public static class StationCodeViewHolder {

        public TextView stationName;

    }

}
