/*
 * Gives read-only access to the bundled offline timetable. The constructor copies the SQLite file
 * from the app assets into the databases directory when the file is absent or BaseActivity reports
 * it outdated, then opens it read-only. The query methods search stations and trains and list a
 * train's route stations. Each turns cursor rows into plain lists and logs errors instead of
 * throwing.
 */
package app.railway.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.util.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.media.indian.railway.enquiry.online.MyApplication;
import world.media.indian.railway.enquiry.online.beans.StationCodes;

public class StationDatabase {
    
    public Context context;

    /**
     * Opened read-only in the constructor; every query method reads through it.
     */
    public SQLiteDatabase database;

    public StationDatabase(Context ctx) {
        this.context = ctx;
        String DATABASE_NAME="offlinetimetable";
        File database = ctx.getDatabasePath(DATABASE_NAME);
        String outFileName = database.getParent();
        
        File f = new File(outFileName);
      
        // mkdir creates only the last directory, so the databases folder's parent must already
        // exist.
        if (!f.exists()) {
            f.mkdir();
        }
        // Copy the bundled timetable from the assets when it is missing or a refresh is requested
        if (!database.exists() || BaseActivity.isDatabaseOutdated(ctx)) {
            try {
                InputStream e = ctx.getAssets().open(DATABASE_NAME);
                FileOutputStream o = new FileOutputStream(database);
                // Copies in 1 KB chunks until read returns -1 at the end of the stream,
                // overwriting any existing file.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = e.read(buffer)) > 0) {
                    o.write(buffer, 0, length);
                }
                o.flush();
                o.close();
                e.close();
            } catch (IOException e1) {
                // A failed copy is rethrown unchecked, so construction fails and no database is
                // opened.
                throw new RuntimeException("Error creating source database", e1);
            }
        }

        this.database = SQLiteDatabase
                .openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Returns up to 50 stations whose name starts with key or whose code contains it. For example,
     * key "DEL" matches names beginning with DEL and codes holding DEL anywhere, and SQLite's LIKE
     * ignores ASCII case. The id is stored as a string. On a query error the error is logged and
     * whatever was collected, possibly nothing, is returned.
     */
    public List<StationCodes> searchStations(String key) {
        List<StationCodes> stationCodes = new ArrayList<StationCodes>();
        try {
            Cursor cursor = database
                    .rawQuery(
                            "SELECT _id,stationName,stationCode from station_table where stationName like ?"
                                    + " or stationCode like ?"
                                    + " limit 0,50",
                            new String[]{key + "%", "%" + key + "%"});
            if (cursor.moveToFirst()) {
                do {
                    StationCodes stationCode = new StationCodes();
                    stationCode.setId(cursor.getInt(0)+"");
                    stationCode.setStationcode(cursor.getString(2));
                    stationCode.setStationname(cursor.getString(1));
                    stationCodes.add(stationCode);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            MyApplication.getInstance().logException(e);
        }
        return stationCodes;
    }

    /**
     * Builds a selection list of a train's stations, each formatted as "code - name". A null key
     * means source selection: the header is "Select Source" and every station follows. Otherwise
     * key is the chosen source in the same format, and only stations read after the matching row
     * are added. Because the check runs after the add, the source itself is left out, and a key
     * that matches no row yields just the header.
     */
    public List<String> getRouteStationOptions(String key,String trainNo) {
        List<String> stationCodes = new ArrayList<String>();
        Boolean ispass=false;
        String query1 = "SELECT d1.stationName,d1.stationCode FROM route_table d inner join station_table d1 on d1._id=d.stationId inner join train_table t  on d.trainId=t._id where t.trainNO=?";


        if(key==null){
            stationCodes.add("Select Source");
        }else {
            stationCodes.add("Select Destination");
        }

        try {
            Cursor cursor = database
                    .rawQuery(query1,
                            new String[]{String.valueOf(trainNo)});

            if (cursor.moveToFirst()) {
                do {
                    if(key==null){
                        stationCodes.add(cursor.getString(1) + " - " + cursor.getString(0));
                    }else {
                        // Only stations after the selected source are offered as destinations
                        if(ispass){
                            stationCodes.add(cursor.getString(1) + " - " + cursor.getString(0));
                        }
                        if(key.trim().equalsIgnoreCase(cursor.getString(1) + " - " + cursor.getString(0))){
                            ispass=true;
                        }
                    }


                    Log.e("stationname", "" + cursor.getString(1));
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            MyApplication.getInstance().logException(e);
        }

        return stationCodes;
    }

    /**
     * Matches trains by substring against the label "trainNO - trainName", with null parts turned
     * into empty strings. Returns up to 50 maps, each holding the row id under "id" and the label
     * under "station".
     */
    public List<HashMap<String,String>> searchTrains(String key) {
        List<HashMap<String,String>> stationCodes = new ArrayList<HashMap<String,String>>();
        try {
            Cursor cursor = database
                    .rawQuery(
                            "SELECT _id,COALESCE(trainNO, '') || COALESCE(' - ', ' ') || COALESCE(trainName, '') as trains FROM train_table where trains like ?"
                                    + " limit 0,50",
                            new String[]{"%" + key + "%"});
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String,String> stationCodeMap = new HashMap<String, String>();
                    stationCodeMap.put("id",cursor.getString(0));
                    stationCodeMap.put("station",cursor.getString(1));
                    stationCodes.add(stationCodeMap);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            MyApplication.getInstance().logException(e);
        }
        return stationCodes;
    }
}
