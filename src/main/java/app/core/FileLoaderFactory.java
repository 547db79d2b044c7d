/*
 * Model loader factory whose behaviour depends on an int type. Only type 0 is served: the model is
 * treated as a File, keyed by that file and fetched by an ObjectFetcher in mode 0. Any other type
 * gives null load data, and handles returns false for it.
 */
package app.core;

import java.io.File;

public class FileLoaderFactory implements ModelLoaderFactory {

    public final int type;

    public FileLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height,
            LoadOptions loadOptions) {
        switch (type) {
            case 0: {
                // A model that is not a File throws ClassCastException here instead of returning
                // null.
                File file = (File) model;
                return new LoadData(
                        new ObjectKey(file),
                        new ObjectFetcher(file, 0));
            }
        }
        return null;
    }

    @Override
    public boolean handles(Object data) {
        switch (type) {
            case 0: {
                // handles also casts, so data that is not a File throws rather than returning
                // false.
                File file = (File) data;
                return true;
            }
        }
        return false;
    }
}
