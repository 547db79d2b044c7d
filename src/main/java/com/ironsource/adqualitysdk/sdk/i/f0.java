/*
 * Callback that schedules an IntegrityChecker task built around this object on the owner's
 * Handler. On each ﻛ(n) it first clears everything pending on that Handler, so only the newest
 * scheduled task remains. It then compares n with the owner's d().ﻛ() limit and posts the task
 * with no delay or after the owner's a() delay.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.os.Handler;

import app.core.IntegrityChecker;

import java.util.Objects;

public final class f0 implements is.e
{
    /**
     * Owner whose Handler, limit and delay drive the scheduling.
     */
    public final ah a;
    /**
     * When true, the task is posted with no delay whatever n is.
     */
    public boolean a_4;

    public f0(final ah owner, final boolean forceFlag) {
        a = owner;
        a_4 = forceFlag;
    }

    @Override
    public final void ﻛ(final int n) {
        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // this Handler, not just earlier tasks from this class.
        ah.i(this.a).removeCallbacksAndMessages(null);
        Handler handler = ah.i(this.a);
        IntegrityChecker task = new IntegrityChecker(this);
        ah owner = this.a;
        int counter = ah.a + 61;
        ah.b = counter % 128;
        int parity = counter % 2;
        Objects.requireNonNull(owner);
        int counter2 = ah.b + 67;
        ah.a = counter2 % 128;
        int branch = counter2 % 2 != 0 ? 55 : 8;
        // The limit is read again on every call, so a change in the owner takes effect on the next
        // ﻛ.
        int limit = owner.d().ﻛ();
        int reachedLimit;
        checkLimit: {
            if (branch != 8) {
                int flag;
                try {
                    int trap = 50 / 0;
                    flag = n >= limit ? 62 : 42;
                } catch (Throwable error) {
                    throw error;
                }
                if (flag != 62) {
                    reachedLimit = 0;
                    break checkLimit;
                }
            } else if ((n >= limit ? 19 : 99) != 19) {
                reachedLimit = 0;
                break checkLimit;
            }
            int counter3 = ah.a + 31;
            ah.b = counter3 % 128;
            int parity3 = counter3 % 2;
            reachedLimit = 1;
            if ((parity3 == 0 ? 1 : 0) == 1) {
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        int counter4 = ah.b + 25;
        int state = counter4 % 128;
        ah.a = state;
        if ((counter4 % 2 != 0 ? 23 : 34) != 23) {
            long delay;
            // Post right away once the limit is reached or when forced
            if (reachedLimit == 0 && !a_4) {
                ah current = this.a;
                state += 81;
                ah.b = state % 128;
                int branch2 = state % 2 == 0 ? 19 : 88;
                int configuredDelay = current.a();
                if (branch2 == 19) {
                    try {
                        int trap = 54 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int counter5 = ah.a + 5;
                ah.b = counter5 % 128;
                int parity5 = counter5 % 2;
                delay = configuredDelay;
            } else {
                delay = 0L;
            }
            // Even with a delay of 0 the task runs later on the Handler's looper, never inside
            // this call.
            handler.postDelayed(task, delay);
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
