package unnamed;

/** Where converter factories are looked up. */
public final class ConverterRegistry {
    public interface ConverterFactory {
    }
}
