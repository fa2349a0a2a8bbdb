/*
 * Dialog button handler that only dismisses its dialog; the constructor argument is ignored and
 * not kept.
 */
package app.listeners;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(AppListItemClickListener parent) {}

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
