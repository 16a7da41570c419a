package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A component that runs tasks between begin and end markers and receives network responses; it
 * keeps the last response and counts the tasks it ran.
 */
public class AppComponent {
    public int running;
    public int completed;
    public String lastName;
    public int lastStatus;
    public Throwable lastError;
    public byte[] lastBody;
    public Map<String, List<String>> lastHeaders;

    public synchronized void beginTask() {
        running++;
    }

    public void runTask(Runnable task) {
        task.run();
    }

    public synchronized void endTask() {
        running--;
        completed++;
    }

    public synchronized void handleResponse(String name, int status, Throwable error, byte[] data, Map<String, List<String>> headers) {
        lastName = name;
        lastStatus = status;
        lastError = error;
        lastBody = data;
        lastHeaders = headers;
    }

    public int registeredParts;
    public int initializedParts;

    /** Counts a part made on this component. */
    public synchronized void register(ComponentPart part) {
        registeredParts++;
    }

    public synchronized void onComponentInitialized() {
        initializedParts++;
    }
}
