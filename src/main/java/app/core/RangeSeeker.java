/*
 * Searches a stream for a target position. The constructor builds SearchBounds, initRange turns
 * them into a mutable SearchRange, and searchPosition asks the PositionSearcher about the data at
 * the range's next position. Each answer narrows the lower or upper side until there is an exact
 * hit, the range is small enough, or the next probe cannot be reached by skipping. currentRange is
 * the state they share: initRange must run before searchPosition, and reset clears it.
 */
package app.core;

import java.util.Objects;

/**
 * Seeker for a particular search, initialized with the search bounds and target stream position.
 */
public abstract class RangeSeeker {
    public final PositionSearcher source;
    public final SearchBounds bounds;
    public final int minRangeSize;
    public SearchRange currentRange;

    public RangeSeeker(TimeMapping timedResponses, PositionSearcher source,
                       long startPosition, long endPosition, long firstFrame,
                       long approxBytesPerFrame, long maxPosition, long targetPosition, int minRangeSize) {
        this.source = source;
        this.minRangeSize = minRangeSize;
        bounds = new SearchBounds(timedResponses,
                startPosition, endPosition, firstFrame, approxBytesPerFrame, maxPosition, targetPosition);
    }

    public final void initRange(long startPosition) {
        // A range is rebuilt only when none exists or it was made for a different start position,
        // so repeated calls with the same position keep the narrowing already done.
        if (this.currentRange == null || this.currentRange.seekTime != startPosition) {
            Objects.requireNonNull(this.bounds.timeMapping);
            this.currentRange = new SearchRange(startPosition, startPosition, this.bounds.lowerValue, this.bounds.upperValue,
                    this.bounds.lowerPosition, this.bounds.upperPosition, this.bounds.stepSize);
        }
    }

    public int searchPosition(SeekableInput extractorInput, SeekPosition positionHolder, SearchListener timestampSearcher) {
        PositionSearcher searcher = this.source;
        Objects.requireNonNull(searcher);
        while (true) {
            SearchRange range = this.currentRange;
            Objects.requireNonNull(range);
            long lowerPosition = range.lowerPosition;
            long upperPosition = range.upperPosition;
            long nextPosition = range.nextPosition;
            // Once the range spans minRangeSize bytes or fewer, the search stops at the lower
            // bound; for example, lower 1000, upper 1500 and minRangeSize 500 end here at 1000.
            if (upperPosition - lowerPosition <= minRangeSize) {
                reset(false, lowerPosition);
                return finishSeek(extractorInput, lowerPosition, positionHolder);
            } else if (!trySkip(extractorInput, nextPosition)) {
                // trySkip failed, so the input is behind nextPosition or too far before it, and
                // finishSeek stores nextPosition and returns 1.
                return finishSeek(extractorInput, nextPosition, positionHolder);
            } else {
                // Peeking restarts from the skipped-to position before the searcher reads.
                extractorInput.peekOffset = 0;
                SearchResult result = searcher.search(extractorInput, range.target, null);
                int i = result.type;
                // Type -3 ends at nextPosition, -2 moves the lower bound, -1 moves the upper
                // bound, 0 is an exact hit, and any other type throws.
                if (i == -3) {
                    reset(false, range.nextPosition);
                    return finishSeek(extractorInput, range.nextPosition, positionHolder);
                } else if (i != -2) {
                    if (i != -1) {
                        if (i == 0) {
                            // The range is cleared, then the input skips to the hit if it can, so
                            // finishSeek returns 0 when the skip landed there and 1 when a seek is
                            // still needed.
                            reset(true, result.position);
                            trySkip(extractorInput, result.position);
                            return finishSeek(extractorInput, result.position, positionHolder);
                        }
                        throw new IllegalStateException("Invalid case");
                    }
                    // The sample becomes the new upper bound, and the next probe is recomputed
                    // between the old lower bound and it.
                    range.upperValue = result.value;
                    range.upperPosition = result.position;
                    range.nextPosition = SearchRange.computeNextPosition(range.target, range.lowerValue, result.value, range.lowerPosition, result.position, range.stepSize);
                } else {
                    // The sample becomes the new lower bound, and the next probe is recomputed
                    // between it and the old upper bound.
                    range.lowerValue = result.value;
                    range.lowerPosition = result.position;
                    range.nextPosition = SearchRange.computeNextPosition(range.target, result.value, range.upperValue, result.position, range.upperPosition, range.stepSize);
                }
            }
        }
    }

    public final void reset(boolean canReadExactly, long position) {
        // With the range dropped, the next initRange builds a fresh one from bounds.
        this.currentRange = null;
        this.source.onSearchFinished();
    }

    /**
     * Attempts to skip forward to {@code target} position.
     *
     * @param input a {@link SeekableInput} to skip data.
     * @param target The target position to skip to.
     * @return Whether skipping finished successfully.
     */
    public final boolean trySkip(SeekableInput input, long target) {
        long bytesToSkip = target - input.position;
        // Skips only forward and at most 256 KiB (262144 bytes); for example, from position 1000 a
        // target of 300000 needs 299000 bytes, so it returns false.
        if (bytesToSkip < 0 || bytesToSkip > 256 * 1024) {
            return false;
        }
        input.skipFully((int) bytesToSkip);
        return true;
    }

    public final int finishSeek(SeekableInput input, long offset, SeekPosition positionHolder) {
        // 0 means the input already sits at offset; otherwise the offset goes into positionHolder
        // and 1 tells the caller to seek there.
        if (offset == input.position) {
            return 0;
        }
        positionHolder.value = offset;
        return 1;
    }
}
