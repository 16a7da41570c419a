/*
 * A block container built from key-generation parameters and key-pair info; create returns a
 * KeyPairWrapper only when the parameters' options are enabled.
 */
package unnamed;

public class NodeChannel extends BlockContainer {

    public NodeChannel(KeyGenParams params,
                       KeyPairInfo info) {
        super(params,info);
    }

    public static  NodeChannel create(KeyGenParams params,
                                      KeyPairInfo info){
        if(!params.getOptions().isEnabled()){
            params.reportUnsupported();
            // throw null raises a NullPointerException once the report is made.
            throw null;
        }
        return new KeyPairWrapper(params,info);
    }

    @Override
    public Handle setNeedsLayout(final boolean needsLayout) {
        KeyGenParams itemFormatter = (KeyGenParams)getOwner();
        itemFormatter.prepare();
        // Asking for layout is reported as invalid and ends in an exception; otherwise null is
        // returned.
        if(needsLayout){
            itemFormatter.reportInvalid();
            throw null;
        }else{
            return null;
        }
    }

    @Override
    public String toString() {
        return "[" + getClass().getSimpleName() + "] " + describe();
    }

}
