/*
 * Retrofit callback for a PNR status request. It first dismisses the progress dialog, so the
 * dialog must be set on the activity before the call. For a response code of exactly 200 it saves
 * the PNR to the local tblpnr table when that number is not already stored, then fills the result
 * views and the passenger list. Any other code gives a "could not be found" alert, and an empty
 * body gives a "No Data Available" alert.
 */
package app.listeners;

import android.content.ContentValues;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.railway.db.TrainDatabase;
import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.beans.pnr_pojo.PNRPOJO;
import world.media.indian.railway.enquiry.online.newbeans.pnrcheck.PNRCheckBean;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;
import world.media.indian.railway.enquiry.online.ui.adapter.PNRStatusItemAdapterJSON;

public class PnrStatusCallback implements Callback<PNRCheckBean> {

    public final PNRStausActivity activity;

    public PnrStatusCallback(PNRStausActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PNRCheckBean> call, Response<PNRCheckBean> response) {
        PNRStausActivity.getProgressDialog(activity).dismiss();
        if (response.body() != null) {
            // A missing response code reads as "null".
            String str = String.valueOf(response.body().getResponseCode());
            int i = -1;
            // 49586 is "200".hashCode(). The equals check guards against other strings with the
            // same hash, so i becomes 0 only for the exact text "200" and stays -1 otherwise.
            switch (str.hashCode()) {
                case 49586:
                    if (str.equals("200")) {
                        i = 0;
                        break;
                    } else {
                        break;
                    }
            }
            // Only i == 0 reaches the display code. Every other code skips to the "Data could not
            // be found" alert below.
            switch (i) {
                case 0:
                    PNRCheckBean pnrCheckBean = response.body();
                    if (pnrCheckBean != null) {
                        activity.resultLayout.setVisibility(View.VISIBLE);
                        activity.placeholderLayout.setVisibility(View.GONE);
                        Date date = null;

                        // Save the PNR unless it is already stored
                        TrainDatabase database = PNRStausActivity.database;
                        String pnrNumber = pnrCheckBean.getPnrNumber();
                        String trainName = pnrCheckBean.getTrainName();
                        String journeyDate = pnrCheckBean.getJourneyDate();
                        // The writable handle is opened before the duplicate check, and both
                        // inserts below use it.
                        database.writableDb = database.getWritableDatabase();
                        List<PNRPOJO> savedPnrs = database.getPnrRecords();
                        List<String> savedNumbers = new ArrayList<>();
                        // Duplicates are found by collecting each saved record's PNR and checking
                        // membership. An empty table skips the check and inserts directly. Both
                        // branches write the same three columns, and insert returns -1 on failure,
                        // which is only logged.
                        if (savedPnrs.size() != 0) {
                            for (int j = 0; j < savedPnrs.size(); j++) {
                                savedNumbers.add(savedPnrs.get(j).getPnr());
                            }
                            if (!savedNumbers.contains(pnrNumber)) {
                                ContentValues values = new ContentValues();
                                values.put("PnrNo", pnrNumber);
                                values.put("TrainName", trainName);
                                values.put("DateOfJourney", journeyDate);
                                if (database.writableDb.insert("tblpnr", null, values) != -1L) {
                                    Log.d("inserted sidemenu", "sucessfully inserted");
                                } else {
                                    Log.d("insert sidemenu error", "Error ! ");
                                }
                            }
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("PnrNo", pnrNumber);
                            values.put("TrainName", trainName);
                            values.put("DateOfJourney", journeyDate);
                            if (database.writableDb.insert("tblpnr", null, values) != -1L) {
                                Log.d("inserted sidemenu", "sucessfully inserted");
                            } else {
                                Log.d("insert sidemenu error", "Error ! ");
                            }
                        }

                        // The journey date is split on '-' and read as day, month number and year,
                        // in that order. A value with fewer than three parts throws here.
                        String[] getDate = pnrCheckBean.getJourneyDate().split("-");
                        String day = getDate[0];
                        String monthNumber = getDate[1];
                        String year = getDate[2];

                        DateFormatSymbols dfs = new DateFormatSymbols();
                        String[] months = dfs.getShortMonths();

                        String month = "";
                        // The month number is 1-based and indexes the 0-based short-month array as
                        // n - 1, so 3 picks months[2]. A value above 11, such as 12, takes the
                        // else branch, which also yields months[11].
                        if (Integer.parseInt(monthNumber) >= 0 && (Integer.parseInt(monthNumber)) <= 11) {
                            month = months[Integer.parseInt(monthNumber) - 1];
                        } else {
                            month = months[11];
                        }

                        // The parsed date is used only for the weekday computation below. A parse
                        // failure is printed and not rethrown.
                        SimpleDateFormat formatter = new SimpleDateFormat("DD-MM-yyyy");
                        try {
                            date = formatter.parse(pnrCheckBean.getJourneyDate());
                        } catch (ParseException e2) {
                            e2.printStackTrace();
                        }
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // DAY_OF_WEEK is 1 for Sunday, which matches the 1-based weekday array; the
                        // result is not displayed.
                        String dayOfWeek = new DateFormatSymbols().getWeekdays()[c.get(Calendar.DAY_OF_WEEK)];

                        // The header shows the day text as received, then the short month name
                        // followed by the year text.
                        activity.dayText.setText(day);
                        activity.monthYearText.setText(month + " " + year);

                        // The chart status compares getChatPrepared with "YES" exactly, so any
                        // other value, including lowercase yes, shows Not Prepared.
                        if (pnrCheckBean.getChatPrepared().equals("YES")) {
                            activity.chartStatusText.setText("Chart Status - Chart Prepared");
                        } else {
                            activity.chartStatusText.setText("Chart Status - Chart Not Prepared");
                        }

                        activity.classText.setText("Class - " + pnrCheckBean.getJourneyClass());
                        activity.routeText.setText(pnrCheckBean.getFrom() + " -> " + pnrCheckBean.getTo());
                        activity.trainText.setText(pnrCheckBean.getTrainName() + " [" + pnrCheckBean.getTrainNumber() + "]");
                        activity.pnrText.setText("PNR - " + pnrCheckBean.getPnrNumber());

                        // Passenger rows go into a RecyclerView with a LinearLayoutManager, and
                        // the list is disabled. The return after setAdapter leaves before the
                        // fallback alert below.
                        PNRStatusItemAdapterJSON adaptor = new PNRStatusItemAdapterJSON(pnrCheckBean.getPassangers());
                        LinearLayoutManager llm = new LinearLayoutManager(activity.getApplicationContext());
                        activity.passengerList.setLayoutManager(llm);
                        activity.passengerList.setItemAnimator(new DefaultItemAnimator());
                        activity.passengerList.setEnabled(false);
                        activity.passengerList.setAdapter(adaptor);
                        return;
                    }
                    break;
            }
            // Reached for any response code other than "200".
            BaseActivity.showAlert(activity, "Data could not be found.");
        } else {
            BaseActivity.showAlert(activity, "No Data Available.");
        }

    }

    @Override
    public void onFailure(Call<PNRCheckBean> call, Throwable t) {
        // Failures close the dialog with a message, leaving both layouts hidden.
        PNRStausActivity.getProgressDialog(activity).dismiss();
        BaseActivity.showAlert(activity, "No Internet Connection.");
    }


}
