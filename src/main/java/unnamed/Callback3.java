/*
 * Callback that receives one Payload per event through onEvent.
 */
package unnamed;

public interface Callback3 {

    void onEvent(Payload payload);
}
