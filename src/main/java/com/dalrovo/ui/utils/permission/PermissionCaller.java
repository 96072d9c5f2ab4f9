/*
 * Checks runtime permissions against one Activity and requests only those not yet granted.
 * getInstance builds a new wrapper on each call, and the wrapper holds that Activity for both the
 * check and the request.
 */
package com.dalrovo.ui.utils.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCaller {

    private Activity context;

    private PermissionCaller(Activity context) {
        this.context = context;
    }

    public static PermissionCaller getInstance(Activity context) {
        return new PermissionCaller(context);
    }


    /**
     * Returns true only when every permission has status 0 (PERMISSION_GRANTED); an empty array
     * also returns true. Otherwise it requests the denied permissions and returns false, and the
     * answer arrives in the Activity's onRequestPermissionsResult under requestCode.
     */
    public Boolean isListOfPermission(String[] permission, int requestCode) {
        boolean flag = true;
        StringBuilder permissionList = new StringBuilder();
        for (String additionalPermission : permission) {
            if (ContextCompat.checkSelfPermission(this.context, additionalPermission) != 0) {
                flag = false;
                permissionList.append(additionalPermission).append(",");
            }
        }

        if (flag) {
            return true;
        }
        String join = "";
        // Drops the trailing comma, so "A,B," becomes "A,B" and splits back into two names.
        if (permissionList.length() > 1) {
            join = permissionList.substring(0, permissionList.length() - 1);
        }
        if (!join.isEmpty()) {
            reqAllPermissions(join.split(","), requestCode);
        }
        return false;
    }


    private void reqAllPermissions(String[] objArr, int requestCode) {
        ActivityCompat.requestPermissions(this.context, objArr, requestCode);
    }
}
