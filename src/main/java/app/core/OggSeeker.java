/*
 * Finds the byte position of the Ogg page just before a target granule, and can first work out the
 * stream's total granule count by scanning to its last page. searchForPosition is a state machine
 * on seekState: 0 starts the total scan, 1 finishes it, 2 bisects using granule interpolation, 3
 * skips forward page by page, and 4 is idle. Each call returns either a byte position to read from
 * next or a negative result: -1 when idle, or -(lowGranule + 2) when a seek ends. startSeek sets
 * up state 2, and createSeekMap offers a map only once a nonzero total is known.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class OggSeeker implements GranuleSeeker
{
    public final OggPageReader2 pageHeader;
    public final DataSource4 source;
    public long startPosition;
    public long lowPosition;
    public long highPosition;
    public long lowGranule;
    public long highGranule;
    public long targetGranule;
    public int seekState;
    public long totalGranules;
    public final long dataStart;
    public final long dataEnd;

    /**
     * Requires dataStart >= 0 and dataEnd > dataStart. If the stream length differs from the data
     * span and the caller has not seen the last page, the given total is ignored and state 0
     * computes it; otherwise the given total is used as is.
     */
    public OggSeeker(final DataSource4 source, final long dataStart, final long dataEnd, final long streamLength, final long totalGranules, final boolean lastPage) {
        NetworkUtils.checkArgument(dataStart >= 0L && dataEnd > dataStart);
        this.source = source;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        if (streamLength != dataEnd - dataStart && !lastPage) {
            this.seekState = 0;
        }
        else {
            this.totalGranules = totalGranules;
            this.seekState = 4;
        }
        this.pageHeader = new OggPageReader2(1);
    }

    @Override
    public final void startSeek(final long targetGranule) {
        // The target is clamped into [0, totalGranules - 1], so with 48000 total granules a target
        // of 50000 becomes 47999. The search bounds are then reset to the whole data range and
        // granules 0 to the total.
        this.targetGranule = AndroidUtil.clamp(targetGranule, 0L, this.totalGranules - 1L);
        this.seekState = 2;
        this.lowPosition = this.dataStart;
        this.highPosition = this.dataEnd;
        this.lowGranule = 0L;
        this.highGranule = this.totalGranules;
    }

    @Override
    public final SeekMap createSeekMap() {
        final long totalGranules = this.totalGranules;
        // A zero total gives null, meaning no seek map can be built.
        if (totalGranules != 0L) {
            return new ClippedSeekMap(this, null);
        }
        return null;
    }

    @Override
    public final long searchForPosition(final ExtractorInput input) throws IOException {
        final int seekState = this.seekState;
        if (seekState != 0) {
            if (seekState != 1) {
                if (seekState != 2) {
                    if (seekState != 3) {
                        if (seekState != 4) {
                            throw new IllegalStateException();
                        }
                        return -1L;
                    }
                }
                else {
                    long nextPosition;
                    // When the bounds have met, bisection is finished and nextPosition = -1 moves
                    // the search into the forward skip.
                    if (this.lowPosition != this.highPosition) {
                        final long currentPosition = input.getPosition();
                        // If no page starts before highPosition, the search restarts from
                        // lowPosition. It fails with IOException only when it is already there,
                        // since that means no page exists in the range.
                        if (!this.pageHeader.skipToNextPage(input, this.highPosition)) {
                            nextPosition = this.lowPosition;
                            if (nextPosition == currentPosition) {
                                throw new IOException("No ogg page can be found.");
                            }
                        }
                        else {
                            this.pageHeader.readPageFromStream(input, false);
                            input.resetPeekPosition();
                            final long granulePosition = this.pageHeader.granulePosition;
                            // A positive distance means the page lies before the target, and a
                            // negative one means it lies past it.
                            final long granuleDistance = this.targetGranule - granulePosition;
                            final int pageSize = this.pageHeader.headerSize + this.pageHeader.payloadSize;
                            // Pages within this granule distance are close enough to finish by skipping forward.
                            if (0L > granuleDistance || granuleDistance >= 72000L) {
                                // A page past the target pulls the upper bound back to its start;
                                // a page before it moves the lower bound to just after the page.
                                if (granuleDistance < 0L) {
                                    this.highPosition = currentPosition;
                                    this.highGranule = granulePosition;
                                }
                                else {
                                    this.lowPosition = input.getPosition() + pageSize;
                                    this.lowGranule = this.pageHeader.granulePosition;
                                }
                                final long highPosition = this.highPosition;
                                nextPosition = this.lowPosition;
                                // Once fewer than 100000 bytes remain, the range collapses to
                                // lowPosition. The next call then finds the bounds equal and skips
                                // forward from there.
                                if (highPosition - nextPosition < 100000L) {
                                    this.highPosition = nextPosition;
                                }
                                else {
                                    final long pageOffset = pageSize * ((granuleDistance <= 0L) ? 2L : 1L);
                                    final long estimateBase = input.getPosition() - pageOffset;
                                    final long upperPosition = this.highPosition;
                                    final long lowerPosition = this.lowPosition;
                                    // Linear interpolation with clamping to [low, high - 1]. For
                                    // example, position 500000, page size 4000 and distance 10000
                                    // give low 504000; with high 1000000 and a granule span of
                                    // 80000, 496000 * 10000 / 80000 + 496000 = 558000. A negative
                                    // distance backs off two page sizes instead of one.
                                    nextPosition = AndroidUtil.clamp((upperPosition - lowerPosition) * granuleDistance / (this.highGranule - this.lowGranule) + estimateBase, lowerPosition, upperPosition - 1L);
                                }
                            }
                            else {
                                nextPosition = -1L;
                            }
                        }
                    }
                    else {
                        nextPosition = -1L;
                    }
                    if (nextPosition != -1L) {
                        return nextPosition;
                    }
                    this.seekState = 3;
                }
                // Skip page by page until the page after the target granule is reached.
                while (true) {
                    this.pageHeader.skipToNextPage(input, -1L);
                    this.pageHeader.readPageFromStream(input, false);
                    if (this.pageHeader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.seekState = 4;
                        // The result is always at most -2 for nonnegative granules, so granule 0
                        // gives -2; for example, lowGranule 40000 returns -40002.
                        return -(this.lowGranule + 2L);
                    }
                    input.skipFully(this.pageHeader.headerSize + this.pageHeader.payloadSize);
                    // The lower bound follows each fully skipped page, so the returned granule is
                    // that of the last page at or before the target.
                    this.lowPosition = input.getPosition();
                    this.lowGranule = this.pageHeader.granulePosition;
                }
            }
        }
        else {
            // The starting position is kept so that, once the total is known, the caller is sent
            // back here.
            final long position = this.startPosition = input.getPosition();
            this.seekState = 1;
            // Jump close to the end of the stream to look for the last page.
            final long lastPageSearchPosition = this.dataEnd - 65307L;
            // When the data end is closer than that distance, no jump is made and the last-page
            // scan runs from the current position in this same call.
            if (lastPageSearchPosition > position) {
                return lastPageSearchPosition;
            }
        }
        // Finds the first page from here, then keeps reading pages until the end-of-stream header
        // bit 0x4, no further page, dataEnd, or a page that cannot be read. The granule of the
        // last page passed over becomes the total.
        this.pageHeader.reset();
        if (!this.pageHeader.skipToNextPage(input, -1L)) {
            // With no page at all, the total cannot be found.
            throw new EOFException();
        }
        this.pageHeader.readPageFromStream(input, false);
        input.skipFully(this.pageHeader.headerSize + this.pageHeader.payloadSize);
        long granulePosition = this.pageHeader.granulePosition;
        while (true) {
            if ((this.pageHeader.headerType & 0x4) == 0x4 || !this.pageHeader.skipToNextPage(input, -1L) || input.getPosition() >= this.dataEnd || !this.pageHeader.readPageFromStream(input, true)) {
                break;
            }
            final int pageSize = this.pageHeader.headerSize + this.pageHeader.payloadSize;
            boolean skipped = false;
            try {
                input.skipFully(pageSize);
                skipped = true;
            }
            catch (EOFException e) {
                // The end of the input was reached inside this page.
            }
            // A page cut off by the end of the input ends the scan without updating the granule,
            // so the total comes from the previous complete page.
            if (!skipped) {
                break;
            }
            granulePosition = this.pageHeader.granulePosition;
        }
        this.totalGranules = granulePosition;
        this.seekState = 4;
        // Sends the caller back to where it was before the last-page scan, now in the idle state.
        return this.startPosition;
    }
}
