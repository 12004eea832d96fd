/*
 * Grid that draws separator lines over its cells after the children are drawn, and that can
 * measure itself to its full content height. The column count is worked out from the grid width
 * and the first child's width. Last-column cells get a bottom line, cells in an incomplete final
 * row get a right line, and the remaining cells get both. Further right lines fill the empty slots
 * after the last cell.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.prilefen.dotbaby.R;

public class SpliterLineGridView extends GridView {
    /**
     * Column count used when the grid has no children to measure.
     */
    private static int defaultColumns = 3;
    boolean expanded = true;

    public SpliterLineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SpliterLineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpliterLineGridView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        int columns = defaultColumns;
        if (getChildAt(0) != null) {
            // Integer division; for example, a 360 px grid with 120 px cells gives 3 columns.
            columns = getWidth() / getChildAt(0).getWidth();
        }

        int childCount = getChildCount();
        // STROKE style with the default width and the gridview_spliter_color colour.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.gridview_spliter_color));

        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            // Here this means i = 2, 5, 8 with 3 columns; these cells get only a bottom line and
            // no right edge.
            if ((i + 1) % columns == 0) {  // 最右边的一列
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView.getBottom(), paint);

            } else if ((i + 1) > (childCount - (childCount % columns))) {  //最底部
                // With 7 children and 3 columns, 7 - 7 % 3 = 6, so only i = 6 lands here. When the
                // count divides evenly, no cell matches, and the full last row gets bottom lines
                // too.
                canvas.drawLine(cellView.getRight(), cellView.getTop(),
                        cellView.getRight(), cellView.getBottom(), paint);

            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop(),
                        cellView.getRight(), cellView.getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView.getBottom(), paint);
            }
        }

        //空的view也需要画线
        if (childCount % columns != 0) {
            // With 7 children and 3 columns there are 2 empty slots: j = 0 draws at the last
            // cell's right edge, and j = 1 draws one cell width further right. This assumes the
            // empty slots are as wide as the last cell.
            for (int j = 0; j < (columns - childCount % columns); j++) {
                View lastView = getChildAt(childCount - 1);
                canvas.drawLine(lastView.getRight() + lastView.getWidth() * j, lastView.getTop(),
                        lastView.getRight() + lastView.getWidth() * j, lastView.getBottom(), paint);
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // expanded starts out true, so the full-height measure is used unless setExpanded(false)
        // is called.
        if (isExpanded()) {
            try {
                // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size
                // bits. Paired with AT_MOST, it lets the grid measure every row instead of just
                // the parent's height.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                        Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                ViewGroup.LayoutParams params = getLayoutParams();
                // Copies the measured full height into the layout params so that later layouts
                // keep it.
                params.height = getMeasuredHeight();
            } catch (Exception e) {
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
