/*
 * Forwards only the ON_STOP lifecycle event from an observed owner to BaseRfidManager.onStop().
 * Every other event, and the onAny pass, does nothing.
 */
package hr.selveto.floravtc.base.rfid;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BaseRfidManager_LifecycleAdapter implements GeneratedAdapter {
    final BaseRfidManager mReceiver;

    BaseRfidManager_LifecycleAdapter(BaseRfidManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When a logger is passed, onStop() runs only if the logger approves the call.
        if(!onAny && event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
            this.mReceiver.onStop();
        }

    }
}
