/*
 * No-op Closeable: a() ignores both arguments and always returns one shared instance, whose
 * close() does nothing.
 */
package com.google.android.gms.internal.stats;

import java.io.Closeable;

public final class zzb implements Closeable {
    private static final zzb i = new zzb(false, null);

    public static zzb a(boolean flag, zzc statsEvent) {
        return i;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    private zzb(boolean flag, zzd statsParams) {
    }
}
