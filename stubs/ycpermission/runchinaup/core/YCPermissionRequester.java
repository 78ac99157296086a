// Replacement for ycpermission's ycpermission.runchinaup.core.YCPermissionRequester (vendor code,
// not served): asks for the info's permissions through the platform API (after an explanation
// dialog when the user has refused before) and reports granted / denied to the callback. An
// activity hands its onRequestPermissionsResult on; for a fragment a hidden child fragment takes
// the answer.
package ycpermission.runchinaup.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ycpermission.runchinaup.core.callback.PermissionCallback;

public class YCPermissionRequester {
    static final int REQUEST_CODE = 0x7C01;
    private static final String FRAGMENT_TAG = "ycpermission.request";

    private final RequestPermissionInfo permissionInfo;

    public YCPermissionRequester(RequestPermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public RequestPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void requestPermission(Activity activity, PermissionCallback callback) {
        List<String> missing = missing(activity);
        if (missing.isEmpty()) {
            callback.onGetAllPermission();
            return;
        }
        String[] perms = missing.toArray(new String[0]);
        explainThen(activity, activity, missing, callback,
                () -> ActivityCompat.requestPermissions(activity, perms, REQUEST_CODE));
    }

    public void requestPermission(Fragment fragment, PermissionCallback callback) {
        Activity activity = fragment.requireActivity();
        List<String> missing = missing(activity);
        if (missing.isEmpty()) {
            callback.onGetAllPermission();
            return;
        }
        String[] perms = missing.toArray(new String[0]);
        explainThen(activity, fragment, missing, callback, () -> {
            RequestFragment request = new RequestFragment();
            request.requester = this;
            request.callback = callback;
            request.permissions = perms;
            fragment.getChildFragmentManager().beginTransaction().add(request, FRAGMENT_TAG).commitAllowingStateLoss();
        });
    }

    /** Sorts the answer to this requester's request into granted and denied for the callback. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults, PermissionCallback callback) {
        if (requestCode != REQUEST_CODE || permissions == null || grantResults == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (permissions.length == 0) {
            // an interrupted request
            for (String p : permissionInfo.getPermissionArr()) denied.add(p);
        }
        if (!granted.isEmpty()) callback.onPermissionsGranted(requestCode, granted);
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(requestCode, denied);
        } else {
            callback.onGetAllPermission();
        }
    }

    /** For permissions refused with "don't ask again", offers the app's settings page. */
    public boolean checkDeniedPermissionsNeverAskAgain(Activity activity, List<String> deniedPermissions) {
        return checkNeverAskAgain(activity, activity, deniedPermissions);
    }

    public boolean checkDeniedPermissionsNeverAskAgain(Fragment fragment, List<String> deniedPermissions) {
        return checkNeverAskAgain(fragment.requireActivity(), fragment, deniedPermissions);
    }

    private boolean checkNeverAskAgain(Activity activity, Object host, List<String> deniedPermissions) {
        if (deniedPermissions == null) return false;
        boolean neverAsk = false;
        for (String p : deniedPermissions) {
            if (!shouldShowRationale(host, p)) {
                neverAsk = true;
                break;
            }
        }
        if (!neverAsk) return false;
        new AlertDialog.Builder(activity)
                .setTitle(permissionInfo.getPermissionTitle())
                .setMessage(permissionInfo.getAgainPermissionMessage())
                .setPositiveButton(text(permissionInfo.getAgainPermissionSureText(), activity, android.R.string.ok), (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(text(permissionInfo.getAgainPermissionCancelText(), activity, android.R.string.cancel), null)
                .show();
        return true;
    }

    private List<String> missing(Context context) {
        List<String> missing = new ArrayList<>();
        for (String p : permissionInfo.getPermissionArr()) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    /** Shows the explanation first when the user has refused one of them before. */
    private void explainThen(Activity activity, Object host, List<String> missing, PermissionCallback callback, Runnable request) {
        boolean explain = false;
        for (String p : missing) {
            if (shouldShowRationale(host, p)) {
                explain = true;
                break;
            }
        }
        if (!explain || permissionInfo.getPermissionMessage() == null) {
            request.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(permissionInfo.getPermissionTitle())
                .setMessage(permissionInfo.getPermissionMessage())
                .setCancelable(false)
                .setPositiveButton(text(permissionInfo.getPermissionSureText(), activity, android.R.string.ok), (d, w) -> request.run())
                .setNegativeButton(text(permissionInfo.getPermissionCancelText(), activity, android.R.string.cancel),
                        (d, w) -> callback.onPermissionsDenied(REQUEST_CODE, missing))
                .show();
    }

    private static boolean shouldShowRationale(Object host, String permission) {
        if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(permission);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, permission);
    }

    private static String text(String given, Context context, int fallback) {
        return given != null ? given : context.getString(fallback);
    }

    /** Hidden fragment that makes a fragment's request and takes the answer. */
    public static class RequestFragment extends Fragment {
        YCPermissionRequester requester;
        PermissionCallback callback;
        String[] permissions;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requester == null) {
                // recreated without its request
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requester != null) {
                requester.onRequestPermissionsResult(requireActivity(), requestCode, perms, grantResults, callback);
            }
            remove();
        }

        private void remove() {
            FragmentManager manager = getParentFragmentManager();
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
