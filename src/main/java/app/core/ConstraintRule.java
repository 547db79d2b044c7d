/*
 * Dependency-graph run for a guideline widget, built around a single start node. apply attaches
 * that node to the parent's horizontal run when the orientation is 1, or to the vertical run
 * otherwise. The node sits at a fixed offset from the parent's start or end, or is delegated to
 * follow the parent's end. apply also makes both ends of the widget's own run depend on that node.
 * update resolves the delegated case as a fraction of its target, and updateValue copies the
 * result into guidelineX or guidelineY.
 */
package app.core;

public class ConstraintRule extends WidgetRun {

    public ConstraintRule(AnchorPoint anchorPoint) {
        super(anchorPoint);
        anchorPoint.horizontalRun.reset();
        anchorPoint.verticalRun.reset();
        int orientation = ((GuidelineWidget) anchorPoint).orientation;
        this.orientation = orientation;
    }

    @Override
    public void update(Dependency dependencyNode) {
        DependencyNode node = this.startNode;
        // Returns early unless the start node is ready and still unresolved, so this path resolves
        // a node at most once.
        if (!node.ready || node.resolved) {
            return;
        }
        // The first target is the parent node that apply attached to the start node.
        DependencyNode source = (DependencyNode) node.targets.get(0);
        GuidelineWidget guideline = (GuidelineWidget) this.widget;
        // This rounds to the nearest integer. A target of 300 with relativePercent 0.25 gives 75.0
        // + 0.5, so 75. A target of 301 with 0.5 gives 150.5 + 0.5, so 151.
        int value = (int) ((source.value * guideline.relativePercent) + 0.5f);
        this.startNode.resolve(value);
    }

    @Override
    public void apply() {
        AnchorPoint anchorPoint = this.widget;
        GuidelineWidget guideline = (GuidelineWidget) anchorPoint;
        int mRelativeBegin = guideline.relativeBegin;
        int mRelativeEnd = guideline.relativeEnd;
        if (guideline.orientation == 1) {
            // A value of -1 skips an offset, and relativeBegin is used before relativeEnd when
            // both are set.
            if (mRelativeBegin != -1) {
                // Each link is recorded on both sides: the start node targets the parent node, and
                // the parent node lists it as a dependent.
                this.startNode.targets.add(anchorPoint.parent.horizontalRun.startNode);
                this.widget.parent.horizontalRun.startNode.dependents.add(this.startNode);
                this.startNode.margin = mRelativeBegin;
            } else if (mRelativeEnd != -1) {
                this.startNode.targets.add(anchorPoint.parent.horizontalRun.endNode);
                this.widget.parent.horizontalRun.endNode.dependents.add(this.startNode);
                // An end offset becomes a negative margin, so relativeEnd 20 gives margin -20 from
                // the parent's end.
                this.startNode.margin = -mRelativeEnd;
            } else {
                // With neither offset set, the node is delegated and follows the parent's end
                // node; update later gives it its value through relativePercent.
                DependencyNode node = this.startNode;
                node.delegated = true;
                node.targets.add(anchorPoint.parent.horizontalRun.endNode);
                this.widget.parent.horizontalRun.endNode.dependents.add(this.startNode);
            }
            // Both ends of the widget's own horizontal run now depend on the guideline's start
            // node.
            connect(this.widget.horizontalRun.startNode);
            connect(this.widget.horizontalRun.endNode);
            return;
        }
        // Any orientation other than 1 takes the same steps on the vertical runs.
        if (mRelativeBegin != -1) {
            this.startNode.targets.add(anchorPoint.parent.verticalRun.startNode);
            this.widget.parent.verticalRun.startNode.dependents.add(this.startNode);
            this.startNode.margin = mRelativeBegin;
        } else if (mRelativeEnd != -1) {
            this.startNode.targets.add(anchorPoint.parent.verticalRun.endNode);
            this.widget.parent.verticalRun.endNode.dependents.add(this.startNode);
            this.startNode.margin = -mRelativeEnd;
        } else {
            DependencyNode node = this.startNode;
            node.delegated = true;
            node.targets.add(anchorPoint.parent.verticalRun.endNode);
            this.widget.parent.verticalRun.endNode.dependents.add(this.startNode);
        }
        connect(this.widget.verticalRun.startNode);
        connect(this.widget.verticalRun.endNode);
    }

    /**
     * Makes node depend on this run's start node, adding the link in both directions.
     */
    public final void connect(DependencyNode node) {
        this.startNode.dependents.add(node);
        node.targets.add(this.startNode);
    }

    @Override
    public void updateValue() {
        AnchorPoint anchorPoint = this.widget;
        if (((GuidelineWidget) anchorPoint).orientation == 1) {
            anchorPoint.guidelineX = this.startNode.value;
        } else {
            anchorPoint.guidelineY = this.startNode.value;
        }
    }

    @Override
    public void reset() {
        this.startNode.clear();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
