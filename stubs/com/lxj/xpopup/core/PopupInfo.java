/*
 * Stand-in for the XPopup library: the options of one popup, filled in by XPopup.Builder and read
 * by BasePopupView when it shows, handles a touch or a back press, and dismisses.
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Whether the popup's own confirm buttons should also close it. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    /** No blur is drawn here: a blurred background is shown as the same dim shade. */
    public boolean hasBlurBg = false;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Kept for the builder; the stand-in's popups can always be shown again. */
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    /** Kept for the builder; the stand-in's bottom popups are not dragged. */
    public boolean enableDrag = true;
}
