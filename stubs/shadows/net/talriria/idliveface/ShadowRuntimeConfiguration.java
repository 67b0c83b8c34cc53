// Stand-in for the native side of RuntimeConfiguration (liveness SDK library): init fills the
// thread counts from the request and this machine (0 worker threads means one per processor).
package net.talriria.idliveface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "net.talriria.idliveface.RuntimeConfiguration")
public class ShadowRuntimeConfiguration {

    @RealObject
    private Object realConfiguration;

    @Implementation
    protected void init(int workerThreads) {
        int processors = Runtime.getRuntime().availableProcessors();
        ReflectionHelpers.setField(realConfiguration, "workerThreads", workerThreads > 0 ? workerThreads : processors);
        ReflectionHelpers.setField(realConfiguration, "backendThreads", processors);
        ReflectionHelpers.setField(realConfiguration, "backendInvocations", 1);
    }
}
