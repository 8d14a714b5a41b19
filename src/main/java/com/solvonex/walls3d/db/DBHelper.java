/*
 * Keeps favourite pictures in one SQLite table in walls.db, one row per medium preview URL
 * together with its original URL. A singleton, created on first use from App's application
 * context, serves every caller; lookups, inserts and deletes all match on pic_medium.
 */
package com.solvonex.walls3d.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;

import com.solvonex.walls3d.app.App;
import com.solvonex.walls3d.model.PictureModel;

import java.util.ArrayList;

/** The favourites table, keyed by a picture's medium preview URL. */
public class DBHelper extends SQLiteOpenHelper {
    private static final String TABLE_FAVORITES = "favorites";
    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, "walls.db", null, 1);
    }

    public static synchronized DBHelper getInstance() {
        if (instance == null) {
            // Relies on App.onCreate having already stored the application context.
            instance = new DBHelper(App.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAVORITES
                + " (pic_medium TEXT PRIMARY KEY, pic_original TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean getFavorite(String picMedium) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT 1 FROM " + TABLE_FAVORITES + " WHERE pic_medium = ?", new String[]{picMedium})) {
            // True exactly when a row with that medium URL exists.
            return c.moveToFirst();
        }
    }

    public void addToFavorites(String picMedium, String picOriginal) {
        ContentValues values = new ContentValues();
        values.put("pic_medium", picMedium);
        values.put("pic_original", picOriginal);
        // pic_medium is the primary key, so adding the same picture again replaces its row instead
        // of failing, and the stored original URL is updated.
        getWritableDatabase().insertWithOnConflict(TABLE_FAVORITES, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFromFavorites(String picMedium) {
        getWritableDatabase().delete(TABLE_FAVORITES, "pic_medium = ?", new String[]{picMedium});
    }

    public ArrayList<PictureModel> getFavorites() {
        ArrayList<PictureModel> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE_FAVORITES, new String[]{"pic_medium", "pic_original"},
                null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                PictureModel p = new PictureModel(Parcel.obtain());
                // url and picMedium both get the medium URL, so the grid thumbnail is the medium
                // preview.
                p.url = p.picMedium = c.getString(0);
                p.picOriginal = c.getString(1);
                list.add(p);
            }
        }
        return list;
    }
}
