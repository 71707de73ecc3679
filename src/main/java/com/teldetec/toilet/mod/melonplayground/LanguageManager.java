/*
 * Switches the app language and remembers the choice. setLanguage builds a Locale from the code,
 * makes it the JVM default and pushes it into the context's resource configuration. It then stores
 * the code under "LANG" in a private preferences file of the same name.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

final public class LanguageManager {
    public Context context;
    public SharedPreferences prefs;

    public LanguageManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("LANG", Context.MODE_PRIVATE);
    }

    public final void setLanguage(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LANG", languageCode);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }
}
