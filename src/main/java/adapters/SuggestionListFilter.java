package adapters;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

/**
 * Filter of the suggestion adapters. The text watchers have already looked the typed text up in
 * the timetable, so the adapter's own list is published unchanged; the default filter would match
 * the text against each item's toString() and hide every suggestion.
 */
public class SuggestionListFilter extends Filter {

    public final ArrayAdapter<?> adapter;

    public final List<?> items;

    public SuggestionListFilter(ArrayAdapter<?> adapter, List<?> items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The typed constraint is ignored; every call returns the same list.
        FilterResults results = new FilterResults();
        results.values = items;
        // The count follows the list size, so an empty list gives a count of 0.
        results.count = items.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // results.values is not read here; the adapter is only told to redraw its own data.
        adapter.notifyDataSetChanged();
    }
}
