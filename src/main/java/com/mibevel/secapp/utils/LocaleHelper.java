package com.mibevel.secapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app's language to a context's resources: strings and the layout direction.
 */
public class LocaleHelper {

    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // A window already drawn keeps the direction it was first given, so a screen redrawn in
        // the other language is turned here.
        if (context instanceof Activity && ((Activity) context).getWindow().peekDecorView() != null)
            ((Activity) context).getWindow().getDecorView().setLayoutDirection(configuration.getLayoutDirection());
    }
}
