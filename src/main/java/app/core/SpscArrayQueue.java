package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A single-producer single-consumer queue over ring buffers; when the current buffer is full,
 * a new buffer of the same size is linked after it.
 */
public final class SpscArrayQueue implements SpscQueue {
    /**
     * The maximum number of items to look ahead, read from a system property.
     */
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    /**
     * Marks a slot whose element was written into the next buffer.
     */
    public static final Object     JUMP_MARKER       = new Object();
    /**
     * The array holding the producer values.
     */
    public       AtomicReferenceArray producerBuffer;
    /**
     * The mask for indexing into the producer array.
     */
    public final int             producerMask;
    /**
     * The array holding the consumer values.
     */
    public       AtomicReferenceArray consumerBuffer;
    /**
     * The mask for indexing into the consumer array.
     */
    public final int             consumerMask;
    /**
     * The producer index to limit bounds checking.
     */
    public long                  producerLimit;
    /**
     * The current lookahead step.
     */
    public int                   lookAheadStep;
    /**
     * The current producer index.
     */
    public final AtomicLong producerIndex = new AtomicLong();
    /**
     * The current consumer index.
     */
    public final AtomicLong consumerIndex = new AtomicLong();

    /**
     * Constructs the instance with the given minimum capacity.
     *
     * @param maxCapacity the minimum capacity
     */
    public SpscArrayQueue(final int maxCapacity) {
        // Capacity is at least 8 and is rounded up to a power of two so that index & mask wraps; a
        // request for 10 gives 16 slots and mask 15.
        final int max = Math.max(8, maxCapacity);
        final int capacity = Pow2.roundToPowerOfTwo(max);
        // One slot beyond capacity holds the link to the next buffer, so a 16-slot queue allocates
        // 17.
        final AtomicReferenceArray buffer = new AtomicReferenceArray<>(capacity + 1);
        this.producerBuffer = buffer;
        this.producerMask = capacity - 1;
        // 16 slots give a lookahead of 4; large buffers are capped at MAX_LOOKAHEAD_STEP.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
        this.consumerBuffer = buffer;
        this.consumerMask = capacity - 1;
        // Stops two slots short of capacity, so a fresh 16-slot queue allows 14 offers before any
        // slot check.
        this.producerLimit = capacity - 2; // we know it's all empty to start with
        this.producerIndex.lazySet(0L);
    }

    @Override
    public void clear() {
        // Loops until a poll yields null and the two indices match.
        while (poll() != null || !isEmpty()) {
            // continue
        }
    }

    @Override
    public boolean isEmpty() {
        // Compares indices only; each element advances both indices by one, including one read
        // across a buffer link.
        return producerIndex.get() == consumerIndex.get();
    }

    /**
     * Offer an element to this queue for the producer
     *
     * @param element the non-null element
     * @return true if the element was added to the queue
     */
    @Override
    public boolean offer(final Object element) {
        Objects.requireNonNull(element, "Null is not a valid element");

        final AtomicReferenceArray buffer = producerBuffer;
        final long index = producerIndex.get();
        final int mask = producerMask;
        // The int cast keeps the low bits, which is all the mask needs even after the long index
        // passes int range.
        final int offset = (int) index & mask;

        if (index < producerLimit) {
            buffer.lazySet(offset, element);
            producerIndex.lazySet(index + 1);
            return true;
        }
        // if the slot lookAheadStep ahead is free, the slots up to it can be written without checks
        final int lookAheadStep = this.lookAheadStep;
        final long pLimit = index + lookAheadStep;
        // The consumer frees slots in order, so a free slot lookAheadStep ahead means every slot
        // before it is free too.
        if (null == buffer.get((int) pLimit & mask)) {
            producerLimit = pLimit - 1;
            buffer.lazySet(offset, element);
            producerIndex.lazySet(index + 1);
            return true;
        }

        // otherwise write if the next slot is still free
        if (null == buffer.get((int) (index + 1) & mask)) {
            buffer.lazySet(offset, element);
            producerIndex.lazySet(index + 1);
            return true;
        }
        // the buffer is full: link a new buffer of the same size
        final int current = buffer.length();
        // The new buffer has the same length as the old one, so both masks stay valid for it.
        final AtomicReferenceArray newBuffer = new AtomicReferenceArray<>(current);
        this.producerBuffer = newBuffer;
        // With index 20 and mask 15 the limit is 34, so offers run without slot checks up to index
        // 33.
        this.producerLimit = (index + producerMask) - 1;

        // Element, link, marker and index are written in this order with ordered stores, so a
        // consumer that sees the marker also sees the link and the element.
        newBuffer.lazySet(offset, element);

        // the last slot of the old buffer links to the new one
        buffer.lazySet(buffer.length() - 1, newBuffer);

        // tell the consumer that this element is in the new buffer
        buffer.lazySet(offset, JUMP_MARKER);

        // finally after all related state is set
        producerIndex.lazySet(index + 1);

        return true;
    }

    /**
     * Returns the next value from the queue
     *
     * @return the value which can be null
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object poll() {
        final AtomicReferenceArray buffer = consumerBuffer;
        final long index = consumerIndex.get();
        final int mask = consumerMask;

        final int offset = (int) index & mask;
        // Null here means nothing has been offered at this index yet.
        final Object value = buffer.get(offset);
        // special check for jump marker
        // and "swap" to producerBuffer if we find it.
        boolean isJump = value == JUMP_MARKER;
        if (value != null && !isJump) {
            // now unlink the value
            buffer.lazySet(offset, null);
            // increment the consumer index
            consumerIndex.lazySet(index + 1);
            return value;
        } else if (isJump) {
            // continue in the linked buffer, stored in the last slot of the old one
            final int linkIndex = mask + 1;
            // The link index equals capacity, which is the extra slot past the ring.
            final AtomicReferenceArray newBuffer = (AtomicReferenceArray) buffer.get(linkIndex);
            buffer.lazySet(linkIndex, null);
            consumerBuffer = newBuffer;
            // The element sits at the same offset in the new buffer. If it is null, the index
            // stays put and the next poll reads the new buffer again.
            final Object next = newBuffer.get(offset);
            if (next != null) {
                newBuffer.lazySet(offset, null);
                consumerIndex.lazySet(index + 1);
            }
            return next;
        }
        // the buffer is empty
        return null;
    }
}
