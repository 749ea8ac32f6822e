/*
 * Applies the language the user picked to the app's resources, both at startup and after every
 * configuration change. onCreate sets up Paper storage before updateLocale reads from it.
 * updateLocale turns the stored name (default "English") into a language code and sets the
 * resources' locale to it.
 */
package com.valbelix.heroupi;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import network.NetworkUtils;

import com.valbelix.heroupi.activity.BaseActivity;

import io.paperdb.Paper;

import java.util.Locale;

public class LoyaltyApp extends Application {

    public final void updateLocale() {
        final Resources resources = getResources();
        final Configuration configuration = resources.getConfiguration();
        final int initialState = BaseActivity.INITIAL_STATE;
        PreferenceManager.getDefaultSharedPreferences(this);
        // The key is read exactly as spelled here, so any writer must use the same spelling.
        final String languageCode = NetworkUtils.toLanguageCode(Paper.book().read("selected_langauge", "English"));
        final Locale locale = new Locale(languageCode);
        // The configuration is updated only when the locale differs, which stops each
        // configuration change from re-applying an identical locale.
        if (!configuration.locale.equals(locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, null);
        }
    }


    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLocale();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Paper.init must come before updateLocale, which reads Paper.book().
        Paper.init(this);
        updateLocale();
    }


}
