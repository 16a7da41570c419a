package unnamed;

/** Handles a response and reports through a StringCallback. */
public interface ResponseHandler {
    void onResponse(String response, StringCallback callback);
}
