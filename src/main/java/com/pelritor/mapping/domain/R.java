package com.pelritor.mapping.domain;

public final class R {

    private R() {
        // Stub only.
    }
}
