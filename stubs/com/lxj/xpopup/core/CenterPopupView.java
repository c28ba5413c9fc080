/*
 * Stand-in for the XPopup library: a popup whose content sits in the middle of the screen, at
 * most 72% of the window wide unless the subclass says otherwise, and fades in when shown.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    /** Holds the view inflated from getImplLayoutId(). */
    protected FrameLayout centerPopupContainer;
    /** A layout a subclass may pick instead of overriding getImplLayoutId. */
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(this);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.72f);
    }

    @Override
    protected void doShowAnimation() {
        centerPopupContainer.setAlpha(0f);
        centerPopupContainer.setScaleX(0.9f);
        centerPopupContainer.setScaleY(0.9f);
        centerPopupContainer.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(XPopup.getAnimationDuration()).start();
    }
}
