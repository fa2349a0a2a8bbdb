/*
 * Reacts to a tap on an entry of the exit screen's app list by asking, in a CustomDialogTheme
 * dialog, whether to open that entry in the store. The tapped position is the index into items,
 * each of whose elements must be a RouteItem or the cast throws. Yes hands that index to
 * OpenAppStoreListener, and No goes to DialogCancelListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.util.RouteItem;
import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.ui.activity.Activity_Exit;

public class AppListItemClickListener implements AdapterView.OnItemClickListener
{
    public final Activity_Exit activity;

    public final ArrayList items;

    public AppListItemClickListener(Activity_Exit activity, ArrayList items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.CustomDialogTheme);
        builder.setTitle(((RouteItem)this.items.get(i)).title).setMessage(new StringBuilder("Do you want to open ").append(((RouteItem)this.items.get(i)).title).append(" in Google Play Store?").toString()).setPositiveButton("Yes", new OpenAppStoreListener(this, i)).setNegativeButton("No", new DialogCancelListener(this)).show();
    }
}
