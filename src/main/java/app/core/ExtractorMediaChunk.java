/*
 * Loads one media chunk: an optional leading read from dataSource/dataSpec, then the chunk itself,
 * feeding bytes through an extractor into a shared TrackOutputHost. load drives the sequence.
 * readChunk opens a source, resumes from loadPosition and pumps extractor.read until it stops or
 * cancelLoad sets the volatile flag. prepareExtractor picks and initializes the extractor only on
 * the first open. Before picking, it peeks the chunk header for a transport stream timestamp,
 * which becomes the sample offset on the track output's queues when the chosen extractor needs
 * one. Both reads share loadPosition, so load resets it between them.
 */
package app.core;

import android.net.Uri;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.drm.DrmInitData;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.id3.PrivFrame;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExtractorMediaChunk extends MediaChunkBase {
   /**
    * Shared by all instances; each constructor call takes the next value as its uid, so instances
    * get distinct ids in creation order.
    */
   public static final AtomicInteger instanceCounter = new AtomicInteger();
   public final boolean allowEndOfInput;
   public final int chunkIndex;
   public final DataSpec2 dataSpec;
   public final DataSource3 dataSource;
   public final DrmInitData drmInitData;
   public Extractor extractor;
   public final ExtractorFactory extractorFactory;
   public boolean extractorChanged;
   public final List formats;
   public final boolean isLive;
   /**
    * Volatile, so a write from cancelLoad on one thread is seen by the read loop running on
    * another.
    */
   public volatile boolean cancelled;
   public boolean hasPendingData;
   public final boolean isEnded;
   public final boolean isPrimary;
   public boolean loadCompleted;
   /**
    * Bytes already consumed by the current read, measured from its spec's start; readChunk uses it
    * to resume after an interrupted or failed read.
    */
   public int loadPosition;
   public final ByteBufferReader scratchBuffer;
   public final Extractor previousExtractor;
   public final MetadataDecoder metadataParser;
   public final boolean retryLoad;
   public final TimestampAdjuster2 timestampAdjuster;
   public final int uid;
   public final Uri uri;
   public TrackOutputHost trackOutput;

   /**
    * The first source/spec pair goes to the base class as the chunk's main data;
    * dataSource/dataSpec is a separate read done before it when dataSpec is not null.
    */
   public ExtractorMediaChunk(ExtractorFactory extractorFactory, DataSource3 source, DataSpec2 spec, Format format, boolean allowEndOfInput, DataSource3 dataSource, DataSpec2 dataSpec, boolean retryLoad, Uri uri, List formats, int selectionReason, Object selectionData, long startTime, long endTime, long chunkTime, int chunkIndex, boolean isEnded, boolean isLive, TimestampAdjuster2 timestampAdjuster, DrmInitData drmInitData, Extractor previousExtractor, MetadataDecoder metadataParser, ByteBufferReader scratchBuffer, boolean isPrimary) {
      super(source, spec, format, selectionReason, selectionData, startTime, endTime, chunkTime);
      this.allowEndOfInput = allowEndOfInput;
      this.chunkIndex = chunkIndex;
      this.dataSource = dataSource;
      this.dataSpec = dataSpec;
      this.retryLoad = retryLoad;
      this.uri = uri;
      this.isLive = isLive;
      this.timestampAdjuster = timestampAdjuster;
      this.isEnded = isEnded;
      this.extractorFactory = extractorFactory;
      this.formats = formats;
      this.drmInitData = drmInitData;
      this.previousExtractor = previousExtractor;
      this.metadataParser = metadataParser;
      this.scratchBuffer = scratchBuffer;
      this.isPrimary = isPrimary;
      this.hasPendingData = dataSpec != null;
      this.uid = instanceCounter.getAndIncrement();
   }

   /**
    * Parses a hex string, with or without a 0x prefix in either case, into exactly 16 bytes,
    * right-aligned and zero-padded on the left.
    */
   public static byte[] hexToBytes(String hex) {
      String digits = hex;
      if (ByteUtils.toLowerCase(hex).startsWith("0x")) {
         digits = hex.substring(2);
      }

      byte[] value = (new BigInteger(digits, 16)).toByteArray();
      byte[] result = new byte[16];
      int offset;
      if (value.length > 16) {
         offset = value.length - 16;
      } else {
         offset = 0;
      }

      // For 0x1234, toByteArray gives 2 bytes with offset 0, and they land at indices 14 and 15.
      // When BigInteger adds a sign byte, as with 32 digits starting with f (17 bytes), offset 1
      // drops that leading byte so only the low 16 bytes remain.
      System.arraycopy(value, offset, result, 16 - value.length + offset, value.length - offset);
      return result;
   }

   @Override
   public void cancelLoad() {
      this.cancelled = true;
   }

   /**
    * Reads one source/spec until the extractor stops or the load is cancelled, and always closes
    * the source. With skipLoadedBytes the spec is opened from its start and the bytes already
    * loaded are skipped; otherwise a new spec starting loadPosition bytes later is opened.
    */
   public final void readChunk(DataSource3 source, DataSpec2 spec, boolean skipLoadedBytes) throws IOException {
      DataSpec2 loadSpec = spec;
      boolean skipToPosition;
      if (skipLoadedBytes) {
         skipToPosition = this.loadPosition != 0;
      } else {
         long position = this.loadPosition;
         long length = spec.length;
         // For length 1000 and loadPosition 300, the new spec starts 300 bytes later with 700
         // remaining, while an unknown length (-1) stays -1. With loadPosition 0 the original spec
         // is used unchanged.
         long remaining = length != -1L ? length - position : -1L;
         if (position != 0L || length != remaining) {
            loadSpec = new DataSpec2(spec.uri, spec.method, spec.body, spec.position + position, spec.absoluteStreamPosition + position, remaining, spec.key, spec.flags, spec.extras);
         }

         skipToPosition = false;
      }

      try {
         ByteSource input = this.prepareExtractor(source, loadSpec);
         if (skipToPosition) {
            input.skipFully(this.loadPosition);
         }

         try {
            int result = 0;
            // A read result of 0 means continue; any other value, or a cancel, ends the loop.
            while(result == 0 && !this.cancelled) {
               result = this.extractor.read(input, null);
            }
         } finally {
            // Set in finally so that an exception mid-read still leaves a resume point, measured
            // from the original spec's position.
            this.loadPosition = (int)(input.position - spec.position);
         }
      } finally {
         int version = ByteUtils.version;
         if (source != null) {
            try {
               source.close();
            } catch (IOException e) {
               // closing failures are ignored
            }
         }
      }
   }

   /**
    * Opens the source and wraps it as a ByteSource. Extractor selection and setup run only while
    * no extractor is set, so later calls just reopen and return the input.
    */
   public final ByteSource prepareExtractor(DataSource3 source, DataSpec2 spec) throws IOException {
      long length = source.open(spec);
      ByteSource input = new ByteSource(source, spec.position, length);
      if (this.extractor == null) {
         input.peekPosition = 0;
         // Stays at this value when the header yields no timestamp.
         long id3Timestamp = -9223372036854775807L;
         boolean headerPeeked;
         try {
            // Peeks the first 10 bytes without consuming them; a chunk shorter than that throws
            // EOFException, and the timestamp search is skipped.
            input.peekFully(this.scratchBuffer.buffer, 0, 10, false);
            headerPeeked = true;
         } catch (EOFException e) {
            headerPeeked = false;
         }

         // look for the ID3 PRIV frame carrying the transport stream timestamp
         if (headerPeeked) {
            this.scratchBuffer.ensureCapacity(10);
            // Continues only when the first three bytes match the fixed 24-bit constant; the next
            // 3 bytes are skipped and the following value is read as the tag size.
            if (this.scratchBuffer.read24BitInt() == 4801587) {
               this.scratchBuffer.skip(3);
               int tagSize = this.scratchBuffer.readVarInt();
               int requiredSize = tagSize + 10;
               ByteBufferReader scratch = this.scratchBuffer;
               byte[] header = scratch.buffer;
               // When the 10 header bytes plus the tag would not fit in the current array,
               // capacity is raised and the header bytes are copied from the old array. This puts
               // the tag bytes peeked next right after them.
               if (requiredSize > header.length) {
                  scratch.ensureCapacity(requiredSize);
                  System.arraycopy(header, 0, this.scratchBuffer.buffer, 0, 10);
               }

               // The tag body is peeked after the 10 header bytes and decoded, and the first PRIV
               // frame with the timestamp owner string supplies 8 bytes read big-endian.
               input.peekFully(this.scratchBuffer.buffer, 10, tagSize, false);
               Metadata metadata = this.metadataParser.decode(this.scratchBuffer.buffer, tagSize);
               if (metadata != null) {
                  int count = metadata.a.length;

                  for(int index = 0; index < count; ++index) {
                     Metadata.Entry entry = metadata.a[index];
                     if (entry instanceof PrivFrame) {
                        PrivFrame frame = (PrivFrame)entry;
                        if ("com.apple.streaming.transportStreamTimestamp".equals(frame.b)) {
                           System.arraycopy(frame.a, 0, this.scratchBuffer.buffer, 0, 8);
                           this.scratchBuffer.ensureCapacity(8);
                           // The mask keeps only the low 33 bits of the 64-bit value.
                           id3Timestamp = this.scratchBuffer.readBigEndianLong() & 8589934591L;
                           break;
                        }
                     }
                  }
               }
            }
         }

         // Rewinds the peek position so sniffing and extraction start at the chunk's first byte.
         input.peekPosition = 0;
         ExtractorFactory factory = this.extractorFactory;
         Extractor previous = this.previousExtractor;
         Uri chunkUri = spec.uri;
         Format format = this.trackFormat;
         List trackFormats = this.formats;
         DrmInitData drm = this.drmInitData;
         TimestampAdjuster2 adjuster = this.timestampAdjuster;
         source.getInfo();
         StandardExtractorFactory standardFactory = (StandardExtractorFactory)factory;
         Objects.requireNonNull(standardFactory);
         ExtractorResult result;
         // A previous TS or fragmented MP4 extractor is reused as is; after any other previous
         // extractor, a new one is created.
         if (previous != null && (previous instanceof TsExtractor || previous instanceof FragmentedMp4Extractor)) {
            result = StandardExtractorFactory.wrap(previous);
         } else {
            if (previous != null) {
               // only checks that the previous extractor type is a known one
               ExtractorResult recreated = previous instanceof WebvttExtractor ? StandardExtractorFactory.wrap(new WebvttExtractor(format.f_3, adjuster))
                     : previous instanceof AdtsExtractor ? StandardExtractorFactory.wrap(new AdtsExtractor(0))
                     : previous instanceof Ac3Extractor ? StandardExtractorFactory.wrap(new Ac3Extractor())
                     : previous instanceof Ac4Extractor ? StandardExtractorFactory.wrap(new Ac4Extractor())
                     : previous instanceof Mp3Extractor ? StandardExtractorFactory.wrap(new Mp3Extractor(0, -9223372036854775807L)) : null;
               if (recreated == null) {
                  throw new IllegalArgumentException("Unexpected previousExtractor type: " + previous.getClass().getSimpleName());
               }
            }

            // The factory's choice is sniffed first. If it rejects the data, the other types are
            // tried in a fixed order, skipping the type that matches the first choice. If none
            // accepts, the factory's choice is used anyway.
            Extractor created = standardFactory.createExtractor(chunkUri, format, trackFormats, drm, adjuster);
            input.peekPosition = 0;
            WebvttExtractor webvtt;
            AdtsExtractor adts;
            Ac3Extractor ac3;
            Ac4Extractor ac4;
            Mp3Extractor mp3;
            FragmentedMp4Extractor fragmented;
            TsExtractor ts;
            if (StandardExtractorFactory.sniff(created, input)) {
               result = StandardExtractorFactory.wrap(created);
            } else if (!(created instanceof WebvttExtractor) && StandardExtractorFactory.sniff(webvtt = new WebvttExtractor(format.f_3, adjuster), input)) {
               result = StandardExtractorFactory.wrap(webvtt);
            } else if (!(created instanceof AdtsExtractor) && StandardExtractorFactory.sniff(adts = new AdtsExtractor(0), input)) {
               result = StandardExtractorFactory.wrap(adts);
            } else if (!(created instanceof Ac3Extractor) && StandardExtractorFactory.sniff(ac3 = new Ac3Extractor(), input)) {
               result = StandardExtractorFactory.wrap(ac3);
            } else if (!(created instanceof Ac4Extractor) && StandardExtractorFactory.sniff(ac4 = new Ac4Extractor(), input)) {
               result = StandardExtractorFactory.wrap(ac4);
            } else if (!(created instanceof Mp3Extractor) && StandardExtractorFactory.sniff(mp3 = new Mp3Extractor(0, 0L), input)) {
               result = StandardExtractorFactory.wrap(mp3);
            } else if (!(created instanceof FragmentedMp4Extractor) && StandardExtractorFactory.sniff(fragmented = StandardExtractorFactory.createFragmentedExtractor(adjuster, drm, trackFormats), input)) {
               result = StandardExtractorFactory.wrap(fragmented);
            } else if (!(created instanceof TsExtractor) && StandardExtractorFactory.sniff(ts = StandardExtractorFactory.createTsExtractor(standardFactory.payloadFlags, standardFactory.exposeCaptions, format, trackFormats, adjuster), input)) {
               result = StandardExtractorFactory.wrap(ts);
            } else {
               result = StandardExtractorFactory.wrap(created);
            }
         }

         this.extractor = (Extractor)result.extractor;
         this.extractorChanged = result.reusable;
         // When the extractor needs a timestamp offset, it uses the header timestamp passed
         // through the adjuster, or startTime when none was found. Each sample queue whose offset
         // differs gets the new offset and is flagged offsetChanged.
         if (result.needsTimestampOffset) {
            TrackOutputHost output = this.trackOutput;
            long offset;
            if (id3Timestamp != -9223372036854775807L) {
               offset = this.timestampAdjuster.adjustTimestamp(id3Timestamp);
            } else {
               offset = this.startTime;
            }

            output.sampleOffset = offset;

            for(SampleQueue queue : output.sampleQueues) {
               if (queue.offset != offset) {
                  queue.offset = offset;
                  queue.offsetChanged = true;
               }
            }
         }

         // The output is prepared for this chunk's uid before the extractor is initialized with
         // it; the final false differs from load's reuse path, which passes true.
         this.trackOutput.prepareOutput(this.uid, this.isPrimary, false);
         this.extractor.init(this.trackOutput);
      }

      return input;
   }

   @Override
   public void load() throws IOException, InterruptedException {
      // With no extractor yet but a previous one available, the previous extractor is reused, the
      // leading read is dropped and the output is prepared with true.
      if (this.extractor == null) {
         Extractor previous = this.previousExtractor;
         if (previous != null) {
            this.extractor = previous;
            this.extractorChanged = true;
            this.hasPendingData = false;
            this.trackOutput.prepareOutput(this.uid, this.isPrimary, true);
         }
      }

      // The leading read uses retryLoad as its skip mode; loadPosition is reset afterwards because
      // the main read below reuses it.
      if (this.hasPendingData) {
         this.readChunk(this.dataSource, this.dataSpec, this.retryLoad);
         this.loadPosition = 0;
         this.hasPendingData = false;
      }

      if (!this.cancelled) {
         if (!this.isEnded) {
            // Non-live chunks block on the adjuster's monitor until its timestampOffset leaves the
            // unset value, and this wait can throw InterruptedException. Live chunks instead seed
            // the first sample timestamp with startTime if none is set yet (still Long.MAX_VALUE).
            if (!this.isLive) {
               TimestampAdjuster2 adjuster = this.timestampAdjuster;
               synchronized(adjuster) {
                  while(adjuster.timestampOffset == -9223372036854775807L) {
                     adjuster.wait();
                  }
               }
            } else {
               TimestampAdjuster2 adjuster = this.timestampAdjuster;
               if (adjuster.firstSampleTimestamp == Long.MAX_VALUE) {
                  adjuster.setFirstSampleTimestamp(this.startTime);
               }
            }

            this.readChunk(super.source, super.spec, this.allowEndOfInput);
         }

         // Set only when the load was not cancelled, including when isEnded skipped the main read.
         this.loadCompleted = true;
      }
   }
}
