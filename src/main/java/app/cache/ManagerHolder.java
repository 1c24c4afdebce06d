/*
 * Keeps one process-wide m_2 and creates it on first request under a lock on the holder, so
 * concurrent first callers share a single instance built on the application context.
 */
package app.cache;

import N1.m_2;

import android.content.Context;

public final class ManagerHolder {
    public static final ManagerHolder instance = new ManagerHolder();
    public m_2 manager = null;

    public static m_2 getManager(Context context) {
        ManagerHolder holder = instance;
        synchronized (holder) {
            if (holder.manager == null) {
                // Falls back to the given context only when getApplicationContext returns null.
                Context appCtx = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
                holder.manager = new m_2(appCtx, 1);
            }
            return holder.manager;
        }
    }
}
