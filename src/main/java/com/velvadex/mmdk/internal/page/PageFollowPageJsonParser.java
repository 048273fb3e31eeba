/*
 * Reads a JSON response stream into a paged collection of page follows. Gson first binds the whole
 * document to a PageFollowPageTransferObject, then a static conversion on that transfer object
 * produces the PagedCollection. Gson parse failures reach callers only as MmdkError.
 */
package com.velvadex.mmdk.internal.page;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.internal.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Parses a JSON response that contains a page follow collection into the PageFollowsPagedCollectionImpl model object
 */
public class PageFollowPageJsonParser implements JsonParser<PagedCollection<PageFollow>> {
    private Gson gson;

    public PageFollowPageJsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public PagedCollection<PageFollow> parse(InputStream is) throws MmdkError {
        try {
            // InputStreamReader is built without a charset, so bytes are decoded with the platform
            // default charset; the stream is not closed here.
            JsonReader reader = new JsonReader(new InputStreamReader(is));
            PageFollowPageTransferObject pageFollowPageTransferObject = gson.fromJson(reader, PageFollowPageTransferObject.class);
            return PageFollowPageTransferObject.toPage(pageFollowPageTransferObject);
        } catch (JsonParseException e) {
            throw new MmdkError(e);
        }
    }
}
