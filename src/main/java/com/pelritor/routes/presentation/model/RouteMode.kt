package com.pelritor.routes.presentation.model

/**
 * Режим экрана маршрутов.
 */
enum class RouteMode {
    HOME,

    PRE_WORKOUT,

    /**
     * The semicolon ends the entry list and is required because a companion object follows.
     */
    WORKOUT_EDIT;

    companion object {
        /** Парсит строку в RouteMode. Возвращает [HOME] при неизвестном значении. */
        fun fromName(name: String?): RouteMode =
            entries.firstOrNull { it.name == name } ?: HOME
    }
}
