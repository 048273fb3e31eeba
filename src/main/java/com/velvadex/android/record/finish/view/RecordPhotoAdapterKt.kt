/*
 * Declares constants used by RecordPhotoAdapter: its view type count and image corner radius.
 */
package com.velvadex.android.record.finish.view

const val RECORD_ADAPTER_COUNT = 2
const val RECORD_IMAGE_RADIUS = 4
