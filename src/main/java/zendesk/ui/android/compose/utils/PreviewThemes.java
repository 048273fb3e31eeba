/*
 * Annotation that, placed on a composable preview function, makes the preview tooling render it
 * three times: in light mode, in dark mode, and with the "ar" locale so layout runs right-to-left.
 * The preview names and locale come from the interface constants, and the nested Companion repeats
 * the same values as public static fields, reachable through the Companion_2 singleton.
 */
package zendesk.ui.android.compose.utils;

import android.content.res.Configuration;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * The third entry sets only the locale, so its night mode is left at the tooling default.
 */
@Preview.Container(
    value = {
        @Preview(
            name = PreviewThemes.LightTheme,
            uiMode = Configuration.UI_MODE_NIGHT_NO
        ),
        @Preview(
            name = PreviewThemes.DarkTheme,
            uiMode = Configuration.UI_MODE_NIGHT_YES
        ),
        @Preview(
            name = PreviewThemes.Rtl,
            locale = PreviewThemes.ArLocale
        )
    }
)
@Retention(RetentionPolicy.RUNTIME)
public @interface PreviewThemes {

    @NotNull
    Companion Companion_2 = Companion.$$INSTANCE;

    @NotNull
    String LightTheme = "Light Theme";

    @NotNull
    String DarkTheme = "Dark Theme";

    @NotNull
    String Rtl = "Rtl";

    @NotNull
    String ArLocale = "ar";

    final class Companion {

        @NotNull
        public static final String LightTheme = "Light Theme";

        @NotNull
        public static final String DarkTheme = "Dark Theme";

        @NotNull
        public static final String Rtl = "Rtl";

        @NotNull
        public static final String ArLocale = "ar";

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
