/*
 * Holds a fixed lookup array that maps small integer indices to algorithm identifiers, filled once
 * when the class is first initialized so callers can index it directly.
 */
package unnamed;

/**
 * Algorithm identifiers by index; slots 0 and 1 stay empty.
 */
public class AlgorithmTable extends Expression {

    /**
     * Length 13 gives indices 0 to 12; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static final AlgorithmId3[] ALGORITHM_BY_ID = new AlgorithmId3[13];

    static {
        ALGORITHM_BY_ID[2] = AlgorithmIds.ALGORITHM_2;
        ALGORITHM_BY_ID[3] = AlgorithmIds.ALGORITHM_3;
        ALGORITHM_BY_ID[4] = AlgorithmIds.ALGORITHM_4;
        ALGORITHM_BY_ID[5] = AlgorithmIds.ALGORITHM_5;
        ALGORITHM_BY_ID[6] = AlgorithmIds.ALGORITHM_6;
        ALGORITHM_BY_ID[7] = AlgorithmIds.ALGORITHM_7;
        ALGORITHM_BY_ID[8] = AlgorithmIds.ALGORITHM_8;
        ALGORITHM_BY_ID[9] = AlgorithmIds.ALGORITHM_9;
        ALGORITHM_BY_ID[10] = AlgorithmIds.ALGORITHM_10;
        ALGORITHM_BY_ID[11] = AlgorithmIds.ALGORITHM_11;
        ALGORITHM_BY_ID[12] = AlgorithmIds.ALGORITHM_12;
    }
}
