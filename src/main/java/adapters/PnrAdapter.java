/*
 * Feeds saved PNR entries into a dropdown, one text row per entry, and wires each row to a
 * PnrClickListener. That listener reads this adapter's activity, resource and pnrList, and stores
 * the input field it finds in adapter.input.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.beans.pnr_pojo.PNRPOJO;

public class PnrAdapter extends ArrayAdapter<PNRPOJO> {

    public Activity activity;
    /**
     * Passed to ArrayAdapter as its resource and also used by PnrClickListener as the view id it
     * looks up in the activity.
     */
    public int resource;
    public List<PNRPOJO> pnrList;
    /**
     * Static, so every PnrAdapter shares one inflater and each constructor call replaces it.
     */
    public static LayoutInflater inflater = null;
    public AutoCompleteTextView input;

    public PnrAdapter(Activity activity, int resource, List<PNRPOJO> pnrList) {
        super(activity, resource, pnrList);

        this.activity = activity;
        this.pnrList = pnrList;
        this.resource = resource;

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static Activity getActivity(PnrAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getCount() {
        return pnrList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Offers every saved PNR, as the other suggestion adapters do. The filter gets a copy, because
     * the input watcher clears this list on the next keystroke before the filter reads it.
     */
    @Override
    public Filter getFilter() {
        return new SuggestionListFilter(this, new ArrayList<>(pnrList));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PnrViewHolder holder;

        // A recycled row already carries its holder as its tag, so only new rows are inflated and
        // searched.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.pnr_list_item, null);

            holder = new PnrViewHolder();
            holder.pnrText = convertView.findViewById(R.id.pnrnoitem);
            convertView.setTag(holder);

        } else {

            holder = (PnrViewHolder) convertView.getTag();

        }

        String pnrNumber = pnrList.get(position).getPnr();
        holder.pnrText.setText(pnrNumber);
        // A fresh listener on each bind makes a recycled row report its current position, not the
        // one it was first built for.
        convertView.setOnClickListener(new PnrClickListener(this, position));

        return convertView;
    }

    public static class PnrViewHolder {
        public TextView pnrText;
    }

}
