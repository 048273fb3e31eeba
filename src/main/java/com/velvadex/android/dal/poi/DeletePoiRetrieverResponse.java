package com.velvadex.android.dal.poi;

import com.google.gson.annotations.SerializedName;

/**
 * POJO representing the empty items json from a delete response
 */
public class DeletePoiRetrieverResponse extends PoiRetrieverResponse {

    @SerializedName(ApiKeys.ITEMS)
    private String emptyResponse;
}
