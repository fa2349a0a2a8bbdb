/*
 * Lists the train's route stations in a RecyclerView and scrolls it near the train's position.
 * From the activity's static live status it builds one numeric date-time key per station and
 * stores the last station whose key is not after now in RunningStatusActivity.currentStationIndex.
 * It then decides whether the train has not started, has reached its last station or is in
 * between, and passes the matching message to LiveStatusAdapter. Delayed Runnables scroll the list
 * using that shared index.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.LiveStatusAdapter;

import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.R;
import world.media.indian.railway.enquiry.online.newbeans.livetrianstatus.TrainRouteItem;
import world.media.indian.railway.enquiry.online.ui.activity.RunningStatusActivity;

public class RouteListFragment extends Fragment {
    public RecyclerView routeList;
    /**
     * 0 means the current station's departure matches the first station's key (not started). 1
     * means the current arrival matches the last key (reached). 2 covers everything else.
     */
    public int routeStatus;



    @Override
    public void onResume() {
        super.onResume();
        if (RunningStatusActivity.liveStatusLoaded) {
            // Scrolls two rows past the current station 200 ms after each resume. On first display
            // this is posted after the one from onViewCreated, so it usually runs last.
            new Handler().postDelayed(new RouteScrollNextTwo(this), 200L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tarin_live_route, viewGroup, false);
        this.routeList = inflate.findViewById(R.id.rv_train_liveroute);
        RecyclerView recyclerView = this.routeList;
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);


        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (RunningStatusActivity.liveStatusLoaded) {
            LiveStatusAdapter routeAdapter;
            List<TrainRouteItem> trains = RunningStatusActivity.liveStatus.getTrainRoute();
            ArrayList<String> arrivalTime = new ArrayList<>();
            System.out.println("item size---- " + trains.size());
            System.out.println("item size---- " + trains);
            // Each entry is the date prefix for the station's day followed by its time without ':'
            for (int j = 0; j < trains.size(); j++) {
                // The first station is keyed by its actual departure and later ones by their
                // actual arrival. A day of 0 or 1 gets formatDate(0), and a day n from 2 to 5 gets
                // formatDate(n - 1). Any other day adds no entry, so after such a station the keys
                // no longer line up with route positions.
                if (j == 0) {
                    arrivalTime.add(RunningStatusActivity.formatDate(0) + trains.get(j).getActualDeparture().replace(":", ""));
                } else if (trains.get(j).getDay().equals("0") || trains.get(j).getDay().equals("1")) {
                    arrivalTime.add(RunningStatusActivity.formatDate(0) + trains.get(j).getActualArrival().replace(":", ""));
                } else if (trains.get(j).getDay().equals("2")) {
                    arrivalTime.add(RunningStatusActivity.formatDate(1) + trains.get(j).getActualArrival().replace(":", ""));
                } else if (trains.get(j).getDay().equals("3")) {
                    arrivalTime.add(RunningStatusActivity.formatDate(2) + trains.get(j).getActualArrival().replace(":", ""));
                } else if (trains.get(j).getDay().equals("4")) {
                    arrivalTime.add(RunningStatusActivity.formatDate(3) + trains.get(j).getActualArrival().replace(":", ""));
                } else if (trains.get(j).getDay().equals("5")) {
                    arrivalTime.add(RunningStatusActivity.formatDate(4) + trains.get(j).getActualArrival().replace(":", ""));
                }
            }
            System.out.println("size dt ---- " + arrivalTime.size());
            System.out.println("size dt ---- " + arrivalTime);

            // Keeps the last index whose key is not after now. For example, with keys that share
            // the current date prefix and end in 1000, 1130 and 1300, and a current value ending
            // in 1200, the index ends at 1. If no key qualifies, the static index keeps its
            // earlier value. Each string must be all digits or parseDouble throws.
            for (int i = 0; i < arrivalTime.size(); i++) {
                double currentHour = Double.parseDouble(RunningStatusActivity.getCurrentDateTime());
                double nextHour = Double.parseDouble(arrivalTime.get(i));
                if (currentHour >= nextHour) {
                    RunningStatusActivity.currentStationIndex = i;
                }
            }

            // Both current-station keys use today's date whatever the station's day, and
            // arrivalTime.get(0) needs at least one key.
            String currentDeparture = RunningStatusActivity.formatDate(0) + RunningStatusActivity.liveStatus.getCurrentStation().getActualDeparture().replace(":", "");
            String currentArrival = RunningStatusActivity.formatDate(0) + RunningStatusActivity.liveStatus.getCurrentStation().getActualArrival().replace(":", "");
            if (Double.parseDouble(currentDeparture) == Double.parseDouble(arrivalTime.get(0))) {
                // A train that has not started forces the index to the first station, overriding
                // the loop above.
                RunningStatusActivity.currentStationIndex = 0;
                this.routeStatus = 0;
            } else if (Double.parseDouble(currentArrival) == Double.parseDouble(arrivalTime.get(arrivalTime.size() - 1))) {
                this.routeStatus = 1;
            } else {
                this.routeStatus = 2;
            }

            if (this.routeStatus == 0) {
                routeAdapter = new LiveStatusAdapter(getContext(), RunningStatusActivity.liveStatus.getTrainRoute(), "Train is not started yet.", RunningStatusActivity.currentStationIndex, this.routeStatus);
            } else if (this.routeStatus == 1) {
                routeAdapter = new LiveStatusAdapter(getContext(), RunningStatusActivity.liveStatus.getTrainRoute(), "Train has been reached " + RunningStatusActivity.liveStatus.getCurrentStation().getStationName() + "[" + RunningStatusActivity.liveStatus.getCurrentStation().getStationCode() + "]" + " on " + RunningStatusActivity.liveStatus.getCurrentStation().getActualArrival() + ".", RunningStatusActivity.currentStationIndex, 1);
            } else {
                routeAdapter = new LiveStatusAdapter(getContext(), RunningStatusActivity.liveStatus.getTrainRoute(), "Train has been crossed " + RunningStatusActivity.liveStatus.getCurrentStation().getStationName() + "[" + RunningStatusActivity.liveStatus.getCurrentStation().getStationCode() + "]" + " on " + RunningStatusActivity.liveStatus.getCurrentStation().getActualDeparture() + " with " + RunningStatusActivity.liveStatus.getCurrentStation().getDelayInDeparture() + " Late..", RunningStatusActivity.currentStationIndex, this.routeStatus);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            this.routeList.setLayoutManager(linearLayoutManager);
            this.routeList.setItemAnimator(new DefaultItemAnimator());
            this.routeList.setEnabled(false);
            this.routeList.setAdapter(routeAdapter);
            // Scrolls to one row past the current station after 200 ms; each later resume posts
            // RouteScrollNextTwo instead.
            new Handler().postDelayed(new RouteScrollNext(this), 200L);
        }
    }
}
