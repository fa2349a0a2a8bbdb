package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

/**
 * Opens a date picker preset to today. Its result goes to RunningStatusDateSetListener.
 */
public class DateSelectClickListener implements View.OnClickListener
{
    public int day;
    public int month;
    public int year;

    public final RunningStatusActivity activity;

    public DateSelectClickListener(RunningStatusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is YEAR, 2 is MONTH (zero-based) and 5 is DAY_OF_MONTH.
        this.year = calendar.get(1);
        this.month = calendar.get(2);
        this.day = calendar.get(5);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new RunningStatusDateSetListener(this), this.year, this.month, this.day);
        datePickerDialog.setTitle("Select date");
        datePickerDialog.show();
    }
}
