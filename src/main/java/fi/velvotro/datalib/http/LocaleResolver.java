package fi.velvotro.datalib.http;

import java.util.Locale;

/** Picks the locale whose language is sent to the backend: the given one, or English when it names none. */
public final class LocaleResolver {

    public static final LocaleResolver INSTANCE = new LocaleResolver();

    private LocaleResolver() {
    }

    public Locale resolve(Locale locale) {
        if (locale == null || locale.getLanguage().isEmpty()) {
            return Locale.ENGLISH;
        }
        return locale;
    }
}
