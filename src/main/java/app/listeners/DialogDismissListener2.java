package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;

/**
 * Dismisses the dialog held in the field rather than the one passed to onClick. The activity
 * argument is not stored.
 */
public class DialogDismissListener2 implements DialogInterface.OnClickListener
{
    public final AlertDialog dialog;

    public DialogDismissListener2(Activity_Exit activity, AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        this.dialog.dismiss();
    }
}
