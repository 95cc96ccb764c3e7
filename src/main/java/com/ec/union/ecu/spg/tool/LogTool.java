/*
 * Writes info lines to the Android log under the tag EPSDK.
 */
package com.ec.union.ecu.spg.tool;

import android.util.Log;

public class LogTool {
    public static void i(String msg) {
        Log.i("EPSDK", msg);
    }
}
