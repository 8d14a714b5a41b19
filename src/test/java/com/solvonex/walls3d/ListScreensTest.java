/*
 * Covers the wallpapers list, the themes screen and the about screen against the local gallery.
 * The tests page through a category, check the offline and server-error empty states and their
 * retry buttons, choose a theme category and read the about texts.
 */
package com.solvonex.walls3d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvonex.walls3d.activity.AboutActivity;
import com.solvonex.walls3d.activity.MainActivity;
import com.solvonex.walls3d.activity.ThemesWallsActivity;
import com.solvonex.walls3d.activity.WallpapersActivity;
import com.solvonex.walls3d.activity.WallpapersListActivity;

import gallery.GalleryServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** Jobs 8, 9 and 12: the wallpapers list, the themes and the about screen. */
public class ListScreensTest extends AppTest {

    @Test
    public void wallpapersListLoadsEveryPageOfTheCategory() {
        MainActivity home = startHome();
        home.findViewById(R.id.view_wallpapers).performClick();
        WallpapersListActivity list = next(home, WallpapersListActivity.class);
        ViewGroup grid = list.findViewById(R.id.recyclerView_list);
        // 14 pictures at 13 a page: pages 0 and 1, then an empty page 2.
        idleUntil(() -> grid.getChildCount() == 14);
        // The list grid has no ad rows, so child 13 is picture 13 and the intent carries the whole
        // list of 14.
        grid.getChildAt(13).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WallpapersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(13, intent.getIntExtra("position", -1));
        assertEquals(14, intent.getParcelableArrayListExtra("arrayList").size());
    }

    @Test
    public void listShowsOfflineAndServerErrorStatesThatRetry() throws Exception {
        setOnline(false);
        WallpapersListActivity list = Robolectric.buildActivity(WallpapersListActivity.class).setup().get();
        ViewGroup grid = list.findViewById(R.id.recyclerView_list);
        View offline = list.findViewById(R.id.empty_view);
        // Offline, the empty view shows right after setup, before any looper idling.
        assertEquals(View.VISIBLE, offline.getVisibility());
        setOnline(true);
        // Going online and tapping retry hides the empty view at once; the pictures then load.
        list.findViewById(R.id.ll_empty_try).performClick();
        assertEquals(View.GONE, offline.getVisibility());
        idleUntil(() -> grid.getChildCount() == 14);

        // With the server down, a fresh list waits for the server-error view to show.
        gallery.stop();
        list = Robolectric.buildActivity(WallpapersListActivity.class).setup().get();
        View serverError = list.findViewById(R.id.empty_view_server);
        idleUntil(() -> serverError.getVisibility() == View.VISIBLE);
        // Assigned to the field so that AppTest's stopGallery stops this new server rather than
        // the stopped one.
        gallery = new GalleryServer(new File("stubs/gallery"), 8089);
        list.findViewById(R.id.ll_empty_try_server).performClick();
        assertEquals(View.GONE, serverError.getVisibility());
        // Looked up again after the retry, then waited on until all 14 pictures show.
        ViewGroup retried = list.findViewById(R.id.recyclerView_list);
        idleUntil(() -> retried.getChildCount() == 14);
    }

    @Test
    public void themesListsTheCategoriesAndOpensOne() {
        MainActivity home = startHome();
        home.findViewById(R.id.view_more_themes).performClick();
        ThemesWallsActivity themes = next(home, ThemesWallsActivity.class);
        ViewGroup grid = themes.findViewById(R.id.recyclerView_special);
        // The gallery offers two categories. The second opens a list titled Neon with three
        // pictures.
        idleUntil(() -> grid.getChildCount() == 2);
        assertEquals("Popular", ((TextView) grid.getChildAt(0).findViewById(R.id.themes_name)).getText().toString());
        grid.getChildAt(1).performClick();
        WallpapersListActivity neon = next(themes, WallpapersListActivity.class);
        assertEquals("Neon", neon.getActionBar().getTitle());
        ViewGroup pictures = neon.findViewById(R.id.recyclerView_list);
        idleUntil(() -> pictures.getChildCount() == 3);
    }

    @Test
    public void aboutShowsNameAndVersion() {
        // The about texts are read right after setup, with no network or idling needed.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Walls 3D", ((TextView) about.findViewById(R.id.textView_app_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.textView_app_version)).getText().toString());
    }
}
