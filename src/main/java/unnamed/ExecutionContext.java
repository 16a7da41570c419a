/*
 * Property map for a single run that ties together a runtime, a pipeline, a tag and a float array.
 * dispatch stores the fallback result and the values as items, then passes this map and a result
 * to the pipeline.
 */
package unnamed;

public class ExecutionContext extends PropertyMap {

    public RuntimeContext runtime;
    public Pipeline pipeline;
    public NameKey tag;
    public float[] values;
    public Result cachedResult;

    public RuntimeContext getRuntime() {
        return runtime;
    }

    public Client getClient() {
        return runtime.getClient();
    }

    public void dispatch() {
        setItem(NameKey.FALLBACK_RESULT, getFallbackResult());
        setItem(NameKey.VALUES, new FloatArray(values));
        pipeline.process(this, getCachedResult());
    }

    public NameKey getTag() {
        return tag;
    }

    public Result getCachedResult() {
        // The result is created on the first call and reused by later dispatch calls on the same
        // context.
        if (cachedResult == null) {
            cachedResult = pipeline.createResult();
        }
        return cachedResult;
    }

    public void setTagIndex(int index) {
        // For example, index 3 gives the tag P3.
        this.tag = new NameKey("P" + index);
    }

    public Result getFallbackResult() {
        return runtime.getFallbackResult();
    }

}
