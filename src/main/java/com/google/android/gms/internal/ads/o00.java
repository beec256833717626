/*
 * Builds a G10 from four injected values. It reads fields a to d through b() and picks the source
 * from b when the list from c contains "10", otherwise the one from a. It pairs that source with a
 * delay read from A_2 and the executor from d.
 */
package com.google.android.gms.internal.ads;

import Q2.A_2;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class o00 implements By0 {
    public final Ry0 a;
    public final Ry0 b;
    public final Ry0 c;
    public final Ry0 d;

    @Override
    public final Object b() {
        ZY defaultSource;
        defaultSource = ((bZ) this.a).b();
        IZ flaggedSource;
        flaggedSource = (IZ) this.b.b();
        List list;
        list = (List) this.c.b();
        ScheduledExecutorService scheduledExecutorService;
        scheduledExecutorService = (ScheduledExecutorService) this.d.b();
        G10 result;
        long delay;
        // Both branches read the same kf.ac setting; only the source passed to G10 differs. The
        // list matches by exact string equality, so an entry such as "010" does not select b's
        // source.
        if (list.contains("10")) {
            bf adsDelayKey;
            adsDelayKey = kf.ac;
            // The setting comes back as an Integer and is widened to long.
            delay = ((long)((Integer)A_2.c().a(adsDelayKey)).intValue());
            result = new G10(flaggedSource, delay, scheduledExecutorService);
        } else {
            bf adsDelayKey2;
            adsDelayKey2 = kf.ac;
            delay = ((long)((Integer)A_2.c().a(adsDelayKey2)).intValue());
            result = new G10(defaultSource, delay, scheduledExecutorService);
        }
        return result;
    }
    
    public o00(final Ry0 defaultSourceProvider, final Ry0 flaggedSourceProvider, final Ry0 listProvider, final Ry0 executorProvider) {
        super();
        this.a = defaultSourceProvider;
        this.b = flaggedSourceProvider;
        this.c = listProvider;
        this.d = executorProvider;
    }
}
