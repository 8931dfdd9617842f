// Stand-in for androidx.recyclerview.widget.RecyclerView: binds one holder per item of its
// adapter into the grid of its layout manager, again whenever the adapter's data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public final GridLayout grid;
    public Adapter adapter;
    public GridLayoutManager layoutManager;
    public final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        grid.setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.recyclerView = this;
        bindAll();
    }

    @SuppressWarnings("unchecked")
    public void bindAll() {
        grid.removeAllViews();
        holders.clear();
        // Creates and binds a new holder for every item, offscreen ones included, on each change;
        // androidx binds only laid-out items and reuses holders.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // viewType is always 0; getItemViewType is never asked, unlike in androidx.
            ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = holder.itemView.getLayoutParams() == null
                    ? GridLayout.LayoutParams.WRAP_CONTENT : holder.itemView.getLayoutParams().height;
            grid.addView(holder.itemView, params);
            holders.add(holder);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable {
        public RecyclerView recyclerView;

        // The data set changed: every item is bound again.
        public void notifyChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }
}
