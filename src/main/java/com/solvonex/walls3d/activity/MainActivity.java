/*
 * Shows the home screen: a toolbar, a set of navigation rows and a three-column grid of pictures
 * fetched with one Volley request. When the JSON response arrives, each image becomes a
 * PictureModel in arrayListPrevious. handleAdView then copies those models into arrayList with a
 * full-width ad row after every sixth picture, and that list backs TanaySpecialAdapter. Tapping a
 * picture opens WallpapersActivity with the ad-free list and a position mapped back past the ad
 * rows. Tapping the count toggles the picture in the DBHelper favorites and adjusts its displayed
 * hit count in place.
 */
package com.solvonex.walls3d.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.solvonex.walls3d.R;
import com.solvonex.walls3d.app.BaseTask;
import com.solvonex.walls3d.app.TaskRunner;
import com.solvonex.walls3d.databinding.ActivityMainBinding;
import com.solvonex.walls3d.db.DBHelper;
import com.solvonex.walls3d.extra.Extra;
import com.solvonex.walls3d.model.PictureModel;
import com.solvonex.walls3d.model.RowType;
import com.solvonex.walls3d.singleton.AdAdmob;
import com.solvonex.walls3d.singleton.AppData;
import com.solvonex.walls3d.singleton.VolleySingleton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity  {
    /**
     * Display list for the grid: pictures interleaved with ad rows, rebuilt by handleAdView after
     * each response.
     */
    private ArrayList<PictureModel> arrayList = new ArrayList<>();
    /**
     * Pictures parsed from the response in server order, with no ad rows; its indices are what
     * WallpapersActivity receives.
     */
    private ArrayList<PictureModel> arrayListPrevious = new ArrayList<>();
    private TanaySpecialAdapter Tadapter;
    private RecyclerView recyclerView;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayImageOptions;
    private String url;
    /**
     * Page value from the response's paging block; it is stored here and not read again in this
     * class.
     */
    private String page;
    /**
     * View-type codes returned by getItemViewType; the span lookup and onCreateViewHolder branch
     * on the same values.
     */
    private final int VIEW_NORMAL = 0;
    private final int VIEW_ADS = 1;
    Toolbar mToolbar;

    Context context;

    ActivityMainBinding binding;

    private LinearLayout editorsChoice;

    /**
     * Inflates the view binding before anything else, because InitOnClickListeners reads its
     * views. The home grid request is started right after the consent request is issued; it does
     * not wait for the empty consent callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpToolbar();

        GoogleMobileAdsConsentManager.getInstance(this).gatherConsent(
                this,
                consentError -> {
                });
        InitHomeWalls();

        InitOnClickListeners();
    }

    private void setUpToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.app_name);
            }
        }

    }


    /**
     * Wires each navigation row to its target: local screens by explicit Intent, store pages and
     * the support page by ACTION_VIEW on a URI.
     */
    private void InitOnClickListeners() {
        binding.viewMoreThemes.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, ThemesWallsActivity.class)));

        binding.viewWallpapers.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, WallpapersListActivity.class)));

        binding.viewFavourite.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, FavoritesActivity.class)));

        binding.viewDownloads.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, DownloadsActivity.class)));

        // The market: scheme needs an app that handles it; without one, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        binding.viewRate.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + "com.next.neon3d");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, R.string.market_not_found, Toast.LENGTH_SHORT).show();
            }
        });

        binding.viewMoreByDev.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"))));

        binding.supportCenter.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ig.me/m/sampledeveloper"))));

        binding.llMore.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, WallpapersListActivity.class)));

        // Tries the store app first and falls back to the https form of the same details page when
        // no app handles market: links.
        binding.rowThree.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ksmobile.launcher.theme.neonlife")));
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ksmobile.launcher.theme.neonlife")));
            }
        });
    }

    /**
     * The image loader is a shared singleton, so init runs only when no earlier screen has
     * initialised it.
     */
    private void InitHomeWalls() {

        recyclerView = findViewById(R.id.recyclerView_special);
        editorsChoice = findViewById(R.id.ll_more);
        displayImageOptions = Extra.imageDisplayOption(this);
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(Extra.imageLoaderConfig(this).build());
        }

        // The request URL is a template resource; CATEGORY_ID becomes 100 and PAGE_NO becomes 0,
        // so this screen always asks for the first page of that category.
        url = getResources().getString(R.string.get_pictures);
        url = url.replace("CATEGORY_ID", String.valueOf(100));
        url = url.replace("PAGE_NO", "0");
        // The "more" row is shown up front only when online; the error listener hides it again if
        // the request fails.
        if (Extra.isInternetON())
            editorsChoice.setVisibility(View.VISIBLE);

        VolleyRequest(url);

        // Load the large native ad shown on the home screen
        AdAdmob.loadNativeAd(this, findViewById(R.id.nativeAdLarge), R.layout.ad_unified);


    }

    /**
     * Builds the GET request and queues it on the shared Volley queue; everything after parsing
     * runs in the response listener, so the adapter is set only once data arrives.
     */
    private void VolleyRequest(String url) {
        Log.d("url:fav: ", url);
        // Size choices come from the settings screen's preferences, defaulting to 1 for both
        // thumbnail and preview.
        SharedPreferences pref = getSharedPreferences("SettingsActivity", MODE_PRIVATE);
        int thumbnail = pref.getInt("thumbnail", 1);
        int preview = pref.getInt("preview", 1);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("HOME_WALLS", String.valueOf(response));
                // Both shared URL lists in AppData are emptied before parsing.
                AppData.urlM.clear();
                AppData.urlO.clear();

                try {
                    JSONObject result = response.getJSONObject("result");
                    JSONObject paging = result.getJSONObject("paging");
                    page = paging.getString("page");
                    JSONArray array = result.getJSONArray("images");
                    for (int i = 0; i < array.length(); i++) {
                        // PictureModel is built from a fresh empty Parcel, so every field used
                        // here is filled from the JSON below.
                        PictureModel c = new PictureModel(Parcel.obtain());
                        JSONObject o = array.getJSONObject(i);
                        String url_original = o.getString("element_url");
                        c.favCount = o.getString("hit");
                        c.pageUrl = o.getString("page_url");
                        c.imageID = o.getString("id");

                        // Size keys: thumbnail 0, 1, 2 select "2small", "xsmall", "small"; preview
                        // 0, 1, 2 select "2small", "small", "large". Any other stored value leaves
                        // that URL null.
                        String url_fin = null, url_fin_m = null;

                        JSONObject derivatives = o.getJSONObject("derivatives");
                        if (thumbnail == 0) {
                            url_fin = derivatives.getJSONObject("2small").getString("url");
                        } else if (thumbnail == 1) {
                            url_fin = derivatives.getJSONObject("xsmall").getString("url");
                        } else if (thumbnail == 2) {
                            url_fin = derivatives.getJSONObject("small").getString("url");
                        }

                        if (preview == 0) {
                            url_fin_m = derivatives.getJSONObject("2small").getString("url");
                        } else if (preview == 1) {
                            url_fin_m = derivatives.getJSONObject("small").getString("url");
                        } else if (preview == 2) {
                            url_fin_m = derivatives.getJSONObject("large").getString("url");
                        }
                        c.url = url_fin;
                        c.picMedium = url_fin_m;
                        c.picOriginal = url_original;
                        // A JSONException stops the loop at that image; pictures already added are
                        // kept and the grid is still built from them.
                        arrayListPrevious.add(c);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                // Runs after the try block, so the grid is built even when parsing failed part
                // way.
                handleAdView();

                // The adapter keeps a reference to arrayList itself, and the favorite handlers
                // change its entries in place.
                Tadapter = new TanaySpecialAdapter(arrayList);
                recyclerView.setAdapter(Tadapter);

                // The span lookup calls Tadapter.getItemViewType, so it is installed only after
                // Tadapter has been assigned.
                setUpLayOutManager();

            }
        }, error -> {
            // On any network or parse error from Volley, the "more" row is hidden and the grid
            // stays empty.
            editorsChoice.setVisibility(View.GONE);
        });
        VolleySingleton.getInstance().getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Copies each picture into a new model and inserts an empty ADS model before source indices 6,
     * 12, 18 and so on.
     */
    private void handleAdView() {
        // insert an ad row before every sixth picture

        arrayList.clear();

        int increment = 1;
        for (int i = 0; i < arrayListPrevious.size(); i++) {
            PictureModel c = new PictureModel(Parcel.obtain());
            // Example with 13 pictures: pictures 0-5, an ad, pictures 6-11, an ad, then picture
            // 12. With exactly 6 pictures the loop ends before index 6, so no ad is added.
            if (i == 6 * increment) {
                c.rowType = RowType.ADS;
                arrayList.add(c);
                increment++;
                // Decrementing i makes the next pass reach the same source index again and copy
                // that picture after the ad. Because increment has already moved on, the next ad
                // lands six pictures later.
                i--;
            } else {
                c.url = arrayListPrevious.get(i).url;
                c.favCount = arrayListPrevious.get(i).favCount;
                c.pageUrl = arrayListPrevious.get(i).pageUrl;
                c.rowType = RowType.NORMAL;
                c.imageID = arrayListPrevious.get(i).imageID;
                c.picMedium = arrayListPrevious.get(i).picMedium;
                c.picOriginal = arrayListPrevious.get(i).picOriginal;

                arrayList.add(c);
            }
        }
    }


    /**
     * Three columns: an ad row spans all three and a picture takes one cell.
     */
    private void setUpLayOutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (Tadapter.getItemViewType(position)) {
                    case VIEW_ADS:
                        return 3;
                    case VIEW_NORMAL:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_about) {
            startActivity(new Intent(MainActivity.this, AboutActivity.class));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Grid adapter over the interleaved list. Ad rows are only inflated and never bound, and
     * picture rows bind the thumbnail, the hit count and a favorite icon read from DBHelper.
     */
    private class TanaySpecialAdapter extends RecyclerView.Adapter<TanaySpecialAdapter.MainViewHolder> {

        private final ArrayList<PictureModel> arrayList;

        TanaySpecialAdapter(ArrayList<PictureModel> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than VIEW_NORMAL gets the native ad layout.
            if (viewType == VIEW_NORMAL) {
                View itemView = getLayoutInflater().inflate(R.layout.single_row_pictures_home, parent, false);
                return new MyViewHolder(itemView);
            }

            // simply return the ad
            View itemView = getLayoutInflater().inflate(R.layout.ad_unit_native, parent, false);
            return new AdsViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            if (arrayList.get(position).rowType.equals(RowType.ADS)) {
                return VIEW_ADS;
            }
            return VIEW_NORMAL;
        }

        @Override
        public void onBindViewHolder(MainViewHolder holder, int position) {

            // Ad rows need no binding; their layout is used as inflated.
            if (arrayList.get(position).rowType.equals(RowType.NORMAL)) {
                MyViewHolder h = (MyViewHolder) holder;

                // Favorites are keyed by the medium preview URL, the same key used when adding and
                // removing below.
                if (DBHelper.getInstance().getFavorite(arrayList.get(position).picMedium)) {
                    h.favCount.setCompoundDrawablesWithIntrinsicBounds(
                            ActivityCompat.getDrawable(MainActivity.this, R.drawable.fav_x), null, null, null);
                } else {
                    h.favCount.setCompoundDrawablesWithIntrinsicBounds(
                            ActivityCompat.getDrawable(MainActivity.this, R.drawable.no_fav_x), null, null, null);
                }
                imageLoader.displayImage(arrayList.get(position).url, h.image, displayImageOptions);
                h.favCount.setText(arrayList.get(position).favCount);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }


        /**
         * Handles taps on the thumbnail (open the viewer) and on the count (toggle favorite) for
         * one picture row.
         */
        private class MyViewHolder extends MainViewHolder implements View.OnClickListener {
            private final ImageView image;
            private final TextView favCount;

            MyViewHolder(View v) {
                super(v);
                image = v.findViewById(R.id.imageView2);
                favCount = v.findViewById(R.id.text_fav);
                image.setOnClickListener(this);
                favCount.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.imageView2) {
                    if (arrayList != null && arrayList.size() > 0) {
                        int countAds = 0;
                        // Counts ad rows at or before this position. Example: position 8 has the
                        // ad at 6 before it, so the index becomes 7 in arrayListPrevious.
                        for (int i = 0; i <= getLayoutPosition(); i++) {
                            if (arrayList.get(i).rowType.equals(RowType.ADS)) {
                                countAds++;
                            }
                        }

                        Intent i = new Intent(MainActivity.this, WallpapersActivity.class);
                        // The ad-free list goes with the mapped index, so the viewer never sees ad
                        // rows.
                        i.putExtra("position", getLayoutPosition() - countAds);
                        i.putParcelableArrayListExtra("arrayList", arrayListPrevious);
                        i.putExtra("title", "Popular");
                        // The transition override runs even when offline and the activity is not
                        // started.
                        if (Extra.isInternetON())
                            startActivity(i);
                        else
                            Extra.toast(getString(R.string.connect_to_internet));
                        overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                    }
                } else if (v.getId() == R.id.text_fav) {
                    if (arrayList != null && arrayList.size() > 0) {
                        // Not yet a favorite: first opens a connection to the picture's page off
                        // the main thread, and only after that adds the favorite and raises the
                        // count.
                        if (!DBHelper.getInstance().getFavorite(arrayList.get(getLayoutPosition()).picMedium)) {

                            // The position is captured now, because getLayoutPosition could differ
                            // by the time the background task finishes.
                            int position = getLayoutPosition();
                            new TaskRunner().executeAsync(new BaseTask<Object>() {
                                @Override
                                public void onMyPostExecute(Object res) {
                                    try {
                                        super.onMyPostExecute(res);
                                        // Any failure here, such as a count that is not an
                                        // integer, shows the retry toast.
                                        DBHelper.getInstance().addToFavorites(arrayList.get(position).picMedium, arrayList.get(position).picOriginal);
                                        PictureModel tP = arrayList.get(position);
                                        tP.favCount = String.valueOf(Integer.parseInt(tP.favCount) + 1);
                                        arrayList.set(position, tP);
                                        Tadapter.notifyItemChanged(position);
                                    } catch (Exception e) {
                                        Toast.makeText(MainActivity.this, "Sorry, please try again", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public Object call() throws Exception {
                                    HttpURLConnection connection = null;
                                    try {
                                        // Only the response code is requested and the body is
                                        // never read. A failure shows the toast on the UI thread
                                        // and is rethrown to the task runner.
                                        URL url = new URL(arrayList.get(position).pageUrl);
                                        connection = (HttpURLConnection) url.openConnection();
                                        connection.connect();
                                        connection.getResponseCode();
                                    } catch (Exception e) {
                                        // Toast must be posted to the UI thread because call runs
                                        // in the background.
                                        runOnUiThread(() -> Toast.makeText(MainActivity.this, "Sorry, please try again", Toast.LENGTH_SHORT).show());
                                        throw e;
                                    } finally {
                                        if (connection != null) {
                                            connection.disconnect();
                                        }
                                    }
                                    return null;
                                }
                            });
                        } else {
                            // Already a favorite: it is removed right away on the main thread with
                            // no network call, and the shown count drops by one.
                            DBHelper.getInstance().removeFromFavorites(arrayList.get(getLayoutPosition()).picMedium);
                            PictureModel tP = arrayList.get(getLayoutPosition());
                            tP.favCount = String.valueOf(Integer.parseInt(tP.favCount) - 1);
                            arrayList.set(getLayoutPosition(), tP);
                            Tadapter.notifyItemChanged(getLayoutPosition());
                        }
                    }
                }
            }
        }

        class MainViewHolder extends RecyclerView.ViewHolder {
            public MainViewHolder(View itemView) {
                super(itemView);
            }
        }

        private class AdsViewHolder extends MainViewHolder{

            // hold the main ad view
            FrameLayout adView;

            public AdsViewHolder(View itemView) {
                super(itemView);
            }
        }


    }


}
