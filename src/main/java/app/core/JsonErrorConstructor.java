/*
 * Object constructor that never builds anything: each construct call throws a JsonIOException
 * carrying the message given at creation.
 */
package app.core;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public class JsonErrorConstructor implements ObjectConstructor {
    public String message;

    public JsonErrorConstructor(String string) {
        this.message = string;
    }


    @Override
    public Object construct() {
        throw new JsonIOException(this.message);
    }
}
