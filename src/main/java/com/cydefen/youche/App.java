/*
 * Holds the app-wide Dagger component, built in onCreate right after Saver.init. getComponent
 * returns null until onCreate has run, and screens reach it through BaseActivity and BaseFragment.
 */
package com.cydefen.youche;

import android.app.Application;

import com.cydefen.youche.di.AppComponent;
import com.cydefen.youche.di.AppModule;
import com.cydefen.youche.di.DaggerAppComponent;
import com.cydefen.youche.utils.Saver;

public class App extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        Saver.init(this);
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getComponent() {
        return component;
    }
}
