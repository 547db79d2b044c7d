/*
 * Time-indexed set of subtitle cues. The constructor records each cue's start and end,
 * findSeekPoints returns the cues active at a given time, and indexOfTime, timeAt and size2 expose
 * all boundary times in sorted order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline2 implements
	SeekTable2
{
	public final List<CueEntry> cues;
	/**
	 * The start and end of cue i sit at 2i and 2i+1, in list order.
	 */
	public final long[] timeRanges;
	public final long[] sortedTimes;

	public CueTimeline2( List<CueEntry> cues ) {
		this.cues = Collections.unmodifiableList( new ArrayList<>( cues ) );
		timeRanges = new long[cues.size() * 2];

		for ( var i = 0; i < cues.size(); i++ ) {
			var entry = cues.get( i );
			var j = i * 2;
			timeRanges[j] = entry.startTimeUs;
			timeRanges[j + 1] = entry.endTimeUs;
		}
		// The sorted copy keeps duplicates: cues [0,5) and [5,10) give {0, 5, 5, 10}, and size2
		// returns 4.
		sortedTimes = Arrays.copyOf( timeRanges, timeRanges.length );
		Arrays.sort( sortedTimes );
	}

	@Override
	public List<SubtitleCue> findSeekPoints( long timeUs ) {
		final var seekPoints = new ArrayList<SubtitleCue>();
		final var cues2 = new ArrayList<CueEntry>();
		for ( var i = 0; i < cues.size(); i++ ) {
			// A cue is active when start <= timeUs < end, so a cue ending at 5 is not returned for
			// time 5.
			if ( timeRanges[i * 2] <= timeUs && timeUs < timeRanges[i * 2 + 1] ) {
				var entry = cues.get( i );
				// entries without a set line get stacked line numbers below
				if ( entry.cue.line == -3.4028235E38F )
					cues2.add( entry );
				else
					seekPoints.add( entry.cue );
			}
		}
		cues2.sort( MultiComparator2.CUE_ENTRY_ORDER );
		for ( var i = 0; i < cues2.size(); i++ ) {
			var builder = cues2.get( i ).cue.toBuilder();
			// The sorted cues without a set line get lines -1, -2, -3 and so on, in that order,
			// and are added after all cues that have a set line.
			builder.line = -1 - i;
			builder.lineType = 1;
			seekPoints.add( builder.build() );
		}
		return seekPoints;
	}

	@Override
	public int indexOfTime( long timeUs ) {
		var index = AndroidUtil.binarySearch( sortedTimes, timeUs, false, false );
		return index >= sortedTimes.length
			? -1
			: index;
	}

	@Override
	public long timeAt( int index ) {
		Checks.checkArgument( index >= 0 );
		Checks.checkArgument( index < sortedTimes.length );
		return sortedTimes[index];
	}

	@Override
	public int size2() {
		return sortedTimes.length;
	}
}
