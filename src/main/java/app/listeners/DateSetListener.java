/*
 * Puts a date picked in a dialog into the activity's date field as day-month-year.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class DateSetListener implements DatePickerDialog.OnDateSetListener{

    public final DatePickerClickListener dialogListener;

    public DateSetListener(DatePickerClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Months arrive zero-based, hence the +1; nothing is zero-padded, so day 5 of month index
        // 0 gives "5-1-" then the year.
        String finalDate = day + "-" + (month + 1) + "-" + year;
        dialogListener.activity.date.setText(finalDate);
    }
}
