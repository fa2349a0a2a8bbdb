/*
 * Handles a tap on one PNR suggestion: finds the input field by the adapter's resource id, keeps
 * it in adapter.input, writes the PNR into it, hides the keyboard and closes the dropdown.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PnrClickListener implements View.OnClickListener {

    public final PnrAdapter adapter;

    public final int position;

    public PnrClickListener(PnrAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.input = PnrAdapter.getActivity(adapter).findViewById(adapter.resource);
        String pnrNumber = adapter.pnrList.get(position).getPnr();

        // The field is written even for a null PNR, as empty text.
        if (pnrNumber == null) pnrNumber = "";
        adapter.input.setText(pnrNumber);

        InputMethodManager mgr = (InputMethodManager) PnrAdapter.getActivity(adapter).getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(PnrAdapter.getActivity(adapter).getCurrentFocus().getWindowToken(), 0);
        adapter.input.dismissDropDown();

    }

}
