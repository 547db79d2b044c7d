/*
 * Builds a Pipeline in mode 1 and adds its stages in a fixed order: TransitionSet2(2), PassStage,
 * then TransitionSet2(1).
 */
package app.core;

public class ConfiguredPipeline extends Pipeline {
    public ConfiguredPipeline() {
        setMode(1);
        addStage(new TransitionSet2(2));
        addStage(new PassStage());
        addStage(new TransitionSet2(1));
    }
}
