/*
 * Declares a callback with one method, which receives a ResultSource together with both the new
 * and the previous ResultValue.
 */
package unnamed;

public interface ResultHandler2 {

    void handle(ResultSource dialog, ResultValue result,
            ResultValue previousResult);
}
