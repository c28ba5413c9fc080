/*
 * Stand-in for the Android-PickerView wheel library: told the index a WheelView came to rest on
 * after the user scrolled or tapped it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
