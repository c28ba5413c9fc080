/*
 * Stand-in for Fragmentation's ISupportFragment: what SupportActivity and SupportFragment need from
 * a fragment they load, show, hide and send the back key to.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ISupportFragment {
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}
