/*
 * Event record holding a name, a tag and an item list, plus a static listener set shared by all
 * instances. Each getter returns null when CrashGuard reports the target disabled, or when the
 * body throws, after passing the throwable to CrashGuard.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventData2
{
	public static final JsonSink defaultConfig = new JsonSink( null, 19 );
	public static final Set listeners = new CopyOnWriteArraySet();
	public final String name;
	public final String tag;
	public final List items;

	public EventData2( String name2, List items2, String str, ConfigHolder json ) {
		this.name = name2;
		this.tag = str;
		this.items = items2;
	}

	public static final Set getListeners() {
		if ( CrashGuard.isDisabled( EventData2.class ) )
			return null;
		try
		{
			return listeners;
		}
		catch ( Throwable th )
		{
			CrashGuard.handleThrowable( th, EventData2.class );
			return null;
		}
	}

	public final List getItems() {
		if ( CrashGuard.isDisabled( this ) )
			return null;
		try
		{
			// Returns a fresh ArrayList, so callers who change it do not alter items.
			return new ArrayList( this.items );
		}
		catch ( Throwable th )
		{
			CrashGuard.handleThrowable( th, this );
			return null;
		}
	}

	public final String getName() {
		if ( CrashGuard.isDisabled( this ) )
			return null;
		try
		{
			return this.name;
		}
		catch ( Throwable th )
		{
			CrashGuard.handleThrowable( th, this );
			return null;
		}
	}
}
