package app.camera;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Assumes every item spans one column, since the column is the view's position modulo spanCount.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Example, spanCount 3, spacing 30: left/right come out as 30/10, 20/20 and 10/30, so
        // every gap and both outer edges are 30.
        if (includeEdge) {
            // Edge padding: make it proportional and shared across items
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Apply top spacing only to the first row
            if (position < spanCount) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
        } else {
            // Spacing only, no edge padding
            outRect.left = column * spacing / spanCount;
            // With the same example and no edges, left/right are 0/20, 10/10 and 20/0, giving 30
            // between columns and 0 at the edges. Integer division can leave a pixel uneven when
            // spacing is not a multiple of spanCount.
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Apply top spacing to items not in the first row
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
}
