package unnamed;

/**
 * A structure naming an issuer and a serial number.
 */
public interface AlgorithmValuePair {
    ConverterSequence getAlgorithm();

    Asn1Integer getValue();
}
