package com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    /** Returns how many of the permissions are not granted, so 0 means all are. */
    public static int checkPermissions(String[] permissions, Context context) {
        int missing = 0;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing++;
            }
        }
        return missing;
    }
}
