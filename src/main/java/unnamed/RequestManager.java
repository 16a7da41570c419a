package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * Starts and keeps the requests put on targets, with the default options and transitions that new
 * builders take.
 */
public class RequestManager {
    public RequestOptions defaultRequestOptions = new RequestOptions();
    public final List<Task> requests = new ArrayList<>();

    public RequestOptions getDefaultRequestOptions() {
        return defaultRequestOptions;
    }

    public <T> TransitionOptions<?, T> getDefaultTransitionOptions(Class<T> transcodeClass) {
        return new TransitionOptions<>();
    }

    /** Starts the target's new request and keeps it until cleared. */
    public void track(Target<?> target, Task request) {
        requests.add(request);
        request.resume();
    }

    /** Clears the target's request, if any, and takes it off the target. */
    public void clear(Target<?> target) {
        if (target == null) {
            return;
        }
        Task request = target.getRequest();
        if (request != null) {
            requests.remove(request);
            request.clear();
            target.setRequest(null);
        }
    }
}
