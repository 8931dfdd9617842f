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
    public f_2 adapter;
    public GridLayoutManager layoutManager;
    public final List<c0> holders = new ArrayList<>();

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

    public void setAdapter(f_2 adapter) {
        this.adapter = adapter;
        adapter.a_4.recyclerView = this;
        bindAll();
    }

    @SuppressWarnings("unchecked")
    public void bindAll() {
        grid.removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.a(); position++) {
            c0 holder = adapter.b(grid, 0);
            holder.position = position;
            adapter.b(holder, position);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = holder.a_4.getLayoutParams() == null
                    ? GridLayout.LayoutParams.WRAP_CONTENT : holder.a_4.getLayoutParams().height;
            grid.addView(holder.a_4, params);
            holders.add(holder);
        }
    }

    public abstract static class f_2<VH extends c0> {
        public final AdapterObservable a_4 = new AdapterObservable();

        public abstract int a();

        public abstract VH b(android.view.ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);
    }

    public static class AdapterObservable {
        public RecyclerView recyclerView;

        // The data set changed: every item is bound again.
        public void a() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }
    }

    public abstract static class c0 {
        public final View a_4;
        public int position = -1;

        public c0(View itemView) {
            this.a_4 = itemView;
        }

        // The holder's adapter position.
        public int c() {
            return position;
        }
    }
}
