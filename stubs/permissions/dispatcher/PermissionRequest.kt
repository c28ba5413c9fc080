/*
 * Stand-in for PermissionsDispatcher's PermissionRequest: handed to an onShowRationale callback,
 * which calls proceed() to go on to the system permission prompt or cancel() to give up, which
 * counts as a denial.
 */
package permissions.dispatcher

interface PermissionRequest {
    fun proceed()
    fun cancel()
}
