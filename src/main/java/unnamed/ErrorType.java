package unnamed;

/** The kind of error a TypedException reports. */
public class ErrorType {
}
