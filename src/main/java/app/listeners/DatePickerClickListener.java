/*
 * Opens a date picker preset to today each time the view is clicked, and passes itself to
 * DateSetListener so the year, month and day fields can be reached from there.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import world.media.indian.railway.enquiry.online.ui.activity.TrainBetweenStationActivity;

public class DatePickerClickListener implements View.OnClickListener {

    public final TrainBetweenStationActivity activity;

    public int year;
    public int month;
    public int day;

    public DatePickerClickListener(TrainBetweenStationActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // To show current date in the datepicker
        Calendar mcurrentDate = Calendar.getInstance();

        // Refreshed on every click so the picker opens on the current day; Calendar.MONTH is
        // zero-based, as DatePickerDialog expects, so March is 2.
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(activity, new DateSetListener(this), year, month, day);

        mDatePicker.setTitle("Select date");

        mDatePicker.show();

    }

}
