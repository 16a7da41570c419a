package unnamed;

public class SettingsHolder2 extends BaseAlgorithms {
    /**
     * Taken once per instance, at construction, from SettingsManager.Holder.getInstance().
     */
    public SettingsManager manager = SettingsManager.Holder.getInstance();
}
