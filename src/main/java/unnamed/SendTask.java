/*
 * Captures the arguments of one send request so it can run later; running it fetches the sender
 * from the service engine at that moment and passes the shared result reference, name, token, path
 * and flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SendTask implements Runnable {
    public final Dispatcher4 service;
    public final AtomicReference resultRef;
    public final String name;
    public final String token;
    public final String path;
    public final boolean flag;

    public SendTask(Dispatcher4 service, AtomicReference resultRef, String name, String token, String path, boolean flag) {
        this.service = service;
        this.resultRef = resultRef;
        this.name = name;
        this.token = token;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public final void run() {
        service.engine.getSender().sendRequest(resultRef, name, token, path, flag);
    }
}
