/*
 * Stand-in for the Android-PickerView library: handed the picker's custom layout once it has been
 * inflated, so the caller can wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
