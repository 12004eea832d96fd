/*
 * CheckBox whose left compound padding is always the checkbox_size dimension plus 3 pixels. That
 * value replaces the padding the base class would compute, so the text starts just past the box.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.prilefen.dotbaby.R;

public class DDCheckBox extends CheckBox {
    private Context context;

    public DDCheckBox(Context context) {
        super(context);
        this.context = context;
    }

    public DDCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public DDCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public int getCompoundPaddingLeft() {
        // In the layout editor preview the resource lookup is skipped and the padding is 0. With
        // checkbox_size at 24 px, the text starts at 27 px.
        int extra = 0;
        if (!isInEditMode()) {
            int size = context.getResources()
                    .getDimensionPixelSize(R.dimen.checkbox_size);
            extra = size + 3;
        }

        return extra;
    }

}
