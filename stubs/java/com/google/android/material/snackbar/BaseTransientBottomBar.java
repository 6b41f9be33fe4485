// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar: a bar (a
// Snackbar.SnackbarLayout holding the content view) added at the bottom of its parent while shown,
// dismissed after its duration; one bar shows at a time.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(B transientBottomBar, int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static BaseTransientBottomBar<?> current;

    private final ViewGroup targetParent;
    private final Snackbar.SnackbarLayout view;
    private final ContentViewCallback contentViewCallback;
    private final List<BaseCallback<B>> callbacks = new ArrayList<>();
    private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);
    private int duration;

    protected BaseTransientBottomBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new Snackbar.SnackbarLayout(parent.getContext());
        view.addView(content);
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        this.duration = duration;
        return (B) this;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        return (B) this;
    }

    public boolean isShown() {
        return current == this;
    }

    /**
     * The bar shows at once, with no queue or animation: the old bar is dismissed and onShown runs
     * before show() returns, where the real bar shows asynchronously and calls onShown after its
     * slide-in.
     */
    @SuppressWarnings("unchecked")
    public void show() {
        if (current == this) {
            return;
        }
        if (current != null) {
            current.dispatchDismiss(BaseCallback.DISMISS_EVENT_CONSECUTIVE);
        }
        current = this;
        if (view.getParent() == null) {
            targetParent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        contentViewCallback.animateContentIn(0, 0);
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
            callback.onShown((B) this);
        }
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    @SuppressWarnings("unchecked")
    void dispatchDismiss(int event) {
        if (current != this) {
            return;
        }
        current = null;
        handler.removeCallbacks(timeout);
        contentViewCallback.animateContentOut(0, 0);
        targetParent.removeView(view);
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
            callback.onDismissed((B) this, event);
        }
    }
}
