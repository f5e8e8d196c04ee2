/*
 * Declares only the callbacks; nothing here requests permissions.
 */
package com.gun0912.tedpermission;

import java.util.List;

/**
 * Stand-in for TedPermission's callback (the library is not served here): told whether the
 * permissions asked for were granted. Java, so that callers may declare the denied list with
 * either nullability.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
