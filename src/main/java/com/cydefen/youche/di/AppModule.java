/*
 * Dagger module that builds one DataManager from the context given at construction and shares it
 * wherever DataManager is injected under singleton scope.
 */
package com.cydefen.youche.di;

import android.content.Context;

import com.cydefen.youche.data.DataManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    DataManager provideDataManager() {
        return new DataManager(context);
    }
}
