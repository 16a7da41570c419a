package unnamed;

/** The default values: nothing set, so the flag is off and the numbers are zero. */
public final class ConfigValuesImpl implements ConfigValues {
    @Override
    public boolean getFlag() {
        return false;
    }

    @Override
    public double getRatio() {
        return 0.0;
    }

    @Override
    public long getCount() {
        return 0L;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public long getSize() {
        return 0L;
    }
}
