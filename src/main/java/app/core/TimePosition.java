package app.core;

public final class TimePosition {

	public static final TimePosition ZERO = new TimePosition(0L, 0L);

	/**
	 * Media time, in microseconds.
	 */
	public final long timeUs;
	/**
	 * Position in the media data.
	 */
	public final long position;

	/**
	 * Creates a new instance.
	 *
	 * @param timeUs   See {@link #timeUs}.
	 * @param position See {@link #position}.
	 */
	public TimePosition(long timeUs, long position) {
		this.timeUs = timeUs;
		this.position = position;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || TimePosition.class != o.getClass()) {
			return false;
		}
		TimePosition timePosition = (TimePosition)o;
		return timeUs == timePosition.timeUs && position == timePosition.position;
	}

	@Override
	public int hashCode() {
		// Only the low 32 bits of each field feed the hash. Equal instances still hash alike,
		// because equals compares both full values.
		return 31 * (int)timeUs + (int)position;
	}

	@Override
	public String toString() {
		return BuilderUtil.appendAndBuild(StringUtil.newBuilder(60, "[timeUs=", timeUs, ", position="), position, "]");
	}
}
