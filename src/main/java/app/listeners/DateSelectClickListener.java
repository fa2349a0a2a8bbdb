/*
 * Opens a date picker preset to the current date for the running-status screen. The date the user
 * picks is handled by RunningStatusDateSetListener, which is given this listener and reaches the
 * activity through it.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class DateSelectClickListener implements View.OnClickListener
{
    /**
     * These hold the preset date read at the latest click and are overwritten on each click.
     */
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
        // MONTH is zero-based.
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new RunningStatusDateSetListener(this), this.year, this.month, this.day);
        datePickerDialog.setTitle("Select date");
        datePickerDialog.show();
    }
}
