/*
 * Dialog button handler that just closes its dialog; showAlert attaches it to the OK button.
 */
package app.util;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
