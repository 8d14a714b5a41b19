/*
 * Fetches the category list once in onCreate with a Volley GET and shows each category's name and
 * thumbnail in a two-column grid. The adapter reads the shared categories array directly, so a
 * response only has to replace that array and notify the adapter. Tapping a tile opens
 * WallpapersListActivity with that category's id and name, which that screen uses as its category
 * and title.
 */
package com.solvonex.walls3d.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.solvonex.walls3d.R;
import com.solvonex.walls3d.databinding.HomeGridViewBinding;
import com.solvonex.walls3d.extra.Extra;
import com.solvonex.walls3d.singleton.VolleySingleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The gallery's categories, each opening its pictures. */
public class ThemesWallsActivity extends AppCompatActivity {
    /**
     * Starts empty so the grid reports no items until the response arrives.
     */
    private JSONArray categories = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themes_walls_layout);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.themes);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_special);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        CategoriesAdapter adapter = new CategoriesAdapter();
        recyclerView.setAdapter(adapter);

        // A network failure only shows a try-again toast; nothing sends the request again.
        VolleySingleton.getInstance().getRequestQueue().add(new JsonObjectRequest(Request.Method.GET,
                getString(R.string.get_category), response -> {
            try {
                // Expects the array under result.categories; a missing key throws and leaves the
                // previous array in place, which at first is the empty one.
                categories = response.getJSONObject("result").getJSONArray("categories");
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Extra.toast(getString(R.string.try_again))));
    }

    private class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(HomeGridViewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Each tile shows the name and the tn_url thumbnail of the category at its position.
            JSONObject category = categories.optJSONObject(position);
            holder.binding.themesName.setText(category.optString("name"));
            Extra.imageLoader(ThemesWallsActivity.this).displayImage(category.optString("tn_url"),
                    holder.binding.imgSubcategory, Extra.imageDisplayOption(ThemesWallsActivity.this));
        }

        @Override
        public int getItemCount() {
            return categories.length();
        }

        private class Holder extends RecyclerView.ViewHolder {
            final HomeGridViewBinding binding;

            Holder(HomeGridViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(v -> {
                    // The position is read when the tile is clicked, not when it is bound, so a
                    // recycled holder opens the category it currently shows.
                    JSONObject category = categories.optJSONObject(getLayoutPosition());
                    Intent intent = new Intent(ThemesWallsActivity.this, WallpapersListActivity.class);
                    // The category_id and title keys must match the ones WallpapersListActivity
                    // reads.
                    intent.putExtra("category_id", category.optInt("id"));
                    intent.putExtra("title", category.optString("name"));
                    startActivity(intent);
                });
            }
        }
    }
}
