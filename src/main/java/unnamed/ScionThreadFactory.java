/*
 * Creates threads through the JDK default factory and names each one "ScionFrontendApi", so every
 * thread from this factory has the same name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public ThreadFactory delegate;

    public ScionThreadFactory(AppMeasurement appMeasurement) {
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
