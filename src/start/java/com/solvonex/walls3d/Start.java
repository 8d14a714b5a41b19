/*
 * Drives the app from system properties. start brings up the local GalleryServer, runs a restart,
 * then passes each step to act, and finally saves a screenshot of the front screen. act performs
 * one step and lets the main looper run. It then reports any new toast, a newly set wallpaper and
 * any activity the front screen started, and opens app screens through open. The screens deque,
 * the toast count and the last wallpaper carry over between steps, so only changes are printed.
 * describe, print and texts walk the view tree to render grids, the pager and plain texts as
 * lines.
 */
package com.solvonex.walls3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import gallery.GalleryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app as a phone would: the gallery stand-in on this machine (unless -Dgallery=off),
 * then the manifest's launcher activity under Robolectric. Prints what each screen shows and saves
 * a screenshot of the last one to target/screen.png.
 *
 * -Dsteps=a,b,... then acts on the screen in front, step by step: an id name taps that view
 * (name#n the n-th view with that id, from 0) or menu item, "back" closes the screen, "swipe"
 * swipes the pager to the next picture, "offline" and "online" cut and restore the network,
 * "gallery-off" stops the gallery stand-in, "restart" starts the app again. A tap that opens one of the app's screens brings it to the front.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Open screens, with the front at the head: open pushes, back pops, and every step acts on
     * peek().
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * How many toasts were already reported. ShadowToast counts every toast since start, so only a
     * higher count means a new one.
     */
    private int toasts;
    /**
     * The last wallpaper bitmap reported, compared by reference so that each newly set bitmap
     * prints once.
     */
    private Bitmap wallpaper;
    /**
     * Null when the gallery property is off.
     */
    private GalleryServer gallery;

    @Test
    public void start() throws Exception {
        gallery = "off".equals(System.getProperty("gallery"))
                ? null : new GalleryServer(new File("stubs/gallery"), 8089);
        // The first step opens the launcher activity. Restart returns before the front-screen
        // checks, so the null front is never used here.
        act("restart");
        String steps = System.getProperty("steps", "");
        // An empty steps property gives no steps. Names are split on commas as they stand, with no
        // trimming.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            System.out.println("> " + step);
            act(step);
        }
        // Only the front screen is drawn, at the decor view's laid-out size.
        View root = screens.peek().getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        if (gallery != null) {
            gallery.stop();
        }
    }

    private void act(String step) throws Exception {
        // Read before the step runs, so the started-activity check below asks the screen the step
        // acted on, even after back has popped it.
        Activity front = screens.peek();
        if (step.equals("restart")) {
            screens.clear();
            // open already idles and describes the new screen, hence the early return.
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            return;
        } else if (step.equals("back")) {
            screens.pop().finish();
        } else if (step.equals("offline") || step.equals("online")) {
            // Offline leaves no active network; online installs a connected Wi-Fi one, which is
            // what ConnectivityManager then reports to the app.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    step.equals("offline") ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else if (step.equals("gallery-off")) {
            gallery.stop();
        } else if (step.equals("swipe")) {
            View pager = front.findViewById(R.id.pager);
            long now = SystemClock.uptimeMillis();
            // Press 10 px from the right edge, then release 10 px from the left 100 ms later at
            // the same height; no move events are sent between.
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, 100, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100, 0));
        } else {
            tap(front, step);
        }
        // Each step costs three seconds of looper time, so network replies and images land before
        // the checks below.
        idle();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Compared by reference, so a new set prints its size even when it matches the previous
        // one.
        Bitmap set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        if (set != wallpaper) {
            wallpaper = set;
            System.out.println("Wallpaper: " + wallpaper.getWidth() + "x" + wallpaper.getHeight());
        }
        Intent started = front == null ? null : shadowOf(front).getNextStartedActivity();
        // An intent with a component names an app class, so open pushes and describes the new
        // screen. An implicit intent is only printed, with its action, its data and any wrapped
        // intent's action and text.
        if (started != null && started.getComponent() != null) {
            open(started);
            return;
        } else if (started != null) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("Started outside the app: " + started.getAction() + " " + started.getData()
                    + (inner == null ? "" : " for " + inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT)));
        }
        describe(screens.peek());
    }

    /** Taps the n-th view of the id name given in "name#n", or the item or row holding it. */
    private static void tap(Activity front, String step) {
        String[] nameIndex = step.split("#");
        // An unknown name yields id 0. Views without an id carry NO_ID, which is -1, so nothing
        // matches and the menu path is taken.
        int id = front.getResources().getIdentifier(nameIndex[0], "id", front.getPackageName());
        List<View> found = new ArrayList<>();
        find(front.getWindow().getDecorView(), id, found);
        if (found.isEmpty()) {
            // Not a view: an item of the toolbar's options menu.
            find(front.getWindow().getDecorView(), front.getResources().getIdentifier("toolbar", "id",
                    front.getPackageName()), found);
            ((Toolbar) found.get(0)).getMenu().performIdentifierAction(id, 0);
            return;
        }
        // The #n index counts views in find's depth-first order, from 0. With no index, the first
        // match is tapped.
        View view = found.get(nameIndex.length > 1 ? Integer.parseInt(nameIndex[1]) : 0);
        // Climbs to the nearest ancestor that handles clicks, but stops at a direct child of an
        // AdapterView, because such rows take clicks through the adapter view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) view.getParent();
            // The children are only the visible rows, so the adapter position adds the first
            // visible one: first visible 4 and child 2 give position 6.
            grid.performItemClick(view, grid.getFirstVisiblePosition() + grid.indexOfChild(view), 0);
        } else {
            view.performClick();
        }
    }

    /**
     * Depth-first with the parent before its children, so matches come out in layout order.
     */
    private static void find(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start, resume and visibility before it is
        // pushed.
        screens.push(Robolectric.buildActivity(screen, intent).setup().get());
        idle();
        describe(screens.peek());
    }

    /** Runs the main looper for three seconds, so that requests, images and ads arrive. */
    private static void idle() throws InterruptedException {
        // A wall-clock deadline. Sleeping between idles lets background threads post their results
        // onto the looper.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void describe(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title: " + screen.getActionBar().getTitle());
        print(screen.getWindow().getDecorView());
        // Only screens that have a more row report it.
        View more = screen.findViewById(R.id.ll_more);
        if (more != null) {
            System.out.println("More row shown: " + (more.getVisibility() == View.VISIBLE));
        }
    }

    /** Prints the grids and pager row by row, and the plain texts shown elsewhere. */
    private static void print(View view) {
        // Hidden subtrees and the toolbar are skipped entirely.
        if (view.getVisibility() != View.VISIBLE || view instanceof Toolbar) {
            return;
        }
        if (view instanceof RecyclerView || view instanceof AdapterView) {
            ViewGroup grid = (ViewGroup) view;
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < grid.getChildCount(); i++) {
                View child = grid.getChildAt(i);
                // A child whose top differs from the previous child's starts a new row: tops 0, 0,
                // 0, 300 print the first three on one line and the fourth on the next.
                if (i > 0 && child.getTop() != grid.getChildAt(i - 1).getTop()) {
                    System.out.println("Row:" + row);
                    row.setLength(0);
                }
                TextView count = child.findViewById(R.id.text_fav);
                List<String> texts = new ArrayList<>();
                texts(child, texts);
                // Cells with a hit counter print as pictures with that count, cells with no text
                // as bare pictures, and others by their texts.
                row.append(count != null ? " [picture, " + count.getText() + " hits]"
                        : texts.isEmpty() ? " [picture]" : " " + texts);
            }
            // The last row is printed here, because the loop only flushes a row when the next one
            // starts.
            System.out.println(grid.getChildCount() == 0 ? "Grid: empty" : "Row:" + row);
        } else if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // The position is shown counting from 1.
            System.out.println("Pager: picture " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && !view.isClickable() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
    }

    private static void texts(View view, List<String> texts) {
        // Only the TextView's own visibility is checked; groups are always descended.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
