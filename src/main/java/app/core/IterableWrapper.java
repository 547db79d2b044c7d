/*
 * Iterable over source, chosen by kind. Kind 0 treats source as an Object[] array, and any other
 * kind uses source's own iterator as an ItemSequence; a mismatched source throws
 * ClassCastException.
 */
package app.core;

import java.util.Iterator;

public final class IterableWrapper implements
	Iterable, MutableMapMarker
{
	public final int kind;
	public final Object source;

	public IterableWrapper( Object source, int kind ) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public Iterator iterator() {
		Iterator it;
		switch( this.kind ) {
		case 0:
			it = SessionConfig.arrayIterator( ( Object[] ) source );
			break;
		default:
			it = ( ( ItemSequence ) this.source ).iterator();
		}
		return it;
	}
}
