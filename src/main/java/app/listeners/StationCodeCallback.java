/*
 * Handles the Retrofit reply to a station-name lookup made for the all-trains screen. When the
 * response code reads "200" and stations are listed, the list is scanned for an entry whose
 * English name equals the name the user entered. The first match's code is passed to
 * fetchAllTrains. Every other outcome closes the progress dialog and shows an alert.
 */
package app.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.newbeans.stationtocode.StationToCodeBean;
import world.media.indian.railway.enquiry.online.ui.activity.AllTrainOnStationActivity;

public class StationCodeCallback implements Callback<StationToCodeBean>
{
    public final AllTrainOnStationActivity activity;

    /**
     * The name as entered, compared against each returned entry's English name.
     */
    public final String stationName;

    public StationCodeCallback(AllTrainOnStationActivity activity, String stationName)
    {
        this.activity = activity;
        this.stationName = stationName;
    }

    @Override
    public void onResponse(Call<StationToCodeBean> call, Response<StationToCodeBean> response)
    {
        System.out.println("--->" + response.raw().request().url());
        if (response.body() != null)
        {
            // Any response code other than "200" as text, null included, ends in the not-found
            // alert.
            switch (String.valueOf((response.body()).getResponseCode())) {
                default:
                    BaseActivity.showAlert(this.activity, "Data could not be found.");
                    AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
                    break;
                case "200":
                    StationToCodeBean stationToCodeBean = response.body();
                    // An empty list, or a first entry without a code, goes straight to the alert.
                    if (stationToCodeBean.getStation().size() != 0 && stationToCodeBean.getStation().get(0).getStationCode() != null) {
                        // For stationName "central" and entries "Central Park" then "CENTRAL", the
                        // first fails as a longer name and the second matches.
                        for (int i = 0; i < stationToCodeBean.getStation().size(); i++) {
                            // The name match ignores case and must be exact. If nothing matches,
                            // the last station closes the dialog with an alert.
                            if (this.stationName.toLowerCase().equals(stationToCodeBean.getStation().get(i).getNameEn().toLowerCase())) {
                                // The dialog is closed before the follow-up request starts.
                                AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
                                this.activity.fetchAllTrains(stationToCodeBean.getStation().get(i).getStationCode());
                                // break leaves the loop at the first match, so later entries with
                                // the same name are ignored.
                                break;
                            } else if (i == stationToCodeBean.getStation().size() - 1) {
                                AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
                                BaseActivity.showAlert(this.activity, "Data could not be found.");
                            }
                        }
                    } else {
                        AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
                        BaseActivity.showAlert(this.activity, "Data could not be found.");
                    }
            }
        } else {
            AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
            BaseActivity.showAlert(this.activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<StationToCodeBean> call, Throwable throwable)
    {
        AllTrainOnStationActivity.getProgressDialog(this.activity).dismiss();
        BaseActivity.showAlert(this.activity, "No Internet Connection.");
    }
}
