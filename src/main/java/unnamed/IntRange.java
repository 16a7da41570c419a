package unnamed;

/**
 * Start and end are public and never validated, so nothing enforces start <= end.
 */
public abstract class IntRange {
    public int start;
    public int end;

    /**
     * Retorna o final do intervalo.
     *
     * @return o final deste intervalo.
     */
    public int getEnd() {
        return end;
    }

    /**
     * Retorna o início do intervalo.
     *
     * @return o início deste intervalo.
     */
    public int getStart() {
        return start;
    }


}
