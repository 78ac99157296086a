// Replacement for ycpermission's ycpermission.runchinaup.core.callback.PermissionCallback
// (vendor code, not served): the outcome of a permission request.
package ycpermission.runchinaup.core.callback;

import java.util.List;

public interface PermissionCallback {
    /** Every requested permission is held. */
    void onGetAllPermission();

    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
