/*
 * Shows the favourites table as a picture grid under the favourites title. The grid is refilled
 * from DBHelper in onResume rather than in onCreate, so it matches the table each time the screen
 * comes back into view.
 */
package com.solvonex.walls3d.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvonex.walls3d.R;
import com.solvonex.walls3d.db.DBHelper;
import com.solvonex.walls3d.extra.Extra;

/** The favourite pictures, from the favourites table. */
public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        setSupportActionBar(findViewById(R.id.toolbar_favorites));
        getSupportActionBar().setTitle(R.string.favorites);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty text shows when the table has no rows.
        Extra.showPictureGrid(this, findViewById(R.id.gridView_favorites),
                findViewById(R.id.textView_favorites), DBHelper.getInstance().getFavorites(),
                getString(R.string.favorites));
    }
}
