/*
 * Shows every file in the folder that Extra.downloadsFolder returns as a picture grid, or the
 * empty text when the folder holds no files. The list is rebuilt in onResume, so pictures saved
 * from the picture screen appear when the user comes back here.
 */
package com.solvonex.walls3d.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.appcompat.app.AppCompatActivity;

import com.solvonex.walls3d.R;
import com.solvonex.walls3d.extra.Extra;
import com.solvonex.walls3d.model.PictureModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The pictures saved in the app's downloads folder. */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        setSupportActionBar(findViewById(R.id.toolbar_downloads));
        getSupportActionBar().setTitle(R.string.downloads);
    }

    @Override
    protected void onResume() {
        super.onResume();
        File[] files = Extra.downloadsFolder().listFiles();
        // Sorts by path name, so the grid is in alphabetical order by file name, not in the order
        // the files were saved.
        Arrays.sort(files);
        ArrayList<PictureModel> pictures = new ArrayList<>();
        for (File file : files) {
            PictureModel picture = new PictureModel(Parcel.obtain());
            // The file URI serves as thumbnail, preview and original alike, so both the grid and
            // the pager load the local file, and saving the picture again finds it already
            // present.
            picture.url = picture.picMedium = picture.picOriginal = Uri.fromFile(file).toString();
            pictures.add(picture);
        }
        Extra.showPictureGrid(this, findViewById(R.id.gridView_downloads),
                findViewById(R.id.download_textView), pictures, getString(R.string.downloads));
    }
}
