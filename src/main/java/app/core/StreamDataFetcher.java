/*
 * Opens local data for a loader in one of two ways. With sourceType 0, the loader opens a String
 * model as an InputStream. Otherwise a File model is opened as a ParcelFileDescriptor or a
 * FileInputStream, according to the loader's type. The opened object is kept in resource so
 * cleanup can close it, and getDataClass reports the same type that loadData produces.
 */
package app.core;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StreamDataFetcher implements
	LoadTask3
{
	public final Object model, loader;
	public final int sourceType;
	public Object resource;

	public StreamDataFetcher(Object model2, Object loader2, int sourceType2) {
		this.sourceType = sourceType2;
		this.model = model2;
		this.loader = loader2;
	}

	@Override
	public void loadData( Priority priority, Callback callback ) {
		switch( sourceType ) {
		case 0:
			try
			{
				// An IllegalArgumentException from open is passed to onLoadFailed instead of
				// propagating.
				this.resource = ( ( ChipHelper ) this.loader ).open( ( String ) this.model );
				callback.onDataReady( this.resource );
			}
			catch ( IllegalArgumentException e )
			{
				callback.onLoadFailed( e );
			}
			return;
		default:
			try
			{
				var marker = ( Marker15 ) this.loader;
				var file = ( File ) this.model;
				Object data;
				// Type 11 yields a ParcelFileDescriptor and any other type a FileInputStream;
				// getDataClass and cleanup branch on the same value.
				switch( ( ( MultiCaseOpener ) marker ).type ) {
				case 11:
					data = ParcelFileDescriptor.open( file, 268435456 );
					break;
				default:
					data = new FileInputStream( file );
				}
				this.resource = data;
				callback.onDataReady( data );
			}
			catch ( FileNotFoundException e )
			{
				// The failure is logged at debug level only when the FileLoader tag allows it, and
				// the callback is told either way.
				if( Log.isLoggable( "FileLoader", 3 ) ) {
					Log.d( "FileLoader", "Failed to open file", e );
				}
				callback.onLoadFailed( e );
			}
		}
	}

	@Override
	public void cleanup() {
		switch( sourceType ) {
		case 0:
			try
			{
				Objects.requireNonNull( ( ChipHelper ) this.loader );
				( ( InputStream ) this.resource ).close();
			}
			catch ( IOException e )
			{
			}
			break;
		default:
			Object resource = this.resource;
			// Null when loadData never ran or failed before setting it, in which case there is
			// nothing to close.
			if ( resource != null )
			{
				try
				{
					switch( ( ( MultiCaseOpener ) this.loader ).type ) {
					case 11:
						( ( ParcelFileDescriptor ) resource ).close();
						break;
					default:
						( ( InputStream ) resource ).close();
					}
				}
				catch ( IOException e )
				{
				}
			}
		}
	}

	/**
	 * No-op, since loadData opens the data synchronously and leaves no pending work to stop.
	 */
	@Override
	public void cancel() {
	}

	@Override
	public DataSource getDataSource() {
		return DataSource.LOCAL;
	}

	@Override
	public Class getDataClass() {
		Class dataClass;
		switch( sourceType ) {
		case 0:
			Objects.requireNonNull( ( ChipHelper ) this.loader );
			dataClass = InputStream.class;
			break;
		default:
			switch( ( ( MultiCaseOpener ) this.loader ).type ) {
			case 11:
				dataClass = ParcelFileDescriptor.class;
				break;
			default:
				dataClass = InputStream.class;
			}
		}
		return dataClass;
	}
}
