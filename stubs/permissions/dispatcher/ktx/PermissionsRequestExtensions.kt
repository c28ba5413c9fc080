/*
 * Stand-in for PermissionsDispatcher-ktx's constructPermissionsRequest extensions on
 * FragmentActivity and Fragment: each builds a PermissionsRequester for the given permissions and
 * callbacks; nothing is asked until launch() is called.
 */
package permissions.dispatcher.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.dispatcher.PermissionRequest

fun FragmentActivity.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
): PermissionsRequester = PermissionsRequesterImpl(
    permissions, { this }, onShowRationale, onPermissionDenied, onNeverAskAgain, requiresPermission
)

fun Fragment.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
): PermissionsRequester = PermissionsRequesterImpl(
    permissions, { requireActivity() }, onShowRationale, onPermissionDenied, onNeverAskAgain, requiresPermission
)
