/*
 * Stand-in for MuPDF demo's MuPDFReaderView (com.artifex.mupdfdemo), with the members this app
 * added to it (moveListener, setListener, setSlidingEnable, onHit with the tap point). Viewing: a
 * tap asks the page what it hit and reports it (onHit; nothing hit -> onTapMainDocArea), a
 * sideways swipe turns the page, an upward or downward drag moves it (onDocMotion). Selecting: a
 * drag selects the text between its ends. Drawing: a drag draws an ink line. Each lift of the
 * finger is reported to the listener (up()). After setSlidingEnable(true) — the signature screen
 * calls it when it shows its signature layer over the page — the page takes no more touches, so
 * they go to the views around it.
 */
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MuPDFReaderView extends ReaderView {
    public enum Mode {Viewing, Selecting, Drawing}

    public interface moveListener {
        void up();
    }

    private Mode mode = Mode.Viewing;
    private moveListener listener;
    private boolean slidingEnable;
    private float downX, downY, lastY;
    private boolean moved;

    public MuPDFReaderView(Activity activity) {
        super(activity);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setListener(moveListener listener) {
        this.listener = listener;
    }

    public void setSlidingEnable(boolean enable) {
        slidingEnable = enable;
    }

    public void onDocMotion() {
    }

    public void onHit(Hit item, float x, float y) {
    }

    public void onTapMainDocArea() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slidingEnable) {
            return false;
        }
        View view = getDisplayedView();
        if (!(view instanceof MuPDFPageView)) {
            return false;
        }
        MuPDFPageView page = (MuPDFPageView) view;
        float x = event.getX() - page.getLeft(), y = event.getY() - page.getTop();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = event.getY();
                moved = false;
                if (mode == Mode.Drawing) {
                    page.startDraw(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.abs(x - downX) > slop || Math.abs(y - downY) > slop;
                if (mode == Mode.Selecting) {
                    page.selectText(downX, downY, x, y);
                } else if (mode == Mode.Drawing) {
                    page.continueDraw(x, y);
                } else if (moved) {
                    scrollPage(lastY - event.getY());
                    lastY = event.getY();
                    onDocMotion();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == Mode.Selecting) {
                    page.selectText(downX, downY, x, y);
                } else if (mode == Mode.Drawing) {
                    page.continueDraw(x, y);
                } else if (!moved) {
                    Hit hit = page.passClickEvent(x, y);
                    onHit(hit, event.getX(), event.getY());
                    if (hit == Hit.Nothing) {
                        onTapMainDocArea();
                    }
                } else if (Math.abs(x - downX) > getWidth() / 4f && Math.abs(x - downX) > Math.abs(y - downY)) {
                    setDisplayedViewIndex(getDisplayedViewIndex() + (x < downX ? 1 : -1));
                }
                if (listener != null) {
                    listener.up();
                }
                break;
        }
        return true;
    }
}
