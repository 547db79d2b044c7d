/*
 * Abstract widget helper that keeps solver counters and one reusable Measurement, and measures
 * widgets through the parent container's measurer. dispatch writes the requested modes and sizes
 * into that Measurement, calls the measurer, then copies width, height and baseline back onto the
 * widget. onUpdate marks every held widget as captured.
 */
package app.core;

public abstract class BaseSolver extends WidgetHelper {
    public int pendingCount = 0;
    public int pendingLimit = 0;
    public int solvedCount = 0;
    public int depthCount = 0;
    public int startIndex = 0;
    public int endIndex = 0;
    public boolean isRunning = false;
    public int resetCount = 0;
    public int restartCount = 0;

    public abstract void step(int first, int second, int third, int fourth);

    /**
     * Shared by every dispatch call, so its measured values hold only until the next dispatch.
     */
    public Measurement context = new Measurement();
    public Measurer currentQueue = null;

    public void resetFlags() {
        int i = 0;
        // Walks the first widgetCount slots and skips null ones.
        while (i < this.widgetCount) {
            Widget widget = this.widgets[i];
            if (widget != null) {
                widget.captured = true;
            }
            ++i;
        }
        return;
    }

    // Measures the widget with the measurer taken from the parent container and applies the result to it.
    public void dispatch(Widget widget, SizeMode horizontalMode, int horizontalSize, SizeMode verticalMode, int verticalSize) {
        // The measurer is looked up from the parent once and cached in currentQueue; the loop
        // exits at once when there is no parent.
        while (this.currentQueue == null) {
            if (this.parent == null) break;
            this.currentQueue = ((WidgetContainer) this.parent).measurer;
        }

        this.context.horizontalMode = horizontalMode;
        this.context.verticalMode = verticalMode;
        this.context.horizontalSize = horizontalSize;
        this.context.verticalSize = verticalSize;

        this.currentQueue.measure(widget, this.context);

        // Results are read from the shared context right after measure fills it.
        widget.setWidth(this.context.measuredWidth);
        widget.setHeight(this.context.measuredHeight);
        widget.hasBaseline = this.context.measuredHasBaseline;
        widget.setBaselineDistance(this.context.measuredBaseline);
    }

    @Override
    public void onUpdate(final WidgetContainer container) {
        this.resetFlags();
    }
}
