/*
 * Holds one shared ConfigBuilder, set up once at class load by passing a new builder to a
 * DispatchFunction's invoke before it is stored in CONFIG.
 */
package app.storage;

import app.coroutines.DispatchFunction;

import app.config.ConfigBuilder;

public abstract class DatabaseConfig {
    public static final ConfigBuilder CONFIG;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction(15);
        ConfigBuilder builder = new ConfigBuilder();
        dispatchFunction.invoke(builder);
        CONFIG = builder;
    }
}
