/*
 * Caches the Java class name for each type key in one shared concurrent map, so the
 * Extensions.toJavaClass lookup normally runs once per type.
 */
package app.classname;

import D5.b_2;

import app.dispatch2.Extensions;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap classNameCache = new ConcurrentHashMap();

    public static final String getClassName(b_2 type) {
        String cached = (String) classNameCache.get(type);
        if (cached == null) {
            Class<?> clazz = Extensions.toJavaClass(type);
            cached = clazz.getName();
            classNameCache.put(type, cached);
        }

        return cached;
    }
}
