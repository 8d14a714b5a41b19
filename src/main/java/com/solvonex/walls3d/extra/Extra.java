/*
 * Static helpers shared by the screens; the ones that take no context use App's application
 * context. They configure the shared Universal Image Loader once with memory and disk caching,
 * check connectivity, show short toasts and supply the downloads folder. showPictureGrid and
 * openPictures form the common path from a list of PictureModel to a thumbnail grid, and from a
 * tapped cell to WallpapersActivity.
 */
package com.solvonex.walls3d.extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solvonex.walls3d.R;
import com.solvonex.walls3d.activity.WallpapersActivity;
import com.solvonex.walls3d.app.App;
import com.solvonex.walls3d.model.PictureModel;

import java.io.File;
import java.util.ArrayList;

/** Helpers shared by the screens: image loader options, connectivity, toasts, the downloads folder. */
public class Extra {

    /**
     * Every image display caches in memory and on disk, so showing a thumbnail again does not
     * download it again.
     */
    public static DisplayImageOptions imageDisplayOption(Context context) {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static ImageLoaderConfiguration.Builder imageLoaderConfig(Context context) {
        return new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(imageDisplayOption(context));
    }

    public static boolean isInternetON() {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // False when there is no active network at all, as well as when the active one is not
        // connected.
        return info != null && info.isConnected();
    }

    public static void toast(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The app's downloads folder, where saved wallpapers go. */
    public static File downloadsFolder() {
        File folder = App.getContext().getExternalFilesDir("Downloads");
        // Creates the folder when it is missing; an existing folder is left as it is.
        folder.mkdirs();
        return folder;
    }

    /** The shared image loader, configured the first time it is used. */
    public static ImageLoader imageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Only the first caller's configuration takes effect; later calls reuse the loader that is
        // already set up.
        if (!imageLoader.isInited()) {
            imageLoader.init(imageLoaderConfig(context).build());
        }
        return imageLoader;
    }

    /** Opens the picture screen on the pictures given, at position. */
    public static void openPictures(Activity activity, ArrayList<PictureModel> pictures, int position, String title) {
        Intent intent = new Intent(activity, WallpapersActivity.class);
        intent.putExtra("position", position);
        // The position, arrayList and title keys are the ones WallpapersActivity reads.
        intent.putParcelableArrayListExtra("arrayList", pictures);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /** Shows the pictures' thumbnails in grid, each opening the picture screen, or empty when there are none. */
    public static void showPictureGrid(Activity activity, GridView grid, TextView empty,
                                       ArrayList<PictureModel> pictures, String title) {
        // Whether the empty text shows is decided once from the list given, and a new adapter
        // replaces the old one on every call.
        empty.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell's ImageView is reused, and the loader points it at the url of
                // the new position.
                ImageView image = convertView != null ? (ImageView) convertView
                        : (ImageView) activity.getLayoutInflater().inflate(R.layout.single_row_pictures, parent, false);
                imageLoader(activity).displayImage(pictures.get(position).url, image, imageDisplayOption(activity));
                return image;
            }
        });
        // A tap opens the picture screen on the same list, at the tapped position, under the
        // grid's title.
        grid.setOnItemClickListener((parent, view, position, id) -> openPictures(activity, pictures, position, title));
    }
}
