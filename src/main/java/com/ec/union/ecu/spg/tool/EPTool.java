/*
 * Reads app settings from the manifest meta-data on each call; nothing is cached.
 */
package com.ec.union.ecu.spg.tool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class EPTool {
    /** The manifest's meta-data. */
    public static Bundle getMetaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null)
                return metaData;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A missing package or meta-data block gives an empty Bundle, so callers' lookups get null
        // or false instead of failing.
        return new Bundle();
    }

    /** Whether quit shows the SDK's own exit dialog. */
    public static boolean isUseExitBox(Context context) {
        // An absent key reads as false, so the exit dialog is opt-in.
        return getMetaData(context).getBoolean("EC_USE_EXIT_BOX");
    }
}
