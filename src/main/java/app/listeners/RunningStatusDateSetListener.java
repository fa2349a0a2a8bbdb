/*
 * Turns the date chosen in the picker into a dd-MM-yyyy label for the screen's date view and a
 * yyyyMMdd string. That string is stored as the activity's selectedDate, which
 * RunningStatusSubmitListener later passes to fetchLiveStatus.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RunningStatusDateSetListener implements DatePickerDialog.OnDateSetListener
{
    public final DateSelectClickListener pickerHost;

    public RunningStatusDateSetListener(DateSelectClickListener host)
    {
        this.pickerHost = host;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
    {
        // The picker's month is zero-based, so index 8 becomes 9.
        int displayMonth = month + 1;
        String monthString = null;
        String dayString = null;

        if (String.valueOf(displayMonth).length() == 1)
        {
            monthString = "0" + displayMonth;
        }
        else
        {
            monthString = String.valueOf(displayMonth);
        }
        if (String.valueOf(dayOfMonth).length() == 1)
        {
            dayString = "0" + dayOfMonth;
        }
        else
        {
            dayString = String.valueOf(dayOfMonth);
        }
        String displayDate = dayString + "-" + monthString + "-" + year;
        // For month index 8 and day 3, monthString is "09" and dayString "03", so the label is
        // "03-09-" plus the year and this string is the year followed by "0903".
        String finalDate = year + monthString + dayString;
        Log.d("RunningStatusActivity","onDateSet:DAte "+finalDate);
        RunningStatusActivity.getDateView(pickerHost.activity).setText(displayDate);
        pickerHost.activity.selectedDate = finalDate;
    }
}
