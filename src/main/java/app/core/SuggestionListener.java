package app.core;

/**
 * Click and selection callbacks for the suggestion at a given position.
 */
public interface SuggestionListener
{
	boolean onSuggestionClick( int position );

	boolean onSuggestionSelect( int position );
}
