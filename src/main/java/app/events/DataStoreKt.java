package app.events;

import app.support.AppUtils;

import datastore.PreferenceStoreDelegate;

import reflect.KProperty;

import runtime.PropertyReference1Impl;
import runtime.Reflection;

public abstract class DataStoreKt {
    /**
     * The one reflected property is dataStore, a Context extension that returns a DataStore.
     */
    public static final KProperty[] dataStoreProperties = {
        new PropertyReference1Impl(DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };

    static {
        Reflection.factory.getClass();
    }

    /**
     * Created once when the class initialises; the name given is app_preferences.
     */
    public static final PreferenceStoreDelegate appPreferencesDataStore = AppUtils.createScope("app_preferences");
}
