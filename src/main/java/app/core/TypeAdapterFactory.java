/*
 * Produces a Gson TypeAdapter for the given type token.
 */
package app.core;

import com.google.gson.TypeAdapter;

public interface TypeAdapterFactory {
    TypeAdapter create(com.google.gson.a gson, TypeToken type);
}
