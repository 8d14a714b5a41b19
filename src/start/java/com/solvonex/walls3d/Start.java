package com.solvonex.walls3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import gallery.GalleryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a phone would: the gallery stand-in on this machine (unless -Dgallery=off),
 * then the manifest's launcher activity under Robolectric. Prints what the home screen shows and
 * saves a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        GalleryServer gallery = "off".equals(System.getProperty("gallery"))
                ? null : new GalleryServer(new File("stubs/gallery"), 8089);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewGroup grid = activity.findViewById(R.id.recyclerView_special);
        View more = activity.findViewById(R.id.ll_more);
        idleUntil(() -> grid.getChildCount() > 0 || more.getVisibility() != View.VISIBLE);
        idleUntil(() -> false); // let the thumbnails and the ad arrive

        System.out.println("Title: " + activity.getActionBar().getTitle());
        ViewGroup ad = activity.findViewById(R.id.nativeAdLarge);
        System.out.println("Native ad: " + (ad.getVisibility() == View.VISIBLE && ad.getChildCount() > 0
                ? ((TextView) ad.findViewById(R.id.ad_headline)).getText() : "none"));
        StringBuilder row = new StringBuilder();
        int rowTop = -1;
        int picture = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.getTop() != rowTop && row.length() > 0) {
                System.out.println("Row:" + row);
                row.setLength(0);
            }
            rowTop = child.getTop();
            TextView count = child.findViewById(R.id.text_fav);
            row.append(count == null ? " [ad]" : " [picture " + (++picture) + ", " + count.getText() + " hits]");
        }
        if (row.length() > 0) {
            System.out.println("Row:" + row);
        }
        System.out.println("More row shown: " + (more.getVisibility() == View.VISIBLE));

        View root = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
        if (gallery != null) {
            gallery.stop();
        }
    }

    /** Runs the main looper until done holds, for at most three seconds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
