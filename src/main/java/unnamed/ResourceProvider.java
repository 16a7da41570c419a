/*
 * Interface supplying a content part holder and a pair of style values.
 */
package unnamed;

public interface ResourceProvider {
    BooleanHolder getContentPart();

    IntPair getStyles();
}
