/*
 * Turns each element of an ASN.1 collection into a handler result, chosen by the type of its
 * parsed value, and gathers the results into one report. convertAll walks the collection in order
 * and passes one shared results list to addConverted. For most types addConverted appends one
 * handler, but for multi-value entries MultiValueHandler appends its own results to the list
 * directly. The same config, stream and options are handed to every handler.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ExtensionConverter
{
    /**
     * Pairs a stream source with an identifier, and fetches the input stream from that source on
     * each call.
     */
    public static class ConfiguredStream implements IdentifiedStream
    {
        public final ASN1ObjectIdentifier identifier;

        public StreamSource3 source;
        public AlgorithmIdentifier3 config;

        public ConfiguredStream(AlgorithmIdentifier3 config, ASN1ObjectIdentifier identifier, StreamSource3 source)
        {
            this.config = config;
            this.identifier = identifier;
            this.source = source;
        }

        @Override
        public ASN1ObjectIdentifier getObjectId()
        {
            return identifier;
        }

        @Override
        public InputStream getInputStream()
        {
            return source.getInputStream();
        }
    }

    public static ExtensionReport convert(ConstructedObject extensions, AlgorithmIdentifier3 config, IdentifiedStream stream)
    {
        // Same as convertAll, but with null options.
        return convertAll(extensions, config, stream, null);
    }

    public static ExtensionReport convertAll(ConstructedObject extensions, AlgorithmIdentifier3 config, IdentifiedStream stream, ExtensionOptions options)
    {
        List<ExtensionResult> results = new ArrayList<ExtensionResult>();

        for (int i = 0; i != extensions.size(); i++)
        {
            addConverted(
                results,
                Asn1Utils2.getInstance(extensions.getObjectAt(i)),
                config,
                stream,
                options);
        }

        return new ExtensionReport(results);
    }

    public static void addConverted(List results, Asn1Utils2 extension, AlgorithmIdentifier3 config, IdentifiedStream stream, ExtensionOptions options)
    {
        Asn1Encodable2 parsedValue = extension.getParsedValue();
        ExtensionResult result = null;

        if (parsedValue instanceof KeyTransRecipientInfo)
        {
            result = new SequenceHandler((KeyTransRecipientInfo)parsedValue, config, stream, options);
        }
        else if (parsedValue instanceof TaggedValue)
        {
            result = new TaggedHandler((TaggedValue)parsedValue, config, stream, options);
        }
        else if (parsedValue instanceof MultiValue)
        {
            MultiValueHandler.addResults(results, (MultiValue)parsedValue, config, stream, options);
        }
        else if (parsedValue instanceof EncryptedKeyInfo)
        {
            result = new KeyWrapFactory((EncryptedKeyInfo)parsedValue, config, stream, options);
        }

        // Values of any other type add nothing, so the report can have fewer entries than the
        // collection.
        if (result != null)
        {
            results.add(result);
        }
    }
}
