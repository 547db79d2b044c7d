/*
 * Computes the extreme positions reachable from an anchor by walking its dependency graph:
 * minOffset keeps the smallest value and maxOffset the largest. Each step adds the dependent
 * anchor's margin and skips anchors of the same run. At the run's far edge, the walk also crosses
 * the run by its wrap size to the opposite anchor. An anchor of a HelperLayoutRun ends the walk
 * and returns the incoming value.
 */
package app.core;

import java.util.ArrayList;

public class TimelineOffsetCalculator {
	
	public LayoutRun node = null;
	public ArrayList items = new ArrayList<>();

	public static int instanceCount = 0;

	/**
	 * from is the listener's position; e.g. a dependent with margin 8 is visited at from + 8.
	 */
	public final long minOffset(AnchorNode listener, long from) {
		LayoutRun node = listener.run;
		boolean isTree = node instanceof HelperLayoutRun;
		if (isTree) {
			return from;
		}

        long offset = from;
		for (int i = 0, l = listener.dependencies.size(); i < l; i++) {
			AnchorLink item = (AnchorLink) listener.dependencies.get(i);
			if (item instanceof AnchorNode) {
				AnchorNode child = (AnchorNode) item;
                // Anchors of the listener's own run are skipped here; the run itself is crossed
                // only by the end-anchor step below.
                if(child.run!=node) {
                    long off = minOffset(child, from + child.margin);

                    if (off < offset)
                        offset = off;

                }
			}
		}



		// From the end anchor, subtracting the wrap size gives the start position; e.g. from 100,
		// wrap 40 and start margin 10 recurse from 60 and also offer 50.
		if(listener == node.end) {


			long parentOffset = minOffset(node.start, from - node.getWrapDimension());
			if(parentOffset < offset) {
				offset = parentOffset;
			}

			long margin = (from - node.getWrapDimension()) - node.start.margin;
			if(margin < offset) {
				offset = margin;
			}

		}

		return offset;
	}

	public final long maxOffset(AnchorNode listener, long from) {
		LayoutRun node = listener.run;
		boolean isTree = node instanceof HelperLayoutRun;
		if (isTree) {
			return from;
		}

        long offset = from;
		for (int i = 0, l = listener.dependencies.size(); i < l; i++) {
			AnchorLink item = (AnchorLink) listener.dependencies.get(i);
			if (item instanceof AnchorNode) {
				AnchorNode child = (AnchorNode) item;
                if(child.run!=node) {
                    long off = maxOffset(child, from + child.margin);

                    if (off > offset)
                        offset = off;

                }
			}
		}



		// Mirror of minOffset: from the start anchor, add the wrap size; e.g. from 100, wrap 40
		// and end margin 10 recurse from 140 and also offer 130.
		if(listener == node.start) {


			long parentOffset = maxOffset(node.end, from + node.getWrapDimension());
			if(parentOffset > offset) {
				offset = parentOffset;
			}

			long margin = (from + node.getWrapDimension()) - node.end.margin;
			if(margin > offset) {
				offset = margin;
			}

		}

		return offset;
	}
	
	public TimelineOffsetCalculator(LayoutRun node, int type) {
		// Counts every construction in a static field shared by all instances.
		instanceCount++;
		this.node = node;
	}

}
