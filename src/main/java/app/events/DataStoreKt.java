/*
 * Declares the application's preferences DataStore delegate, named "app_preferences" and backed by
 * its own coroutine scope.
 */
package app.events;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import java.util.Collections;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreKt {
    /**
     * Property reference describing the dataStore getter on Context.
     */
    public static final KProperty[] dataStoreProperties = {
        new PropertyReference1Impl(DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> appPreferencesDataStore =
            PreferenceDataStoreDelegateKt.preferencesDataStore("app_preferences", null, context -> Collections.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
}
