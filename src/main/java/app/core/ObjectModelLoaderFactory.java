/*
 * Model loader factory that accepts any model object and builds load data keyed by that object,
 * with a fetcher built on the same object.
 */
package app.core;

public class ObjectModelLoaderFactory implements ModelLoaderFactory {
  /** Singleton instance of {@link ObjectModelLoaderFactory}. */
  public static final ObjectModelLoaderFactory INSTANCE = new ObjectModelLoaderFactory();

  @Override
  public LoadData buildLoadData(Object o, int width, int height, LoadOptions loadOptions) {
    return new LoadData(new ObjectKey(o), new ObjectFetcher(o, 1));
  }

  @Override
  public boolean handles(Object data) {
    return true;
  }
}
