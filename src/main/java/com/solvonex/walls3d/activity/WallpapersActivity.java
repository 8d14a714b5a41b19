/*
 * Shows a swipeable pager of the pictures handed over by Extra.openPictures, starting at the given
 * position, and acts on whichever picture is on screen when a button is tapped. Saving and setting
 * the wallpaper download the original URL on a TaskRunner background thread and report the outcome
 * in a toast on the UI thread. Cropping cuts the picture to the screen's aspect ratio before it is
 * set; sharing sends the original URL as text.
 */
package com.solvonex.walls3d.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.solvonex.walls3d.R;
import com.solvonex.walls3d.app.BaseTask;
import com.solvonex.walls3d.app.TaskRunner;
import com.solvonex.walls3d.databinding.ActivityWallpapersBinding;
import com.solvonex.walls3d.extra.Extra;
import com.solvonex.walls3d.model.PictureModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** Pages through pictures, and saves, sets, crops or shares the one shown. */
public class WallpapersActivity extends AppCompatActivity {
    private ActivityWallpapersBinding binding;
    private ArrayList<PictureModel> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpapersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarWallpapers);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        // The list and the position come from the arrayList and position extras that
        // Extra.openPictures puts; PictureModel.CREATOR rebuilds the list.
        arrayList = getIntent().getParcelableArrayListExtra("arrayList");
        binding.pager.setAdapter(new PicturesPagerAdapter());
        binding.pager.setCurrentItem(getIntent().getIntExtra("position", 0));

        binding.save.setOnClickListener(v -> save());
        binding.setWallpaper.setOnClickListener(v -> setWallpaper(false));
        binding.cropWall.setOnClickListener(v -> setWallpaper(true));
        binding.shareImage.setOnClickListener(v -> share());
    }

    private PictureModel current() {
        // Reads the pager's page when called, so every action works on the picture shown at the
        // moment its button is tapped.
        return arrayList.get(binding.pager.getCurrentItem());
    }

    /** Downloads the original picture into the downloads folder, unless it is there already. */
    private void save() {
        String url = current().picOriginal;
        // The file name is the URL's last path segment, and the exists check compares that name. A
        // picture already saved, including one opened from the downloads screen, is therefore not
        // fetched again.
        File file = new File(Extra.downloadsFolder(), Uri.parse(url).getLastPathSegment());
        if (file.exists()) {
            Toast.makeText(this, R.string.image_already_saved, Toast.LENGTH_SHORT).show();
            return;
        }
        new TaskRunner().executeAsync(new BaseTask<Boolean>() {
            @Override
            public Boolean call() {
                try (InputStream in = new URL(url).openStream()) {
                    // Streams the download straight into the file; on an I/O failure the partial
                    // file is deleted, so a later exists check does not mistake it for a saved
                    // picture.
                    Files.copy(in, file.toPath());
                    return true;
                } catch (IOException e) {
                    file.delete();
                    return false;
                }
            }

            @Override
            public void onMyPostExecute(Boolean saved) {
                Toast.makeText(WallpapersActivity.this, saved ? R.string.wallpaper_saved : R.string.try_again,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Sets the original picture as wallpaper, cut to the screen's shape when crop is true. */
    private void setWallpaper(boolean crop) {
        String url = current().picOriginal;
        // Reads the screen size here on the UI thread; the background task uses these values for
        // the crop.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        // The progress view stays visible until onMyPostExecute hides it.
        binding.avSettingWallpaper.setVisibility(View.VISIBLE);
        new TaskRunner().executeAsync(new BaseTask<Boolean>() {
            @Override
            public Boolean call() {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (crop) {
                        bitmap = cropToScreen(bitmap, screen.widthPixels, screen.heightPixels);
                    }
                    // WallpaperManager.setBitmap can throw IOException, which ends in the same
                    // false result as a failed download.
                    WallpaperManager.getInstance(WallpapersActivity.this).setBitmap(bitmap);
                    return true;
                } catch (IOException e) {
                    return false;
                }
            }

            @Override
            public void onMyPostExecute(Boolean set) {
                binding.avSettingWallpaper.setVisibility(View.GONE);
                Toast.makeText(WallpapersActivity.this, set ? R.string.wallpaper_set : R.string.try_again,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The centre part of bitmap that has the screen's width to height ratio. */
    static Bitmap cropToScreen(Bitmap bitmap, int screenWidth, int screenHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Compares aspect ratios by cross-multiplying in long, which needs no division and cannot
        // overflow int. For a 2000×1000 bitmap on a 1080×2400 screen, 2000 × 2400 = 4,800,000 is
        // greater than 1000 × 1080 = 1,080,000, so the picture is relatively wider and its sides
        // are cut.
        if ((long) width * screenHeight > (long) height * screenWidth) {
            // Keeps the full height and a width that matches the screen ratio: 1000 × 1080 / 2400
            // = 450 columns, starting at x = (2000 − 450) / 2 = 775.
            int cropWidth = (int) ((long) height * screenWidth / screenHeight);
            return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
        }
        // Otherwise the picture is relatively taller, so the full width is kept and the top and
        // bottom are cut. For a 1000×3000 bitmap on a 1080×1920 screen, 1000 × 1920 / 1080 = 1777
        // rows, starting at y = (3000 − 1777) / 2 = 611. Equal ratios also end here and keep the
        // whole bitmap.
        int cropHeight = (int) ((long) width * screenHeight / screenWidth);
        return Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
    }

    /**
     * Shares the original picture's URL as plain text through the system chooser; no image data is
     * sent.
     */
    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, current().picOriginal);
        startActivity(Intent.createChooser(share, getString(R.string.share_to)));
    }

    private class PicturesPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView that shows the medium preview, not the original.
            ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.single_pager_view, container, false);
            Extra.imageLoader(WallpapersActivity.this).displayImage(arrayList.get(position).picMedium, image,
                    Extra.imageDisplayOption(WallpapersActivity.this));
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page the pager is discarding; object is the view that instantiateItem
            // returned.
            container.removeView((View) object);
        }
    }
}
