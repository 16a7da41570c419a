/*
 * Delegates to four collaborators. The name generator and string resolver map a source/destination
 * pair to an algorithm, the service source supplies sessions, readiness and sinks, and the digest
 * provider serves calculators.
 */
package unnamed;

public class Resolver {
    public AlgorithmNameGenerator resolver;
    public ServiceSource transport;
    public StringResolver mapper;
    public DigestProvider converter;

    public Resolver(AlgorithmNameGenerator resolver, StringResolver mapper, ServiceSource cs, DigestProvider digs) {
        this.resolver = resolver;
        this.mapper = mapper;
        this.transport = cs;
        this.converter = digs;
    }

    public ServiceSession openChannel() {
        return transport.getSession();
    }

    public ByteSink resolve(AlgorithmIdentifier3 destination, AlgorithmIdentifier3 source) throws DataException {
        String mapping = resolver.resolveName(source, destination);
        AlgorithmIdentifier3 map = mapper.resolve(mapping);
        // Pairs the mapped algorithm with the destination's parameters, so the source's parameters
        // never reach the lookup.
        AlgorithmIdentifier3 key = new AlgorithmIdentifier3(map.getAlgorithm(), destination.getParameters());

        return transport.resolve(key);
    }

    public DigestCalculator convert(AlgorithmIdentifier3 algorithm) throws DataException {
       return converter.get(algorithm);
    }

    public boolean isReady(){
        return transport.isReady();
    }
}
