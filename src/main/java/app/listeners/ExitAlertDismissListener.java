/*
 * When the dialog's button is pressed, closes the AlertDialog passed to the constructor, not the
 * DialogInterface given to the callback, so the two must be the same dialog for the pressed one to
 * close.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;

public class ExitAlertDismissListener implements DialogInterface.OnClickListener
{
    public final AlertDialog dialog;

    public ExitAlertDismissListener(Activity_Exit activity, AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        this.dialog.dismiss();
    }
}
