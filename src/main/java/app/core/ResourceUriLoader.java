/*
 * Holds Resources for two roles: wrapping loaded resources through DrawableResources, and building
 * a ResourceDataLoader that delegates to the registry's Uri-to-AssetFileDescriptor loader.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public class ResourceUriLoader implements LoaderFactory, ResourceTransformer {
	public final Resources resources;

	public ResourceUriLoader(Resources resources, int i) {
		// Both branches store the same Resources, so the int argument does not change behavior.
		switch (i) {
			case 1:
				this.resources = resources;
				break;
			default:
				this.resources = resources;
		}
	}

	@Override
	public LoadedResource transform(LoadedResource resource, LoadOptions options) {
		return DrawableResources.wrap(resources, resource);
	}

	@Override
	public DataLoader buildLoader(LoaderRegistry multiModelLoaderFactory) {
		return new ResourceDataLoader(resources, multiModelLoaderFactory.loaderFor(Uri.class, AssetFileDescriptor.class));
	}
}
