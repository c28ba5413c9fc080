/*
 * Fragment transactions shared by the Fragmentation stand-ins (SupportActivity, SupportFragment):
 * finding a fragment by class, loading root fragments, showing one fragment while hiding others,
 * and passing the back key to the visible fragment, innermost first.
 */
package me.yokeyword.fragmentation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class SupportTransactions {
    private SupportTransactions() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment,
                         boolean addToBackStack, boolean allowAnimation) {
        Fragment fragment = (Fragment) toFragment;
        FragmentTransaction ft = fm.beginTransaction();
        if (allowAnimation) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        ft.add(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition,
                                 ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows showFragment and hides hideFragment; with no hideFragment every other fragment of the
     * manager is hidden. A null showFragment only hides.
     */
    static void showHide(FragmentManager fm, @Nullable ISupportFragment showFragment,
                         @Nullable ISupportFragment hideFragment) {
        if (showFragment != null && showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (showFragment != null) {
            ft.show((Fragment) showFragment);
        }
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        } else if (showFragment != null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != showFragment && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Offers the back key to the last visible fragment of fm: its own children first, then the
     * fragment itself, then its child back stack. Returns whether anyone took it.
     */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isVisible()) {
                FragmentManager children = fragment.getChildFragmentManager();
                if (dispatchBack(children) || ((ISupportFragment) fragment).onBackPressedSupport()) {
                    return true;
                }
                if (children.getBackStackEntryCount() > 0) {
                    children.popBackStack();
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
