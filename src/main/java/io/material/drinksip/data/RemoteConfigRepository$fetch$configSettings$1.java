package io.material.drinksip.data;

import d.b.e.i0.o;

import g.j_2;
import g.n.a.l_2;
import g.n.b.f_2;
import g.n.b.g_2;
import g.n.b.h_2;

/**
 * Settings initializer for a fetch: copies the minimum fetch interval from the holder into the
 * builder.
 */
public final class RemoteConfigRepository$fetch$configSettings$1 extends g_2 implements l_2 {
    public final h_2 $min;

    public final void invoke(o.b_2 receiver) {
        f_2.e(receiver, "$receiver");
        Long min = (Long) this.$min.o;
        f_2.d(min, "min");
        long interval = min.longValue();

        // A negative interval is rejected before it reaches the builder; zero is allowed.
        if(interval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        } else {
            receiver.a = interval;
        }
    }

    public RemoteConfigRepository$fetch$configSettings$1(h_2 min) {
        super(1);
        this.$min = min;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((o.b_2) receiver);
        return j_2.a;
    }
}
