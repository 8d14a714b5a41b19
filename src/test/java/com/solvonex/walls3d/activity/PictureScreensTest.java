/*
 * Checks the picture screen and the favourites and downloads lists end to end, starting from the
 * home screen's grid of pictures. Each test taps through home, reaches a WallpapersActivity
 * through openPicture or a list screen, and asserts on views, the started intents, the shadow
 * wallpaper and the toasts. The touch helper feeds real down and up events, so paging and the Save
 * label's hit area go through the views' own touch handling. Saving and favouriting change what a
 * later visit to the downloads or favourites screen shows, so within a test those steps must come
 * first.
 */
package com.solvonex.walls3d.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvonex.walls3d.AppTest;
import com.solvonex.walls3d.R;
import com.solvonex.walls3d.model.PictureModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** Jobs 7, 10 and 11: the picture screen, favourites and downloads. */
public class PictureScreensTest extends AppTest {

    /**
     * Clicks the picture view inside the given row of home's special grid, then returns the
     * WallpapersActivity that the click started.
     */
    private static WallpapersActivity openPicture(MainActivity home, int row) {
        gridChild(home, R.id.recyclerView_special, row).findViewById(R.id.imageView2).performClick();
        return next(home, WallpapersActivity.class);
    }

    /** Presses the view at (fromX, y) and lifts at (toX, y): a tap when they are the same, else a swipe. */
    private static void touch(View view, float fromX, float toX, float y) {
        // Both events share one down time and the up comes 100 ms later, so the pair reads as one
        // gesture with no moves in between.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static void toastShown(int message) {
        // Waits for at least one toast whose latest text equals the given string resource; an
        // earlier toast with other text does not satisfy it.
        idleUntil(() -> ShadowToast.shownToastCount() > 0
                && ShadowToast.getTextOfLatestToast().contentEquals(org.robolectric.RuntimeEnvironment.getApplication().getText(message)));
    }

