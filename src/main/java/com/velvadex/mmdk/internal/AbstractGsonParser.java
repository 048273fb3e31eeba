/*
 * Base for JSON parsers: parse wraps an InputStream in a Gson JsonReader and hands it, with the
 * Gson fixed at construction, to the subclass read method. Gson parse failures surface as
 * MmdkError.
 */
package com.velvadex.mmdk.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;

import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class AbstractGsonParser<T> implements JsonParser<T> {

    private Gson mGson;

    public AbstractGsonParser(Gson gson) {
        Precondition.isNotNull(gson);
        mGson = gson;
    }

    @Override
    public T parse(InputStream inputStream) throws MmdkError {
      try {
          JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
          return read(mGson, reader);
      } catch (JsonParseException e) {
          throw new MmdkError(e);
      }
    }

    /**
     * Subclasses consume the reader; a JsonParseException they let escape is wrapped by parse.
     */
    protected abstract T read(Gson gson, JsonReader readers) throws MmdkError;
}
