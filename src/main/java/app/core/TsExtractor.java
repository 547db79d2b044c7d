/*
 * Demultiplexes a transport stream of 188-byte packets, each starting with sync byte 0x47. sniff
 * looks for five sync bytes one packet apart and leaves the probed bytes buffered. While seekReady
 * is set, read first steps patReader through reading the first and last PCR to get a duration, and
 * gives the output a seeker or clock. After that, read handles one packet per call and routes its
 * payload to the SampleParser stored for its PID.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media2.exoplayer.external.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Extractor for TS streams. */
public final class TsExtractor implements Demuxer {

    /**
     * Holds 50 packets; read compacts the buffer once less than one packet of room is left at the
     * end.
     */
    private static final int BUFFER_SIZE = 188 * 50;

    private static final int MODE_SINGLE_PMT = 1;
    private static final int MODE_HLS = 2;


    public final ReaderFactory ptsAdjuster;
    public final int mode;
    public final List<TimestampAdjuster2> timestampAdjusters;

    public final ByteBufferReader tsBuffer;
    public final SparseBooleanArray seenPids;
    public final SparseBooleanArray sdtPids;
    public final SparseArray<SampleParser> payloadReaders; // Indexed by pid
    public PlaybackSink output;
    public PtsSeeker seeker;
    public int pendingSkip;
    public final PatReader patReader;
    public final SparseIntArray continuityCounters;
    public boolean sawPat;
    public int ccCounter;
    public boolean seekReady;
    /**
     * Set when seekReady turns true during a packet, outside HLS mode and with a known length, so
     * the next read rewinds to the start.
     */
    public boolean seekPending;
    /**
     * Any value of 0 or below makes duration reading finish at once without reading PCRs.
     */
    public int pcrPid;
    public SampleParser idleReader;

    public TsExtractor(int mode, TimestampAdjuster2 timestampAdjuster, ReaderFactory ptsAdjuster) {
        this.ptsAdjuster = ptsAdjuster;
        this.mode = mode;
        // Single-PMT and HLS modes get an immutable one-element list; other modes get a mutable
        // list holding the given adjuster.
        if (mode == MODE_SINGLE_PMT || mode == MODE_HLS) {
            timestampAdjusters = Collections.singletonList(timestampAdjuster);
        } else {
            timestampAdjusters = new ArrayList<>();
            timestampAdjusters.add(timestampAdjuster);
        }
        tsBuffer = new ByteBufferReader(new byte[BUFFER_SIZE], 0);
        seenPids = new SparseBooleanArray();
        sdtPids = new SparseBooleanArray();
        payloadReaders = new SparseArray<>();
        continuityCounters = new SparseIntArray();
        patReader = new PatReader(1);
        pcrPid = -1;
        seenPids.clear();
        payloadReaders.clear();
        SparseArray<SampleParser> initialPayloadReaderArray = new SparseArray<>();
        int initialPayloadReaderArraySize = initialPayloadReaderArray.size();
        for (int i = 0; i < initialPayloadReaderArraySize; i++) {
            payloadReaders.put(initialPayloadReaderArray.keyAt(i), initialPayloadReaderArray.valueAt(i));
        }
        // At first only PID 0 has a reader, so packets of every other PID are skipped until a
        // reader is put for them.
        payloadReaders.put(TS_PAT_PID, new SectionReader(new TaggedHolder(this)));
        idleReader = null;
    }

    @Override
    public void seek(long position, long timeUs) {
        Preconditions2.checkState(mode != MODE_HLS);
        int timestampAdjustersCount = timestampAdjusters.size();
        for (int i = 0; i < timestampAdjustersCount; i++) {
            TimestampAdjuster2 timestampAdjuster = timestampAdjusters.get(i);

            // An adjuster is reset when its offset is unset, or when its offset is non-zero and
            // its first timestamp differs from timeUs. An offset of 0 is left as it is.
            boolean shouldResetTimestamp =
                    timestampAdjuster.getOffsetUs() == TIME_UNSET
                            || (timestampAdjuster.getOffsetUs() != 0
                            && timestampAdjuster.firstTimestampUs != timeUs);

            if (shouldResetTimestamp) {
                timestampAdjuster.lastAdjustedPts = TIME_UNSET;
                timestampAdjuster.setFirstTimestampUs(timeUs);
            }
        }
        if (timeUs != 0 && seeker != null) {
            seeker.seekTo(timeUs);
        }
        // Buffered bytes, continuity counters and every reader are dropped or released, so parsing
        // restarts at the new input position.
        tsBuffer.reset();
        continuityCounters.clear();
        for (int i = 0; i < payloadReaders.size(); i++) {
            payloadReaders.valueAt(i).release();
        }
        pendingSkip = 0;
    }

