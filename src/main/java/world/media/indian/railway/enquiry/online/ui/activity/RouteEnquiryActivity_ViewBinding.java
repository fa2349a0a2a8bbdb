/*
 * Copies the route screen's list and header views from the given root view into
 * RouteEnquiryActivity's fields. Each lookup fails with the quoted field name if the id is missing
 * or the view has a different type. unbind does nothing.
 */
package world.media.indian.railway.enquiry.online.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import world.media.indian.railway.enquiry.online.R;

public class RouteEnquiryActivity_ViewBinding implements Unbinder {
  public RouteEnquiryActivity_ViewBinding(RouteEnquiryActivity target, View source) {
    target.listViewRoute = Utils.findRequiredViewAsType(source, R.id.listViewRoute, "field 'listViewRoute'", RecyclerView.class);
    target.routeHeaderLayout = Utils.findRequiredViewAsType(source, R.id.routeHeaderLayout, "field 'routeHeaderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
