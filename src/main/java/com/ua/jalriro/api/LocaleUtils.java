/*
 * Maps a device Locale to a lowercase language-region identifier, and caches the default locale's
 * language tag. getWebSiteLanguageFromDeviceLocale switches on the locale's lowercased language
 * code. It looks at the country only for Chinese, and falls back to the English identifier for any
 * language without its own case. The *_COUNTRY_CODE constants serve as switch labels, so each must
 * stay a compile-time constant string; the *_WEB_IDENTIFIER constants are the results. The cached
 * tag lives in a static field shared by every caller.
 */
package com.ua.jalriro.api;

import java.util.Locale;

public class LocaleUtils {

    public static final String ENGLISH_ISO3_CODE = "eng";
    private static final String UNDETERMINED_LANGUAGE = "und";

    /**
     * Holds the tag computed on the first call of getDefaultLocaleToIsoLanguageCode; it stays null
     * until then.
     */
    private static String languageCode;

    public static final String ENGLISH_WEB_IDENTIFIER = "en-us";

    public static final String CHINA_COUNTRY_CODE = "zh";
    public static final String CHINA_WEB_IDENTIFIER = "zh-cn";

    public static final String CHINA_TAIWAN_WEB_IDENTIFIER = "zh-tw";
    public static final String TAIWAN_COUNTRY_CODE = "tw";

    public static final String FRANCE_COUNTRY_CODE = "fr";
    public static final String FRANCE_WEB_IDENTIFIER = "fr-fr";

    public static final String GERMAN_COUNTRY_CODE = "de";
    public static final String GERMAN_WEB_IDENTIFIER = "de-de";

    public static final String ITALIAN_COUNTRY_CODE = "it";
    public static final String ITALIAN_WEB_IDENTIFIER = "it-it";

    public static final String JAPAN_COUNTRY_CODE = "ja";
    public static final String JAPAN_WEB_IDENTIFIER = "ja-jp";

    public static final String KOREA_COUNTRY_CODE = "ko";
    public static final String KOREA_WEB_IDENTIFIER = "ko-kr";

    public static final String RUSSIA_COUNTRY_CODE = "ru";
    public static final String RUSSIA_WEB_IDENTIFIER = "ru-ru";

    public static final String SPAIN_COUNTRY_CODE = "es";
    public static final String SPAIN_WEB_IDENTIFIER = "es-es";

    public static final String DANISH_COUNTRY_CODE = "da";
    public static final String DANISH_WEB_IDENTIFIER = "da-da";

    public static final String INDONESIA_COUNTRY_CODE = "id";
    public static final String INDONESIA_WEB_IDENTIFIER = "in-id";

    public static final String POLISH_COUNTRY_CODE = "pl";
    public static final String POLISH_WEB_IDENTIFIER = "pl-pl";

    public static final String PORTUGAL_COUNTRY_CODE = "pt";
    public static final String PORTUGAL_WEB_IDENTIFIER = "pt-br";

    private LocaleUtils() {
        // Avoid instantiation
    }

    /**
     * Computes the default locale's BCP 47 language tag once, so a later change of the JVM default
     * locale is not reflected once the null check stops passing. For example, English in the
     * United States gives "en-US", with the region in upper case, unlike the lowercase identifiers
     * below.
     */
    public static String getDefaultLocaleToIsoLanguageCode() {
        if (languageCode == null)
        {
            languageCode = Locale.getDefault().toLanguageTag();
        }

        return languageCode;
    }

    /**
     * The locale must be non-null, since its language is read without a check. Example:
     * Locale("zh", "TW") gives "zh-tw", Locale("zh", "HK") gives "zh-cn", Locale("pt", "PT") gives
     * "pt-br", and Locale("sv") gives "en-us".
     */
    public static String getWebSiteLanguageFromDeviceLocale(Locale deviceLocale)
    {
        String webLocale = ENGLISH_WEB_IDENTIFIER;

        switch(deviceLocale.getLanguage().toLowerCase())
        {
            case CHINA_COUNTRY_CODE:
                // The country is lowered before comparing, so matching ignores case; a locale with
                // no country has an empty country string and takes the mainland branch.
                if(deviceLocale.getCountry().toLowerCase().equals(TAIWAN_COUNTRY_CODE))
                {
                    webLocale = CHINA_TAIWAN_WEB_IDENTIFIER;
                }
                else
                {
                    webLocale = CHINA_WEB_IDENTIFIER;
                }
                break;
            case DANISH_COUNTRY_CODE:
                webLocale = DANISH_WEB_IDENTIFIER;
                break;
            case FRANCE_COUNTRY_CODE:
                webLocale = FRANCE_WEB_IDENTIFIER;
                break;
            case GERMAN_COUNTRY_CODE:
                webLocale = GERMAN_WEB_IDENTIFIER;
                break;
            // Matches on "id" or the legacy "in" and returns an identifier beginning with "in", so
            // the input code and the output prefix may differ.
            case "in":
            case INDONESIA_COUNTRY_CODE:
                webLocale = INDONESIA_WEB_IDENTIFIER;
                break;
            case ITALIAN_COUNTRY_CODE:
                webLocale = ITALIAN_WEB_IDENTIFIER;
                break;
            case JAPAN_COUNTRY_CODE:
                webLocale = JAPAN_WEB_IDENTIFIER;
                break;
            case KOREA_COUNTRY_CODE:
                webLocale = KOREA_WEB_IDENTIFIER;
                break;
            case POLISH_COUNTRY_CODE:
                webLocale = POLISH_WEB_IDENTIFIER;
                break;
            case PORTUGAL_COUNTRY_CODE:
                webLocale = PORTUGAL_WEB_IDENTIFIER;
                break;
            case RUSSIA_COUNTRY_CODE:
                webLocale = RUSSIA_WEB_IDENTIFIER;
                break;
            case SPAIN_COUNTRY_CODE:
                webLocale = SPAIN_WEB_IDENTIFIER;
                break;
            // Any language without its own label lands here, including an empty language code.
            default:
                webLocale = ENGLISH_WEB_IDENTIFIER;
                break;
        }

        return webLocale;
    }
}
