/*
 * Contract for saving and reading back a route filter, with both calls synchronous.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.model.RouteFilter;

import org.jetbrains.annotations.NotNull;

public interface RouteFilterStore {
   void saveFilter(@NotNull RouteFilter filter);

   @NotNull
   RouteFilter getFilter();
}
