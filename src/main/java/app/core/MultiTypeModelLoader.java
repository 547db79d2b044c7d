/*
 * Model-loader factory whose type field fixes what it accepts. Type 0 accepts byte arrays, type 1
 * accepts models whose string starts with "data:image", and any other value accepts Files. The
 * stored decoder is cast to the class that each type's fetcher expects.
 */
package app.core;

import java.io.File;

public class MultiTypeModelLoader implements ModelLoaderFactory {

  public final int type;
  public final Object decoder;

  public MultiTypeModelLoader(Object obj, int type) {
    this.type = type;
    this.decoder  = obj;
  }



  @Override
  public boolean handles(Object model) {
    switch (type) {
      // Types 0 and default only cast the model, so a model of the wrong class throws
      // ClassCastException instead of returning false.
      case 0:
        byte[] bytes = (byte[])model;
        return true;
      case 1:
        // Example: "data:image/png;base64,..." is accepted, while a plain file path string is not.
        return model.toString().startsWith("data:image");
      default:
        File file = (File)model;
        return true;
    }
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, LoadOptions loadOptions) {

    switch (type) {
      case 0:
        byte[] bytes = (byte[])model;
        // The byte array itself is the cache key, and the decoder must be a ByteArrayDecoder or
        // the cast fails here.
        return new LoadData(new ObjectKey(bytes), new ByteArrayFetcher(bytes, (ByteArrayDecoder) decoder));
      case 1:
        return new LoadData(new ObjectKey(model), new StreamDataFetcher(model.toString(), (ChipHelper) decoder, 0));
      default:
        File file = (File)model;
        return new LoadData(new ObjectKey(file), new StreamDataFetcher(file, (Marker15) decoder, 1));
    }
  }


}
