package unnamed;

/**
 * Check for whether something is enabled.
 */
public interface EnabledCheck
{
    /**
     * Return true if enabled.
     *
     * @return true if enabled, false otherwise.
     */
    boolean isEnabled();
}
