/*
 * Stand-in for MuPDF demo's ReaderView (com.artifex.mupdfdemo): shows one page view of its adapter
 * at a time, at its top-left corner and as wide as itself; the displayed page changes by index
 * (out-of-range indexes are ignored) and the page can be moved up and down.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class ReaderView extends AdapterView<Adapter> {
    public interface ViewMapper {
        void applyToView(View view);
    }

    private Adapter adapter;
    private int current;
    /** How far the page is moved up, in pixels. */
    private int offset;

    public ReaderView(Context context) {
        super(context);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getDisplayedView();
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int i) {
        if (adapter != null && i >= 0 && i < adapter.getCount()) {
            current = i;
            offset = 0;
            onMoveToChild(i);
            requestLayout();
        }
    }

    /** Called when another page is displayed. */
    public void onMoveToChild(int i) {
    }

    public View getDisplayedView() {
        return adapter == null || adapter.getCount() == 0 ? null : adapter.getView(current, null, this);
    }

    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < getChildCount(); i++) {
            mapper.applyToView(getChildAt(i));
        }
    }

    public void resetupChildren() {
        applyToChildren(View::invalidate);
    }

    /** Moves the page up by dy pixels, as far as its bottom edge. */
    public void scrollPage(float dy) {
        View page = getDisplayedView();
        if (page != null) {
            offset = (int) Math.max(0, Math.min(offset + dy, page.getMeasuredHeight() - getHeight()));
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View page = getDisplayedView();
        if (page == null) {
            return;
        }
        if (page.getParent() != this) {
            removeAllViewsInLayout();
            addViewInLayout(page, 0, generateDefaultLayoutParams(), true);
        }
        page.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        page.layout(0, -offset, page.getMeasuredWidth(), page.getMeasuredHeight() - offset);
    }
}
