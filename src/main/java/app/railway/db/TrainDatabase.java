/*
 * Manages a small local SQLite store with three tables: saved PNR entries and two tables that each
 * hold only train names. onCreate builds the tables, onUpgrade rebuilds them, and the read methods
 * return the rows as string lists or PNRPOJO objects.
 */
package app.railway.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import world.media.indian.railway.enquiry.online.beans.pnr_pojo.PNRPOJO;
import world.media.indian.railway.enquiry.online.beans.pnr_pojo.Train;

public class TrainDatabase extends SQLiteOpenHelper {
    private static String DATABASE_NAME = "worlddbtrain.sqlite";
    /**
     * Raising this version makes onUpgrade drop and recreate all three tables, discarding every
     * saved row.
     */
    private static int DATABASE_VERSION = 2;
    /**
     * Set by getPnrRecords and left open afterwards.
     */
    public SQLiteDatabase writableDb;

    public TrainDatabase(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Returns TrainName from every row of tbllivetrain in the order SQLite returns them; an empty
     * table gives an empty list.
     */
    public ArrayList<String> getLiveTrainNames() {
        SQLiteDatabase wdb = getReadableDatabase();
        Cursor c = wdb.rawQuery("SELECT  * FROM tbllivetrain", null);
        ArrayList<String> TrainName = new ArrayList<String>();
        if (c.moveToFirst()) {

            do {
                TrainName.add(c.getString(c.getColumnIndex("TrainName")));
            } while (c.moveToNext());
        }
        c.close();
        return TrainName;
    }

    /**
     * Each row becomes a PNRPOJO holding the PNR number and journey date, plus a Train that
     * carries only the name.
     */
    public List<PNRPOJO> getPnrRecords() {
        List<PNRPOJO> idList = new ArrayList<PNRPOJO>();
        writableDb = getWritableDatabase();
        Cursor c = writableDb.rawQuery("select * from tblpnr", null);
        if (c.moveToFirst()) {
            do {
                PNRPOJO train = new PNRPOJO();
                Train train1 = new Train();
                train.setPnr(c.getString(c.getColumnIndex("PnrNo")));
                train.setDoj(c.getString(c.getColumnIndex("DateOfJourney")));
                train1.setName(c.getString(c.getColumnIndex("TrainName")));
                train.setTrain(train1);
                idList.add(train);
            } while (c.moveToNext());
        }
        c.close();
        return idList;
    }

    /**
     * Works like getLiveTrainNames but reads tbltrainroute.
     */
    public ArrayList<String> getTrainRouteNames() {
        SQLiteDatabase wdb = getReadableDatabase();
        Cursor c = wdb.rawQuery("SELECT  * FROM tbltrainroute", null);
        ArrayList<String> TrainName = new ArrayList<String>();
        if (c.moveToFirst()) {

            do {
                TrainName.add(c.getString(c.getColumnIndex("TrainName")));
            } while (c.moveToNext());
        }
        c.close();
        return TrainName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tblpnr(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,PnrNo TEXT ,DateOfJourney TEXT ,TrainName TEXT)");
        db.execSQL("create table tbllivetrain(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,TrainName TEXT )");
        db.execSQL("create table tbltrainroute(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,TrainName TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // The old and new version numbers are ignored: every upgrade wipes the tables and
        // recreates them with the same schema as onCreate.
        sqLiteDatabase.execSQL("drop table if exists tblpnr");
        sqLiteDatabase.execSQL("drop table if exists tbllivetrain");
        sqLiteDatabase.execSQL("drop table if exists tbltrainroute");
        sqLiteDatabase.execSQL("create table tblpnr(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,PnrNo TEXT ,DateOfJourney TEXT ,TrainName TEXT)");
        sqLiteDatabase.execSQL("create table tbllivetrain(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,TrainName TEXT )");
        sqLiteDatabase.execSQL("create table tbltrainroute(Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,TrainName TEXT )");
    }
}
