/*
 * Stand-in for the XPopup library: a popup whose content spans the bottom of the screen and
 * slides up from the bottom edge when shown. getMaxHeight caps its height.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer(this);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void doShowAnimation() {
        // Starts below the screen edge: the content's height is only known after layout, so the
        // screen height is a safe start.
        bottomPopupContainer.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        bottomPopupContainer.animate().translationY(0f).setDuration(XPopup.getAnimationDuration()).start();
    }
}
