// Stand-in for androidx.recyclerview.widget.GridLayoutManager: the column count of the grid, and
// the item view at a position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager {
    public final int spanCount;
    public RecyclerView recyclerView;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    public View findViewByPosition(int position) {
        // An out-of-range position throws here; androidx returns null.
        return recyclerView.holders.get(position).itemView;
    }
}
