/*
 * Draws a divider drawable under every laid-out child of a RecyclerView, stretched across the
 * list's padded width.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.randomnumbergenerator.R;

public final class LineDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public LineDividerDecoration(Context context) {
        this.divider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int paddingLeft = recyclerView.getPaddingLeft();
        // The divider runs from the left padding to the width minus the right padding, so it never
        // reaches into the padding.
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            // The bottom margin is included so the line sits below the margin; for example, bottom
            // 120 with margin 8 and an intrinsic height of 2 gives bounds 128 to 130.
            int bottom = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            Drawable drawable = this.divider;
            drawable.setBounds(paddingLeft, bottom, width, drawable.getIntrinsicHeight() + bottom);
            drawable.draw(canvas);
        }
    }
}
