package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

import androidx.lifecycle.l_2;
import androidx.lifecycle.z_2;

import java.util.HashMap;

/**
 * Dispatches lifecycle events to {@link AppOpenManager}.
 */
public class AppOpenManager_LifecycleAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * onAny events are ignored; only ON_START reaches AppOpenManager.
     */
    public final void callMethods(l_2 event, boolean onAny, z_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == l_2.ON_START) {
            if (hasLogger) {
                // record the call and skip it if onStart was already called
                HashMap calls = logger.a;
                Integer previous = (Integer) calls.get("onStart");
                int mask = previous != null ? previous : 0;
                // Bit 1 of the logger's "onStart" mask records an earlier call, so each logger
                // triggers onStart at most once; without a logger it always runs.
                boolean alreadyCalled = (mask & 1) != 0;
                calls.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
