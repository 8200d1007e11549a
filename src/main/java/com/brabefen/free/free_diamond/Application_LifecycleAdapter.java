/*
 * Forwards lifecycle events to Application: only ON_START reaches it, as a call to
 * onMoveToForeground.
 */
package com.brabefen.free.free_diamond;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Application_LifecycleAdapter implements GeneratedAdapter {
    final Application mReceiver;

    public Application_LifecycleAdapter(Application receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it must approve the call first, which stops
            // onMoveToForeground running twice for one event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }
}