    @Test
    public void pictureScreenPagesFromTheTappedPictureAndSharesIt() {
        // Row 7 of the home grid opens page 6 of 13, so the test expects grid rows and pager pages
        // to be one apart in this feed.
        WallpapersActivity pictures = openPicture(startHome(), 7);
        assertEquals("Popular", pictures.getActionBar().getTitle());
        ViewPager pager = pictures.findViewById(R.id.pager);
        assertEquals(13, pager.getAdapter().getCount());
        assertEquals(6, pager.getCurrentItem());
        ImageView page = (ImageView) pager.getChildAt(0);
        // The page's bitmap arrives asynchronously, so the pixel check waits until the ImageView
        // holds a BitmapDrawable.
        idleUntil(() -> page.getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.rgb(70, 240, 240), ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(1, 1));

        // A leftward drag of 300 - 20 = 280 px; the pager counts it as a swipe to the next page
        // only when 280 is more than a quarter of the pager's width.
        touch(pager, 300, 20, 100);
        assertEquals(7, pager.getCurrentItem());

        pictures.findViewById(R.id.share_image).performClick();
        Intent chooser = shadowOf(pictures).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // After the swipe the shared text is the original upload URL of page 7, which is
        // wall08.png.
        assertEquals("http://localhost:8089/upload/100/wall08.png", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void setAndCropChangeTheWallpaper() {
        WallpapersActivity pictures = openPicture(startHome(), 0);
        ShadowWallpaperManager wallpaper = shadowOf(WallpaperManager.getInstance(pictures));
        View progress = pictures.findViewById(R.id.av_setting_wallpaper);
        pictures.findViewById(R.id.set_wallpaper).performClick();
        // The progress view is still shown right after the click and only hides once the success
        // toast appears, so setting runs off the click's own call.
        assertEquals(View.VISIBLE, progress.getVisibility());
        toastShown(R.string.wallpaper_set);
        assertEquals(View.GONE, progress.getVisibility());
        Bitmap set = wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Set without cropping, the wallpaper keeps the picture's full 60 by 100 size.
        assertEquals(60, set.getWidth());
        assertEquals(100, set.getHeight());

        pictures.findViewById(R.id.crop_wall).performClick();
        // Waits for a different Bitmap object rather than different pixels, since crop replaces
        // the wallpaper set above.
        idleUntil(() -> wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) != set);
        int screenWidth = pictures.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = pictures.getResources().getDisplayMetrics().heightPixels;
        Bitmap cropped = wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(60, cropped.getWidth());
        // Crop keeps the full width and cuts the height to the screen's shape, e.g. a 320 by 470
        // screen gives 60 * 470 / 320 = 88 rows after integer division.
        assertEquals(60 * screenHeight / screenWidth, cropped.getHeight());

        // A picture wider than the screen keeps its centre columns.
        Bitmap wide = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        // For 400 by 100 to a 340 by 500 screen, the kept width is 100 * 340 / 500 = 68, starting
        // at (400 - 68) / 2 = 166 = 200 - 34. The blue pixel therefore lands at column 0.
        wide.setPixel(200 - 34, 0, Color.BLUE);
        Bitmap centre = WallpapersActivity.cropToScreen(wide, 340, 500);
        assertEquals(68, centre.getWidth());
        assertEquals(100, centre.getHeight());
        assertEquals(Color.BLUE, centre.getPixel(0, 0));
    }

    @Test
    public void saveDownloadsTheOriginalOnceAndDownloadsListsIt() throws Exception {
        MainActivity home = startHome();
        home.findViewById(R.id.view_downloads).performClick();
        // Before anything is saved, the downloads screen shows its empty-list text.
        assertEquals(View.VISIBLE, next(home, DownloadsActivity.class).findViewById(R.id.download_textView).getVisibility());

        WallpapersActivity pictures = openPicture(home, 0);
        pictures.findViewById(R.id.save).performClick();
        toastShown(R.string.wallpaper_saved);
        File saved = new File(pictures.getExternalFilesDir("Downloads"), "wall01.png");
        // The saved bytes equal the file in the gallery folder, so Save stores the original upload
        // and not a resized derivative.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/gallery/100-Popular/wall01.png")),
                Files.readAllBytes(saved.toPath()));
        // The word "Save" under the shape is part of the button: a tap on it saves too.
        ViewGroup button = (ViewGroup) pictures.findViewById(R.id.save).getParent();
        TextView word = (TextView) button.getChildAt(1);
        assertEquals(pictures.getString(R.string.download), word.getText().toString());
        // The label's left and top are relative to the button that holds it, so this point is the
        // label's centre in the button's own coordinates.
        float x = word.getLeft() + word.getWidth() / 2f;
        touch(button, x, x, word.getTop() + word.getHeight() / 2f);
        // A second save of the same picture reports that it is already saved instead of writing
        // again.
        toastShown(R.string.image_already_saved);

        home.findViewById(R.id.view_downloads).performClick();
        DownloadsActivity downloads = next(home, DownloadsActivity.class);
        assertEquals(View.GONE, downloads.findViewById(R.id.download_textView).getVisibility());
        // The list now holds the one saved file, and opening it passes a file URL to the saved
        // copy as the picture's original.
        assertOpensOne(downloads, downloads.findViewById(R.id.gridView_downloads), "file://" + saved.getPath());
    }

    @Test
    public void favouritesListsPicturesMadeFavouriteOnHome() {
        MainActivity home = startHome();
        home.findViewById(R.id.view_favourite).performClick();
        assertEquals(View.VISIBLE, next(home, FavoritesActivity.class).findViewById(R.id.textView_favorites).getVisibility());

        // Tapping the favourite counter on row 2 makes that picture a favourite; the wait ends
        // when the counter reads 1.
        TextView count = gridChild(home, R.id.recyclerView_special, 2).findViewById(R.id.text_fav);
        count.performClick();
        idleUntil(() -> "1".contentEquals(count.getText()));
        home.findViewById(R.id.view_favourite).performClick();
        FavoritesActivity favourites = next(home, FavoritesActivity.class);
        assertEquals(View.GONE, favourites.findViewById(R.id.textView_favorites).getVisibility());
        // Row 2 of the home grid is wall03.png, so the favourite keeps the server's original URL.
        assertOpensOne(favourites, favourites.findViewById(R.id.gridView_favorites),
                "http://localhost:8089/upload/100/wall03.png");
    }

    /**
     * Requires exactly one item in the grid, clicks it, and checks the first picture in the
     * "arrayList" extra of the WallpapersActivity it starts.
     */
    private static void assertOpensOne(android.app.Activity screen, GridView grid, String original) {
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ArrayList<PictureModel> opened = next(screen, WallpapersActivity.class).getIntent()
                .getParcelableArrayListExtra("arrayList");
        assertEquals(original, opened.get(0).picOriginal);
    }
}
