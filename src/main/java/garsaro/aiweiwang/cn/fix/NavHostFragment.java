/*
 * The app's NavHostFragment: the type the activities' fragment lookups and the label settings
 * screen name for the navigation host; it behaves as androidx's NavHostFragment.
 */
package garsaro.aiweiwang.cn.fix;

public class NavHostFragment extends androidx.navigation.fragment.NavHostFragment {
}
