/*
 * Routes Android lifecycle events from an observed owner to a BaseInteractor: ON_START calls
 * start() and ON_STOP calls stop(). Each call runs only when no MethodCallsLogger is given or the
 * logger approves it.
 */
package hr.selveto.floravtc.base.interactor;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BaseInteractor_LifecycleAdapter implements GeneratedAdapter {
    final BaseInteractor mReceiver;

    BaseInteractor_LifecycleAdapter(BaseInteractor receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing runs when onAny is true, and events other than ON_START and ON_STOP are ignored.
        if(!onAny) {
            if(event == Lifecycle.Event.ON_START) {
                if(!hasLogger || logger.approveCall("start", 1)) {
                    this.mReceiver.start();
                }
            } else if(event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("stop", 1))) {
                this.mReceiver.stop();
            }
        }

    }
}