    @Override
    public boolean sniff(ByteSource input) {
        // Looks for five sync bytes spaced one packet apart.
        byte[] scratch = tsBuffer.buffer;
        input.readFully(scratch, 0, 188 * 5, false);
        // Each offset from 0 to 187 is tried; offset 3, for example, needs 0x47 at bytes 3, 191,
        // 379, 567 and 755 of the 940 bytes read.
        for (int startPosCandidate = 0; startPosCandidate < 188; startPosCandidate++) {
            boolean patFound = true;
            for (int i = 0; i < 5; i++) {
                if (scratch[startPosCandidate + i * 188] != SYNC_BYTE) {
                    patFound = false;
                    break;
                }
            }
            if (patFound) {
                // Keeps the probed bytes buffered from the matching offset so that reading starts
                // on a packet boundary without losing them.
                tsBuffer.setData(scratch, 188 * 5);
                tsBuffer.setPosition(startPosCandidate);
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(PlaybackSink output) {
        this.output = output;
    }

    @Override
    public void release() {
        // Do nothing
    }

    @Override
    public int read(ByteSource input, Callback seekPosition) throws ParserException {
        long inputLength = input.length;

        // Duration reading and seek setup run only while seekReady is set; otherwise read goes
        // straight to packet parsing.
        if (seekReady) {
            boolean canReadDuration = inputLength != -1 && mode != MODE_HLS;
            // Each call performs one step, chosen by state. Without a valid PCR PID, reading
            // finishes. Otherwise it reads the last PCR, then the first, and finishes early if
            // either is unset.
            if (canReadDuration && !patReader.isFinished()) {
                int result = RESULT_CONTINUE;
                if (pcrPid <= 0) {
                    patReader.finishReadDuration(input);
                } else if (!patReader.lastPcrRead) {
                    result = patReader.readLastPcr(input, seekPosition, pcrPid);
                } else if (patReader.lastPcrValue == TIME_UNSET) {
                    patReader.finishReadDuration(input);
                } else if (!patReader.firstPcrRead) {
                    result = patReader.readFirstPcr(input, seekPosition, pcrPid);
                } else {
                    long firstPcrValue = patReader.firstPcrValue;
                    if (firstPcrValue == TIME_UNSET) {
                        patReader.finishReadDuration(input);
                    } else {
                        long firstPcrUs =
                                ((TimestampAdjuster2) patReader.timestampAdjuster).adjustTsTimestamp(firstPcrValue);
                        // The duration is the adjusted last PCR minus the adjusted first; adjusted
                        // values of 10,000,000 and 2,000,000 µs give 8,000,000 µs.
                        patReader.durationUs =
                                ((TimestampAdjuster2) patReader.timestampAdjuster).adjustTsTimestamp(patReader.lastPcrValue)
                                        - firstPcrUs;
                        patReader.finishReadDuration(input);
                    }
                }
                return result;
            }
            // Runs once, when duration reading has finished or cannot run. A known duration gives
            // the output the PtsSeeker's map; otherwise it gets a FixedClock with the unset
            // duration.
            if (!sawPat) {
                sawPat = true;
                if (patReader.getDurationUs() != TIME_UNSET) {
                    seeker =
                            new PtsSeeker(
                                    (TimestampAdjuster2) patReader.timestampAdjuster, patReader.getDurationUs(), inputLength, pcrPid);
                    output.setListener(seeker.seekMap);
                } else {
                    output.setListener(new FixedClock(patReader.getDurationUs(), 0));
                }
            }
            // A pending seek resets state through seek(0, 0). If the input is not at position 0,
            // RESULT_SEEK asks the caller to move there first.
            if (seekPending) {
                seekPending = false;
                seek(0, 0);
                if (input.position != 0) {
                    seekPosition.position = 0;
                    return RESULT_SEEK;
                }
            }
            if (seeker != null && seeker.pendingSeek != null) {
                return seeker.handlePendingSeek(input, seekPosition, null);
            }
        }

        ByteBufferReader tsBuffer = this.tsBuffer;
        byte[] data = this.tsBuffer.buffer;
        // Shift bytes to the start of the buffer if there isn't enough remaining data.
        if (BUFFER_SIZE - tsBuffer.position < TS_PACKET_SIZE) {
            int bytesLeft = tsBuffer.remaining();
            if (bytesLeft > 0) {
                System.arraycopy(data, tsBuffer.position, data, 0, bytesLeft);
            }
            tsBuffer.setData(data, bytesLeft);
        }
        // Read more bytes until we have at least one packet.
        while (tsBuffer.remaining() < TS_PACKET_SIZE) {
            int limit = tsBuffer.limit;
            int read = input.read(data, limit, BUFFER_SIZE - limit);
            if (read == RESULT_END_OF_INPUT) {
                return RESULT_END_OF_INPUT;
            }
            tsBuffer.setLimit(limit + read);
        }
        int endOfPacket = tsBuffer.limit;
        int startOfPacket = tsBuffer.position;
        // Search for start of ts packet
        int tsPacketStartOffset = startOfPacket;
        // If no full packet fits after the sync byte, the bytes skipped to reach it accumulate in
        // pendingSkip and the call returns to read more.
        while (tsPacketStartOffset < endOfPacket && data[tsPacketStartOffset] != SYNC_BYTE) {
            tsPacketStartOffset++;
        }
        tsBuffer.setPosition(tsPacketStartOffset);
        int tsPacketEndOffset = tsPacketStartOffset + TS_PACKET_SIZE;
        if (tsPacketEndOffset > endOfPacket) {
            pendingSkip += tsPacketStartOffset - startOfPacket;
            // In HLS mode, more than 752 bytes skipped without a complete packet raise this error.
            if (mode == MODE_HLS && pendingSkip > 4 * TS_PACKET_SIZE) {
                // Sync byte failure.
                throw new ParserException(
                        "Cannot find sync byte. Most likely not a Transport Stream.");
            }
        } else {
            pendingSkip = 0;
        }
        if (tsPacketEndOffset > endOfPacket) {
            return RESULT_CONTINUE;
        }

        // The header 0x47401011 gives, for example, no error flag, payload start set, PID 16, no
        // adaptation field, payload present and continuity counter 1.
        int tsPacketHeader = tsBuffer.readInt();

        if ((tsPacketHeader & 0x800000) != 0) { // transport_error_indicator
            tsBuffer.setPosition(tsPacketEndOffset);
            return RESULT_CONTINUE;
        }

        int payloadUnitStartIndicator = (tsPacketHeader & 0x400000) != 0 ? 1 : 0;
        int pid = (tsPacketHeader & 0x1FFF00) >> 8;
        boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;

        SampleParser payloadReader =
                (tsPacketHeader & 0x10) != 0 /* payload_exists */ ? payloadReaders.get(pid) : null;
        if (payloadReader == null) {
            tsBuffer.setPosition(tsPacketEndOffset);
            return RESULT_CONTINUE;
        }

        if (mode != MODE_HLS) {
            int continuityCounter = tsPacketHeader & 0xF;
            // A PID not yet seen defaults to counter minus one, so its first packet counts as in
            // sequence. An equal counter marks a duplicate, which is dropped. Any step other than
            // +1 modulo 16 releases the reader, so 15 then 0 is in order but 3 then 5 is not.
            int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
            continuityCounters.put(pid, continuityCounter);
            if (previousCounter == continuityCounter) {
                tsBuffer.setPosition(tsPacketEndOffset);
                return RESULT_CONTINUE;
            } else if (continuityCounter != ((previousCounter + 1) & 0xF)) {
                payloadReader.release();
            }
        }

        if (adaptationFieldExists) {
            // Bit 0x40 of the flags byte adds 2 to the flags given to the parser. The length
            // includes that flags byte, hence the skip of length minus one.
            int adaptationLength = tsBuffer.readUnsignedByte();
            payloadUnitStartIndicator |=
                    (tsBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            tsBuffer.skip(adaptationLength - 1);
        }

        boolean wereFirstPtsInPcrRegionsReady = this.seekReady;

        // SDT PIDs are parsed only in HLS mode, or once seekReady was already set before this
        // packet.
        if (mode == MODE_HLS
                || wereFirstPtsInPcrRegionsReady
                || !sdtPids.get(pid, false)) {
            tsBuffer.setLimit(tsPacketEndOffset);
            payloadReader.parse(tsBuffer, payloadUnitStartIndicator);
            tsBuffer.setLimit(endOfPacket);
        }

        // If seekReady became true while this packet was parsed, a rewind to the start is queued
        // for the next read.
        if (mode != MODE_HLS && !wereFirstPtsInPcrRegionsReady && this.seekReady && inputLength != -1) {
            seekPending = true;
        }

        tsBuffer.setPosition(tsPacketEndOffset);
        return RESULT_CONTINUE;
    }

    private static final int TS_PACKET_SIZE = 188;

    private static final byte SYNC_BYTE = (byte) 0x47;
    private static final int TS_PAT_PID = 0;

    private static final long TIME_UNSET = -9223372036854775807L;

    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

}
