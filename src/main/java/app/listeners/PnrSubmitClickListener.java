/*
 * Submit handler for a PNR lookup. It hides the keyboard and checks connectivity and the typed
 * number. For a 10-character entry it hides both result layouts, shows a non-cancelable progress
 * dialog and calls checkPnrStatus. The dialog is stored on the activity before that call so the
 * status callback can dismiss it.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.BaseActivity;
import world.media.indian.railway.enquiry.online.ui.activity.PNRStausActivity;

public class PnrSubmitClickListener implements View.OnClickListener {

    public final PNRStausActivity activity;

    public PnrSubmitClickListener(PNRStausActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before any check, so it closes even when validation fails or
        // there is no connection.
        imm.hideSoftInputFromWindow(activity.focusView.getWindowToken(), 0);

        //Check Whether Internet Connection is available or not

        if (BaseActivity.isNetworkConnected(activity.getApplicationContext())) {
            // Empty text and wrong length give different alerts. The length check counts
            // characters, not digits, so 9 characters are rejected and any 10 characters pass.
            if (activity.pnrInput.getText().toString().equals("")) {
                BaseActivity.showAlert(activity, "Please enter pnr number");
            }
            else if (activity.pnrInput.getText().toString().length() == 10) {
                //Check Lenth of PNR Number
                activity.resultLayout.setVisibility(View.GONE);
                activity.placeholderLayout.setVisibility(View.GONE);

                PNRStausActivity.setProgressDialog(activity, new ProgressDialog(activity));
                PNRStausActivity.getProgressDialog(activity).setCancelable(false);

                PNRStausActivity.getProgressDialog(activity).setMessage("Loading");
                PNRStausActivity.getProgressDialog(activity).show();
                activity.checkPnrStatus(activity.pnrInput.getText().toString());
            } else {
                BaseActivity.showAlert(activity, "Please enter valid pnr number");
            }

        } else {
            BaseActivity.showAlert(activity, "No Internet Connection.");

        }



    }
    
}
