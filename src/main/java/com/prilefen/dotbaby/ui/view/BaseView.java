/*
 * Base frame for content screens. init inflates a network-exception view whose clicks come back to
 * this view's onClick, then adds the subclass's createContentView result as a child. Subclasses
 * swap the error view in and out with showExceptionView and hideExceptionView, and can override
 * onClick, onResume and loadData. Every constructor casts the context to Activity, so the view
 * must be created with an Activity context. init must run before the show and hide methods,
 * because exceptionView stays null until then.
 */
package com.prilefen.dotbaby.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilefen.dotbaby.R;

public abstract class BaseView extends FrameLayout implements View.OnClickListener {
    protected Context context;
    protected Activity activity;
    /**
     * Number of items per page that subclasses pass to their list requests.
     */
    public static final int PAGE_SIZE = 10;

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.activity = (Activity) context;
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.activity = (Activity) context;
    }

    public BaseView(Context context) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        // Only the code-only constructor sets this background; views inflated from XML take theirs
        // from the attributes.
        setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
    }

    protected abstract View createContentView();  //创建内容视图

    /**
     * Finalize inflating a view from XML. This is called as the last phase
     * of inflation, after all child views have been added.
     * <p/>
     * <p>Even if the subclass overrides onFinishInflate, they should always be
     * sure to call the super method, so that we get called.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Inflated in init and reused across every show and hide.
     */
    private View exceptionView;

    protected void showExceptionView() {
        // Detaches the view from any earlier parent first, because addView throws
        // IllegalStateException for a view that already has a parent. Re-adding it also places it
        // last, so the FrameLayout draws it above the content.
        ViewGroup parent = (ViewGroup) exceptionView.getParent();
        if (parent != null) {
            exceptionView.setVisibility(View.GONE);
            parent.removeView(exceptionView);
        }
        addView(exceptionView);
        exceptionView.setVisibility(View.VISIBLE);
    }

    protected void hideExceptionView() {
        removeView(exceptionView);
        exceptionView.setVisibility(View.GONE);
    }

    public void init() {
        exceptionView = LayoutInflater.from(context).inflate(R.layout.common_networkexception_layout, null);
        exceptionView.setId(R.id.title_exception_view);
        // Clicks on the error view arrive in onClick with id title_exception_view, which
        // subclasses use to retry.
        exceptionView.setOnClickListener(this);
        View contentView = createContentView();
        if (contentView != null) {
            addView(contentView);
        }
    }

    public void onResume() {

    }

    public void loadData() {

    }

    @Override
    public void onClick(View v) {

	}
}
