/*
 * Stand-in for PermissionsDispatcher-ktx's PermissionsRequester. launch() calls requiresPermission
 * at once when every permission is already granted. Otherwise it shows the rationale first when
 * Android says one is due, then asks Android for the permissions through the activity's result
 * registry and, on the answer, calls requiresPermission (all granted), onNeverAskAgain (a denied
 * permission may no longer be asked for) or onPermissionDenied. The activity is looked up at
 * launch, so a requester built from a fragment before it is attached still works.
 */
package permissions.dispatcher.ktx

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import permissions.dispatcher.PermissionRequest
import java.util.concurrent.atomic.AtomicInteger

interface PermissionsRequester {
    fun launch()
}

internal class PermissionsRequesterImpl(
    private val permissions: Array<out String>,
    private val activity: () -> FragmentActivity,
    private val onShowRationale: ((PermissionRequest) -> Unit)?,
    private val onPermissionDenied: (() -> Unit)?,
    private val onNeverAskAgain: (() -> Unit)?,
    private val requiresPermission: () -> Unit
) : PermissionsRequester {

    override fun launch() {
        val host = activity()
        if (allGranted(host)) {
            requiresPermission()
            return
        }
        val rationaleDue = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
        if (rationaleDue && onShowRationale != null) {
            onShowRationale.invoke(object : PermissionRequest {
                override fun proceed() = request(host)
                override fun cancel() {
                    onPermissionDenied?.invoke()
                }
            })
        } else {
            request(host)
        }
    }

    private fun allGranted(host: FragmentActivity) = permissions.all {
        ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registers a one-shot launcher without a lifecycle owner, so it may be called at any time,
     * and unregisters it when the answer arrives.
     */
    private fun request(host: FragmentActivity) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register(
            "permissions.dispatcher#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            when {
                allGranted(host) -> requiresPermission()
                permissions.any {
                    ContextCompat.checkSelfPermission(host, it) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(host, it)
                } && onNeverAskAgain != null -> onNeverAskAgain.invoke()
                else -> onPermissionDenied?.invoke()
            }
        }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
