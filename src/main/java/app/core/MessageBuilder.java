package app.core;

/**
 * Builders for message types.
 *
 */
public interface MessageBuilder extends
	SessionListener, Cloneable
{
	BuiltMessage buildPartial();

	/**
	 * mergeFrom returns a builder, so merges can be chained.
	 */
	MessageBuilder mergeFrom( BuiltMessage that );
}
