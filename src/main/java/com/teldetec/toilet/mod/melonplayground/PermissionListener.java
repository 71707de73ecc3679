/*
 * Dexter callback for the storage request from NewHomeActivity: it lets the system prompt proceed
 * without a rationale and only reads whether every permission was granted.
 */
package com.teldetec.toilet.mod.melonplayground;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

// Asking for Permission
public final class PermissionListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the token shows the system prompt instead of a rationale.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        report.areAllPermissionsGranted();
    }
}
