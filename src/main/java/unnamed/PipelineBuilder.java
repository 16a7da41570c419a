/*
 * Construction configures the pipeline with 1, then appends ConfiguredStage(2), DefaultStage and
 * ConfiguredStage(1), in that order.
 */
package unnamed;

public class PipelineBuilder extends BasePipeline {
    public PipelineBuilder() {
        buildPipeline();
    }

    public final void buildPipeline() {
        configure(1);
        append(new ConfiguredStage(2))
                .append(new DefaultStage())
                .append(new ConfiguredStage(1));
    }
}
