/*
 * Pool of equal-sized byte blocks that hands released blocks back for reuse. The constructor can
 * carve an initial set of blocks out of one shared backing array. The release methods push blocks
 * onto the items stack and lower numOutstanding. trim drops pooled blocks above what the trim
 * level requires, while keeping blocks that live in the backing array. Every method that changes
 * state synchronizes on the pool itself, so pooledCount, items, numOutstanding and trimLevel are
 * guarded by its monitor.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * Allocates and recycles memory blocks of a fixed size.
 *
 */
public final class BufferPool implements
	Allocator
{
	public final int blockSize;
	public final boolean trimOnRelease;
	/**
	 * One-element array whose element type matches items: MemoryChunk when variant is 1, otherwise
	 * MemoryBlock.
	 */
	public final Object scratchArray;

	public int variant = 0;

	public int pooledCount = 0;
	/**
	 * Stack of pooled blocks: slots 0 to pooledCount-1 hold live entries and the rest are null,
	 * and its runtime type is MemoryBlock[] or MemoryChunk[] depending on variant.
	 */
	public Object items = null;
	/**
	 * Shared storage for the initial blocks, or null when the pool starts empty; trim uses it to
	 * tell initial blocks from ones released later.
	 */
	public final byte[] backingArray;

	public int numOutstanding = 0;
	public int trimLevel = 0;

	/**
	 * Creates a new pool.
	 *
	 * @param trimOnReset Whether to allow this pool to be trimmed in {@link #trimIfEnabled()}.
	 * @param blockSize The sized of blocks to pool.
	 * @param variant 1 pools {@link MemoryChunk}s, any other value {@link MemoryBlock}s.
	 */
	public BufferPool( boolean trimOnReset, int blockSize, int variant ) {
		// Maps variant to 1 or 0 and preallocates no blocks, so backingArray stays null.
		this( trimOnReset, blockSize, 0, variant != 1 ? 0 : 1 );
	}

	public BufferPool( boolean trimOnReset, int blockSize, int initialBlocksToPool, int variant ) {
		this.variant = variant;
		int i = 0;
		switch( variant ) {
		default:
			Preconditions2.checkArgument( blockSize > 0 );
			Preconditions2.checkArgument( initialBlocksToPool >= 0 );
			this.trimOnRelease = trimOnReset;
			this.blockSize = blockSize;
			this.pooledCount = initialBlocksToPool;
			this.items = new MemoryBlock[(initialBlocksToPool + 100)];
			int i2 = this.pooledCount;
			if ( i2 > 0 )
			{
				// Each block is a view at offset i*blockSize into one array; for example,
				// blockSize 64 and 3 initial blocks give 192 bytes with offsets 0, 64 and 128.
				this.backingArray = new byte[(i2 * blockSize)];
				while ( i < this.pooledCount )
				{
					( ( MemoryBlock[] ) this.items )[i] = new MemoryBlock( this.backingArray, i * blockSize );
					i++;
				}
			}
			else
			{
				this.backingArray = null;
			}
			this.scratchArray = new MemoryBlock[1];
			break;
		case 1:
			Checks.checkArgument( blockSize > 0 );
			Checks.checkArgument( initialBlocksToPool >= 0 );
			this.trimOnRelease = trimOnReset;
			this.blockSize = blockSize;
			this.pooledCount = initialBlocksToPool;
			this.items = new MemoryChunk[(initialBlocksToPool + 100)];
			int i3 = this.pooledCount;
			if ( i3 > 0 )
			{
				this.backingArray = new byte[(i3 * blockSize)];
				while ( i < this.pooledCount )
				{
					( ( MemoryChunk[] ) this.items )[i] = new MemoryChunk( this.backingArray, i * blockSize );
					i++;
				}
			}
			else
			{
				this.backingArray = null;
			}
			this.scratchArray = new MemoryChunk[1];
		}
	}

	public int getAllocatedBytes() {
		int i;
		switch (variant) {
			case 0:
				synchronized (this) {
					i = this.numOutstanding * this.blockSize;
				}
				return i;
			default:
				synchronized (this) {
					i = this.numOutstanding * this.blockSize;
				}
				return i;
		}
	}

	/**
	 * Pushes every given block onto the items stack. items must be MemoryChunk[] here, which holds
	 * only when variant is 1; otherwise the cast throws ClassCastException.
	 */
	public synchronized void releaseBlocks( MemoryChunk[] blocks )
	{
		// The test uses >=, so an exact fit still grows the array: length 100, pooledCount 98 and
		// 2 blocks give 100 >= 100 and a new length of max(200, 100) = 200.
		if ( ( this.pooledCount + blocks.length ) >= ( ( MemoryChunk[] ) this.items ).length )
		{
			this.items = Arrays.copyOf( ( MemoryChunk[] ) this.items, Math.max( ( ( MemoryChunk[] ) this.items ).length * 2, this.pooledCount + blocks.length ) );
		}
		for ( MemoryChunk block : blocks )
		{
			( ( MemoryChunk[] ) this.items )[this.pooledCount++] = block;
		}
		this.numOutstanding -= blocks.length;
		// Wakes any threads waiting on the pool's monitor now that more blocks are pooled.
		notifyAll();
	}

	public synchronized void releaseBuffers( MemoryBlock[] buffers )
	{
		if ( ( this.pooledCount + buffers.length ) >= ( ( MemoryBlock[] ) this.items ).length )
		{
			this.items = Arrays.copyOf( ( MemoryBlock[] ) this.items, Math.max( ( ( MemoryBlock[] ) this.items ).length * 2, this.pooledCount + buffers.length ) );
		}
		for ( MemoryBlock buffer : buffers )
		{
			( ( MemoryBlock[] ) this.items )[this.pooledCount++] = buffer;
		}
		this.numOutstanding -= buffers.length;
		notifyAll();
	}

	/**
	 * Sets the trim level to zero if the {@code trimOnReset} parameter passed to the
	 * constructor was {@code true}; otherwise this method is a no-op.
	 */
	public void trimIfEnabled()
	{
		switch( variant ) {
		case 0:
			synchronized ( this )
			{
				if ( this.trimOnRelease )
				{
					// Dropping to zero trims only when the old level was positive, since
					// setTrimLevel trims only on a decrease.
					setTrimLevel( 0 );
				}
			}
			break;
		default:
			synchronized ( this )
			{
				if ( this.trimOnRelease )
				{
					setTrimLevel( 0 );
				}
			}
		}
	}

	/**
	 * Only lowering the level triggers trim; raising it, for example from 0 to 4096, just stores
	 * the new value.
	 */
	public void setTrimLevel( int level ) {
		switch (this.variant) {
			case 0:
				synchronized (this) {
					boolean trimmed = level < this.trimLevel;
					this.trimLevel = level;
					if (trimmed) {
						trim();
					}
				}
				return;
			default:
				synchronized (this) {
					boolean trimmed2 = level < this.trimLevel;
					this.trimLevel = level;
					if (trimmed2) {
						trim();
					}
				}
		}
	}

	public void trim()
	{
		int firstNotAllocated;
		int lastNotAllocated;
		switch( variant ) {
		case 0:
			synchronized ( this )
			{
				// Number of pooled blocks to keep: the block count ceilDiv gives for trimLevel,
				// minus the blocks already handed out, never below zero.
				firstNotAllocated = Math.max( 0, ByteUtils.ceilDiv( this.trimLevel, this.blockSize ) - this.numOutstanding );
				int pooledSize = this.pooledCount;
				if ( firstNotAllocated < pooledSize )
				{
					// Partition pass in which i scans forward and lastNotAllocated scans backward,
					// swapping so that backing-array blocks end up at the front. Example: [A, X,
					// Y, B] with A and B in the backing array becomes [A, B, Y, X], and the keep
					// count rises to at least 2.
					if ( this.backingArray != null )
					{
						// move blocks that live in the backing array to the front so they are kept
						lastNotAllocated = pooledSize - 1;
						int i3 = 0;
						while ( true )
						{
							if ( i3 > lastNotAllocated )
							{
								firstNotAllocated = Math.max( firstNotAllocated, i3 );
								// Every pooled block is either required or in the backing array,
								// so nothing is dropped.
								if ( firstNotAllocated >= this.pooledCount )
									return;
								break;
							}
							else
							{
								MemoryBlock fromBackingArray = ( ( MemoryBlock[] ) this.items )[i3];
								if ( fromBackingArray.data == this.backingArray )
								{
									i3++;
								}
								else
								{
									MemoryBlock fromNotBackingArray = ( ( MemoryBlock[] ) this.items )[lastNotAllocated];
									if ( fromNotBackingArray.data != this.backingArray )
									{
										lastNotAllocated--;
									}
									else
									{
										( ( MemoryBlock[] ) this.items )[i3] = fromNotBackingArray;
										( ( MemoryBlock[] ) this.items )[lastNotAllocated] = fromBackingArray;
										lastNotAllocated--;
										i3++;
									}
								}
							}
						}
					}
					// Nulls the dropped slots so the pool no longer references the discarded
					// blocks.
					Arrays.fill( ( MemoryBlock[] ) this.items, firstNotAllocated, this.pooledCount, ( Object ) null );
					this.pooledCount = firstNotAllocated;
				}
			}
			break;
		default:
			synchronized ( this )
			{
				firstNotAllocated = Math.max( 0, AndroidUtil.ceilDiv( this.trimLevel, this.blockSize ) - this.numOutstanding );
				int pooledSize2 = this.pooledCount;
				if ( firstNotAllocated < pooledSize2 )
				{
					if ( this.backingArray != null )
					{
						// move blocks that live in the backing array to the front so they are kept
						lastNotAllocated = pooledSize2 - 1;
						int i2 = 0;
						while ( true )
						{
							if ( i2 > lastNotAllocated )
							{
								firstNotAllocated = Math.max( firstNotAllocated, i2 );
								if ( firstNotAllocated >= this.pooledCount )
									return;
								break;
							}
							else
							{
								MemoryChunk fromBackingArray2 = ( ( MemoryChunk[] ) this.items )[i2];
								Objects.requireNonNull(fromBackingArray2);
								if ( fromBackingArray2.data == this.backingArray )
								{
									i2++;
								}
								else
								{
									MemoryChunk fromNotBackingArray2 = ( ( MemoryChunk[] ) this.items )[lastNotAllocated];
									Objects.requireNonNull(fromNotBackingArray2);
									if ( fromNotBackingArray2.data != this.backingArray )
									{
										lastNotAllocated--;
									}
									else
									{
										( ( MemoryChunk[] ) this.items )[i2] = fromNotBackingArray2;
										( ( MemoryChunk[] ) this.items )[lastNotAllocated] = fromBackingArray2;
										lastNotAllocated--;
										i2++;
									}
								}
							}
						}
					}
					Arrays.fill( ( MemoryChunk[] ) this.items, firstNotAllocated, this.pooledCount, ( Object ) null );
					this.pooledCount = firstNotAllocated;
				}
			}
			break;
		}
	}
}
