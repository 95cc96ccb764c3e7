/*
 * Creates the channel adapter named in the manifest meta-data by reflection and keeps it in a
 * static field for PayTask and the tests.
 */
package com.ec.ke.shen;

import android.content.Context;

import com.ec.union.ecu.spg.intface.ITargetDelegate;
import com.ec.union.ecu.spg.tool.EPTool;
import com.ec.union.ecu.spg.tool.LogTool;

/** The delegate that the manifest's EC_TARGET_DELEGATE names, created once; else null. */
final class DelegateLocator {
    static ITargetDelegate delegate;

    static ITargetDelegate getDelegate(Context context) {
        if (delegate == null) {
            String name = EPTool.getMetaData(context).getString("EC_TARGET_DELEGATE");
            try {
                // A missing name leaves null with nothing logged. A failed load, cast or
                // constructor call is logged and also leaves null, so each later call tries again.
                if (name != null)
                    delegate = (ITargetDelegate) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                LogTool.i("ep delegate " + name + " can't be created: " + e);
            }
        }
        return delegate;
    }
}
