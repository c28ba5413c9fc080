/*
 * Stand-in for the XPopup library: the base of every popup. It is a full-screen FrameLayout that
 * show() adds over the activity's content (inside the window's decor view), with a dimmed
 * background and the popup content as its only child. The first show runs initPopupContent (which
 * inflates getImplLayoutId() into the content) and then onCreate. A tap outside the content or the
 * back key dismiss it when the options allow; dismiss removes it from the window, calls onDismiss
 * and then runs the runnable given to dismissWith.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** 0 means the content's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** 0 means the content's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The container the subclass made as this view's first child. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    /** Inflates getImplLayoutId() into the content container. */
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, (ViewGroup) getPopupContentView(), true);
        }
    }

    /** Runs once, on the first show, before onCreate. */
    protected void initPopupContent() {
        if (((ViewGroup) getPopupContentView()).getChildCount() == 0) {
            addInnerContent();
        }
    }

    /** Runs once, on the first show, after initPopupContent. */
    protected void onCreate() {
    }

    /** Runs after the popup has left the window. */
    protected void onDismiss() {
    }

    /** Animates the content in; subclasses choose the motion. */
    protected void doShowAnimation() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        doShowAnimation();
        if (popupInfo.autoOpenSoftInput) {
            final EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                editText.post(() -> inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
            }
        }
        return this;
    }

    public void dismiss() {
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (getParent() != null) {
            inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Dismisses, then runs the runnable (at once if the popup is not showing). */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismissWith(runnable), delay);
    }

    /** Consumes every touch so views below stay untouched; a tap outside the content may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect bounds = new Rect();
            getPopupContentView().getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The content container: it measures its child within the popup's getPopupWidth/Height
     * (exact sizes) and getMaxWidth/Height (caps), read at each measure. A match_parent child
     * gets all the room so capped, as the library gives it.
     */
    protected static class PopupContainer extends FrameLayout {
        private final BasePopupView popup;

        public PopupContainer(BasePopupView popup) {
            super(popup.getContext());
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams child = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : new LayoutParams(0, 0);
            super.onMeasure(limit(widthMeasureSpec, popup.getPopupWidth(), popup.getMaxWidth(), child.width),
                    limit(heightMeasureSpec, popup.getPopupHeight(), popup.getMaxHeight(), child.height));
        }

        private static int limit(int spec, int exact, int max, int childSize) {
            if (childSize == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) {
                spec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
            }
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
