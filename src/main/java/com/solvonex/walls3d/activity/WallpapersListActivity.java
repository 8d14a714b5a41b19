/*
 * Loads one category's pictures into a three-column grid, requesting pages 0, 1, 2 and so on one
 * after another until a page returns no images. load() resets the list and either shows the
 * offline view or starts the first page. The server-error view appears on any request or parse
 * failure, and both error views retry through load(). Tapping a thumbnail opens the picture screen
 * on every picture loaded so far, at the tapped position.
 */
package com.solvonex.walls3d.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.solvonex.walls3d.R;
import com.solvonex.walls3d.databinding.LayoutEmptyBinding;
import com.solvonex.walls3d.databinding.LayoutEmptyServerBinding;
import com.solvonex.walls3d.extra.Extra;
import com.solvonex.walls3d.model.PictureModel;
import com.solvonex.walls3d.singleton.VolleySingleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The pictures of one category, loaded page after page. */
public class WallpapersListActivity extends AppCompatActivity {
    /**
     * Shared by every page's response and by the adapter; each page appends its pictures in page
     * order.
     */
    private final ArrayList<PictureModel> pictures = new ArrayList<>();
    private final PicturesAdapter adapter = new PicturesAdapter();
    private LayoutEmptyBinding emptyBinding;
    private LayoutEmptyServerBinding emptyServerBinding;
    private int categoryId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers_list);
        // The category and title come from ThemesWallsActivity's extras; the int fallback and the
        // wallpapers string apply when those extras are absent.
        categoryId = getIntent().getIntExtra("category_id", 100);
        title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : getString(R.string.wallpapers);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(title);

        emptyBinding = LayoutEmptyBinding.bind(findViewById(R.id.empty_view));
        emptyServerBinding = LayoutEmptyServerBinding.bind(findViewById(R.id.empty_view_server));
        emptyBinding.llEmptyTry.setOnClickListener(v -> load());
        emptyServerBinding.llEmptyTryServer.setOnClickListener(v -> load());

        RecyclerView recyclerView = findViewById(R.id.recyclerView_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        // Clearing first means a retry starts again from page 0 without repeating pictures already
        // shown.
        pictures.clear();
        adapter.notifyDataSetChanged();
        boolean online = Extra.isInternetON();
        emptyServerBinding.getRoot().setVisibility(View.GONE);
        // When offline, the no-connection view shows and no request is made; the server-error view
        // is hidden in both cases until a request fails.
        emptyBinding.getRoot().setVisibility(online ? View.GONE : View.VISIBLE);
        if (online) {
            loadPage(0);
        }
    }

    /** Loads one page of the category, then the next, until a page comes back empty. */
    private void loadPage(int page) {
        // The get_pictures string is a URL template; its CATEGORY_ID and PAGE_NO placeholders are
        // replaced here, so category 7, page 2 fills in 7 and 2.
        String url = getString(R.string.get_pictures)
                .replace("CATEGORY_ID", String.valueOf(categoryId))
                .replace("PAGE_NO", String.valueOf(page));
        VolleySingleton.getInstance().getRequestQueue().add(new JsonObjectRequest(Request.Method.GET, url, response -> {
            try {
                JSONArray images = response.getJSONObject("result").getJSONArray("images");
                for (int i = 0; i < images.length(); i++) {
                    JSONObject o = images.getJSONObject(i);
                    JSONObject derivatives = o.getJSONObject("derivatives");
                    PictureModel c = new PictureModel(Parcel.obtain());
                    // A missing key throws JSONException, which drops the rest of this page,
                    // requests no further pages and shows the server-error view.
                    c.favCount = o.getString("hit");
                    c.pageUrl = o.getString("page_url");
                    c.imageID = o.getString("id");
                    // The xsmall derivative becomes the grid thumbnail, small becomes the pager
                    // preview, and element_url becomes the original that is saved or set as
                    // wallpaper.
                    c.url = derivatives.getJSONObject("xsmall").getString("url");
                    c.picMedium = derivatives.getJSONObject("small").getString("url");
                    c.picOriginal = o.getString("element_url");
                    pictures.add(c);
                }
                adapter.notifyDataSetChanged();
                // The next page is requested only after this one is parsed, so pages are added in
                // order; an empty images array ends the chain.
                if (images.length() > 0) {
                    loadPage(page + 1);
                }
            } catch (JSONException e) {
                emptyServerBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }, error -> emptyServerBinding.getRoot().setVisibility(View.VISIBLE)));
    }

    private class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(getLayoutInflater().inflate(R.layout.single_row_pictures, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Grid cells show the xsmall thumbnail that is held in url.
            Extra.imageLoader(WallpapersListActivity.this).displayImage(pictures.get(position).url,
                    (ImageView) holder.itemView, Extra.imageDisplayOption(WallpapersListActivity.this));
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }

        private class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> {
                    if (Extra.isInternetON()) {
                        // Passes the whole current list, so the pager can swipe through every
                        // picture loaded so far.
                        Extra.openPictures(WallpapersListActivity.this, pictures, getLayoutPosition(), title);
                    } else {
                        Extra.toast(getString(R.string.connect_to_internet));
                    }
                });
            }
        }
    }
}
