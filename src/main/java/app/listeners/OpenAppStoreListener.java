/*
 * Dialog button handler that opens the store page for one app in the parent listener's item list.
 * The item's RouteItem subtitle is used as the package id. The position is fixed at construction,
 * so it must still point to the same item when the button is tapped.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.RouteItem;

public class OpenAppStoreListener implements DialogInterface.OnClickListener {

    public OpenAppStoreListener(AppListItemClickListener parent, int pos) {
        this.owner = parent; this.position = pos;
    }

    private final AppListItemClickListener owner;
    private final int position;

    public void onClick(DialogInterface dialog, int id) {
        try {
            // The market: scheme is tried first and only resolves when a store app is installed.
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" +
                            ((RouteItem) owner.items.get(position)).subtitle)));
        } catch (ActivityNotFoundException anfe) {
            // no store app installed, fall back to the web page
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" +
                            ((RouteItem) owner.items.get(position)).subtitle )));
            // The dialog is dismissed only on the web fallback path.
            dialog.dismiss();
        }
    }
}
