/*
 * Carries the paging metadata of a list response, read by Gson from the "next_page",
 * "previous_page" and "total" keys, and extracts the next page number from the next page string.
 */
package com.ua.jalriro.api.common;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Pagination {

    @SerializedName("next_page")
    @Nullable
    private final String nextPage;

    @SerializedName("previous_page")
    @Nullable
    private final String previousPage;

    @SerializedName("total")
    private final int totalCount;

    public Pagination(int totalCount, @Nullable String nextPage, @Nullable String previousPage) {
        this.totalCount = totalCount;
        this.nextPage = nextPage;
        this.previousPage = previousPage;
    }

    @Nullable
    public final String getNextPage() {
        return nextPage;
    }

    /**
     * Convenience method that converts the next page string into the next page Int.
     *
     * @return the int representing the next page.
     */
    @Nullable
    public final Integer getNextPageNumber() {
        // Each failed step returns null rather than throwing: a missing next page, an unparsed URI
        // or an absent page query parameter. For a next page whose query holds page=3 the result
        // is 3; a non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (nextPage == null) return null;
        Uri uri = Uri.parse(nextPage);
        if (uri == null) return null;
        String pageNumber = uri.getQueryParameter("page");
        if (pageNumber == null) return null;
        return Integer.parseInt(pageNumber);
    }

    @Nullable
    public final String getPreviousPage() {
        return previousPage;
    }

    public final int getTotalCount() {
        return totalCount;
    }
}
