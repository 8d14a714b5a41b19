// Stand-in for AndroidX RecyclerView (not served from Maven Central): it makes and binds one holder a
// row of its adapter, without recycling, and its GridLayoutManager places them in a grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private GridLayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every item gets its own holder, created and bound at once, whereas RecyclerView creates only
     * those that fit on screen and recycles them.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        // Rebuilding throws away all holders and makes new ones, where RecyclerView reuses its
        // existing holders after notifyDataSetChanged.
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    /** Measures the rows (place false) or lays them out (place true); returns the height taken. */
    private int arrange(int width, boolean place) {
        if (layoutManager == null) {
            return 0;
        }
        int spans = layoutManager.getSpanCount();
        int top = 0, column = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int span = Math.max(1, Math.min(spans, layoutManager.getSpanSizeLookup().getSpanSize(i)));
            if (column + span > spans) {
                top += rowHeight;
                column = 0;
                rowHeight = 0;
            }
            int left = width * column / spans;
            if (place) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width * (column + span) / spans - left, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, child.getLayoutParams().height));
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column += span;
        }
        return top + rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(arrange(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, true);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        @SuppressWarnings("unchecked")
        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                onBindViewHolder((VH) recyclerView.holders.get(position), position);
            }
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }
}
