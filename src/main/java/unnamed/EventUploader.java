/*
 * Uploads events stored per transport context to a backend chosen by the context's backend name,
 * then deletes or keeps them depending on the result. uploadAsync hands runUpload to the executor;
 * runUpload cleans the store, checks connectivity and either reschedules or calls uploadBatch,
 * which loads the events, sends them and passes the response to handleResponse. Every store access
 * runs inside jobDispatcher.dispatch, while the backend call itself runs outside it. Retries go
 * through retryScheduler with an attempt number that grows by one per failure and starts again at
 * 1 after a finished batch.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventUploader {
    public final Context context;
    public final DataStore eventStore;
    public final Executor executor;
    public final Dispatcher3 jobDispatcher;
    public final Lookup backendRegistry;
    public final JobScheduler retryScheduler;
    /**
     * Supplies the base time that the backend's retry delay is added to when a batch succeeds.
     */
    public final Digest clock;

    public EventUploader(Context context, Lookup backendRegistry, DataStore eventStore,
                         JobScheduler jobScheduler, Executor executor, Dispatcher3 jobDispatcher, Digest clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.retryScheduler = jobScheduler;
        this.executor = executor;
        this.jobDispatcher = jobDispatcher;
        this.clock = clock;
    }

    /**
     * uploadBatch runs this inside a dispatch call; it returns whatever the store holds for the
     * context, which may be empty.
     */
    public static Iterable loadEvents(EventUploader uploader, Job2 transportContext) {
        return uploader.eventStore.getAll(transportContext);
    }

    // A transient error keeps the events for a later attempt; any other result removes them.
    public static Object handleResponse(EventUploader uploader, FetchResult backendResponse, Iterable events,
                                        Job2 transportContext, int attemptNumber) {
        // Example: a transient error on attempt 2 records the failure and schedules attempt 3,
        // leaving the events in the store.
        if (backendResponse.getStatus() == FetchResult.Status.TRANSIENT_ERROR) {
            uploader.eventStore.recordFailure(events);
            uploader.retryScheduler.schedule(transportContext, attemptNumber + 1);
        } else {
            uploader.eventStore.removeAll(events);
            // Only a successful response stores a timestamp of current time plus the backend's
            // retry delay; a fatal error just drops the batch.
            if (backendResponse.getStatus() == FetchResult.Status.OK) {
                uploader.eventStore.setTimestamp(transportContext,
                        uploader.clock.getTime() + backendResponse.getRetryDelay());
            }
            // If the store still holds events for this context after the removal, a fresh upload
            // is scheduled that counts from attempt 1 again.
            if (uploader.eventStore.contains(transportContext)) {
                uploader.retryScheduler.schedule(transportContext, 1);
            }
        }
        return null;
    }

    public static Object rescheduleUpload(EventUploader uploader, Job2 transportContext, int attemptNumber) {
        uploader.retryScheduler.schedule(transportContext, attemptNumber + 1);
        return null;
    }

    /**
     * The callback runs in finally, so it fires whether the upload went ahead, was postponed for
     * lack of network or failed with DispatchException; both of the latter schedule attempt number
     * + 1, e.g. 1 becomes 2.
     */
    public static void runUpload(EventUploader uploader, Job2 transportContext, int attemptNumber, Runnable callback) {
        try {
            Dispatcher3 dispatcher = uploader.jobDispatcher;
            DataStore store = uploader.eventStore;
            // Store cleanup is dispatched before anything else, even when the device turns out to
            // be offline.
            dispatcher.dispatch(store::cleanUp);
            if (!uploader.isNetworkAvailable()) {
                uploader.jobDispatcher.dispatch(() -> rescheduleUpload(uploader, transportContext, attemptNumber));
            } else {
                uploader.uploadBatch(transportContext, attemptNumber);
            }
        } catch (DispatchException e) {
            uploader.retryScheduler.schedule(transportContext, attemptNumber + 1);
        } finally {
            callback.run();
        }
    }

    public boolean isNetworkAvailable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; having no active network
        // counts as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void uploadBatch(final Job2 transportContext, final int attemptNumber) {
        Transformer2 backend = backendRegistry.get(transportContext.getBackendName());
        Iterable<TimestampedValue> availableEvents = (Iterable) jobDispatcher.dispatch(
                () -> loadEvents(this, transportContext));

        // An empty batch returns here without reaching handleResponse, so nothing gets
        // rescheduled.
        if (!availableEvents.iterator().hasNext()) {
            return;
        }

        FetchResult backendResponse;
        // An unknown backend name is treated as a fatal error, so handleResponse deletes the batch
        // without storing a timestamp.
        if (backend == null) {
            TransportLogger.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
            backendResponse = FetchResult.fatalError();
        } else {
            List<Value> encodedEvents = new ArrayList<>();
            // Each stored item's value is sent as it is, and the extras come from the transport
            // context.
            for (TimestampedValue availableEvent : availableEvents) {
                encodedEvents.add((Value) availableEvent.getValue());
            }

            BackendRequestBase request = BackendRequestBase.builder()
                    .setEvents(encodedEvents)
                    .setExtras(transportContext.getExtras())
                    .build();
            backendResponse = backend.transform(request);
        }

        // The same events object that was sent is the one handleResponse removes or marks as
        // failed.
        jobDispatcher.dispatch(
                () -> handleResponse(this, backendResponse, availableEvents, transportContext, attemptNumber));
    }

    public void uploadAsync(final Job2 transportContext, final int attemptNumber, Runnable callback) {
        // Entry point: the whole upload runs on the executor, and the callback runs there too when
        // the upload ends.
        executor.execute(
                () -> runUpload(this, transportContext, attemptNumber, callback));
    }
}
