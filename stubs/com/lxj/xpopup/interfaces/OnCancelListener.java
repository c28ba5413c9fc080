/*
 * Stand-in for the XPopup library: called when a popup's cancel button is pressed.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
