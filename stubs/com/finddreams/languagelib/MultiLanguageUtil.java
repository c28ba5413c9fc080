/*
 * Stand-in for the MultiLanguage library's MultiLanguageUtil: keeps the chosen language type in
 * SharedPreferences (0 follows the system, 1 English, 2 simplified Chinese, as the app's
 * LanguageType codes) and applies its locale to a Context's configuration.
 */
package com.finddreams.languagelib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class MultiLanguageUtil {
    private static final String PREFS = "multi_language";
    private static final String KEY_TYPE = "language_type";
    private static final int FOLLOW_SYSTEM = 0;
    private static final int ENGLISH = 1;
    private static final int SIMPLIFIED_CHINESE = 2;

    private static MultiLanguageUtil instance;
    private final Context context;

    private MultiLanguageUtil(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new MultiLanguageUtil(app != null ? app : context);
        }
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MultiLanguageUtil.init(context) was not called");
        }
        return instance;
    }

    public int getLanguageType() {
        return typeOf(context);
    }

    /**
     * Saves the type and applies its locale to the application's resources.
     */
    public void updateLanguage(int languageType) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_TYPE, languageType).apply();
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(getLanguageLocale());
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public Locale getLanguageLocale() {
        return localeOf(getLanguageType());
    }

    public static Locale getLanguageLocale(Context context) {
        return localeOf(typeOf(context));
    }

    /**
     * Returns newBase with the saved language's locale in its configuration.
     */
    public static Context attachBaseActivityContext(Context newBase) {
        Locale locale = getLanguageLocale(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return newBase.createConfigurationContext(config);
        }
        newBase.getResources().updateConfiguration(config, newBase.getResources().getDisplayMetrics());
        return newBase;
    }

    private static int typeOf(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_TYPE, FOLLOW_SYSTEM);
    }

    private static Locale localeOf(int languageType) {
        switch (languageType) {
            case ENGLISH:
                return Locale.ENGLISH;
            case SIMPLIFIED_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                Configuration system = Resources.getSystem().getConfiguration();
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? system.getLocales().get(0) : system.locale;
        }
    }
}
