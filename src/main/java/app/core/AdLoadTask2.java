/*
 * Makes one pass over the filter map bh.a_5. For each key whose list holds a filter for which bh.ﾇ
 * returns true, it collects those filters and takes the ｋ() value of the first as an id. It then
 * records a new bc under that id in the session's a_13.a map and schedules a FilterLoadTask
 * through p.ﾒ. Before the pass, bb.t receives the session and a value from ar.ﾇ().ﻐ(). After the
 * pass, it schedules a FilterCallbackTask and registers an AdLoadTaskCallback for this task with
 * ar.ﾇ().
 */
package app.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.ar;
import com.ironsource.adqualitysdk.sdk.bridge.bb;
import com.ironsource.adqualitysdk.sdk.bridge.bc;
import com.ironsource.adqualitysdk.sdk.bridge.bh;
import com.ironsource.adqualitysdk.sdk.bridge.fz;
import com.ironsource.adqualitysdk.sdk.bridge.ij;
import com.ironsource.adqualitysdk.sdk.bridge.p;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AdLoadTask2 extends ij {
    /**
     * Passed on to the FilterCallbackTask that is scheduled after the per-key work.
     */
    public Runnable callback;
    public Context context;
    public final bb session;

    public AdLoadTask2(bb adSession, Context context2, Runnable callback2) {
        this.session = adSession;
        this.context = context2;
        this.callback = callback2;
    }

    @Override
    public final void ﾇ() {
        bb.t(this.session, ar.ﾇ().ﻐ());
        bb adSession = this.session;
        Context context2 = this.context;
        Map<String, List<fz>> adFilters = bh.a_5;
        Map<String, List<fz>> tempBlackListAdFilters = bh.a_5;
        // The keys are copied, and copied again for the loop, so iteration runs over a snapshot
        // and is not affected by keys added to or removed from bh.a_5 while tasks are being
        // scheduled.
        ArrayList<String> arrayList2 = new ArrayList<>(tempBlackListAdFilters.keySet());
        int i = bh.a_6 + 37;
        bh.b_3 = i % 128;
        int i2 = i % 2;
        Runnable callback2 = this.callback;
        int i1 = bb.a + 79;
        bb.b = i1 % 128;
        int i3 = i1 % 2;
        // A null session fails here with NullPointerException, before any task is scheduled.
        Objects.requireNonNull(adSession);
        for (String str : new ArrayList<>(arrayList2)) {
            int i4 = bh.a_6 + 37;
            bh.b_3 = i4 % 128;
            int i5 = i4 % 2;
            List<fz> list = bh.a_5.get(str);
            // true when at least one filter of this key matches
            boolean z;
            // A key with no list in the map counts as no match and is skipped.
            if ((list != null ? (char) 0 : 1) != 1) {
                int i6 = bh.b_3 + 57;
                bh.a_6 = i6 % 128;
                int i7 = i6 % 2;
                Iterator<fz> it = list.iterator();
                // The scan stops at the first filter for which bh.ﾇ returns true; reaching the end
                // of the list without one leaves z false.
                while (true) {
                    if (it.hasNext()) {
                        int i8 = bh.a_6 + 119;
                        bh.b_3 = i8 % 128;
                        if (i8 % 2 == 0) {
                            boolean matches = bh.ﾇ(it.next());
                            try {
                                int i9 = 8 / 0;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (!matches) {
                                continue;
                            }
                        } else if (!bh.ﾇ(it.next())) {
                            continue;
                        }
                        z = true;
                    } else {
                        int i12 = bh.b_3 + 95;
                        bh.a_6 = i12 % 128;
                        if ((i12 % 2 != 0 ? '#' : '$') == '#') {
                            try {
                                int i10 = 81 / 0;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        }
                        z = false;
                    }
                    int i11 = bh.a_6 + 25;
                    bh.b_3 = i11 % 128;
                    int i13 = i11 % 2;
                    break;
                }
            } else {
                z = false;
            }
            // A second pass over the same key's list gathers every filter for which bh.ﾇ returns
            // true, in list order. For example, the list [f1, f2, f3] where only f2 and f3 pass
            // yields [f2, f3].
            if (z) {
                int i14 = bb.b + 37;
                bb.a = i14 % 128;
                int i15 = i14 % 2;
                ArrayList<fz> arrayList3 = new ArrayList<>();
                Iterator<fz> it2 = bh.a_5.get(str).iterator();
                int i16 = bh.a_6 + 97;
                bh.b_3 = i16 % 128;
                while (true) {
                    int i18 = i16 % 2;
                    if ((it2.hasNext() ? 'T' : 21) == 21) {
                        break;
                    }
                    int i17 = bh.a_6 + 61;
                    bh.b_3 = i17 % 128;
                    if ((i17 % 2 == 0 ? 0 : 1) == 1) {
                        fz next = it2.next();
                        if (bh.ﾇ(next)) {
                            arrayList3.add(next);
                        }
                        i16 = bh.b_3 + 77;
                        bh.a_6 = i16 % 128;
                    } else {
                        bh.ﾇ(it2.next());
                        try {
                            Objects.requireNonNull(null);
                            throw null;
                        } catch (Throwable th3) {
                            throw th3;
                        }
                    }
                }
                int i19 = bb.a + 45;
                bb.b = i19 % 128;
                int i20 = i19 % 2;
                // Only the first collected filter supplies the id, so with [f2, f3] the id comes
                // from f2.ｋ().
                fz first = null;
                if (!arrayList3.isEmpty()) {
                    int i21 = bb.a + 83;
                    bb.b = i21 % 128;
                    int i22 = i21 % 2;
                    first = arrayList3.get(0);
                }
                String filterId;
                if (first != null) {
                    filterId = first.ｋ();
                } else {
                    int i23 = bb.a + 75;
                    bb.b = i23 % 128;
                    if ((i23 % 2 == 0 ? '/' : 15) == '/') {
                        try {
                            int i28 = 50 / 0;
                        } catch (Throwable th4) {
                            throw th4;
                        }
                    }
                    filterId = null;
                }
                // A null id skips the key entirely, with no bc entry and no FilterLoadTask;
                // otherwise the bc entry is stored before the load task is scheduled.
                if (filterId != null) {
                    adSession.a_13.a.put(filterId, new bc(filterId));
                    // The task receives the whole filtered list, not just the first filter, along
                    // with the key and the context.
                    p.ﾒ(new FilterLoadTask(adSession, filterId, context2, str, arrayList3));
                }
            }
        }
        // Scheduled once per run, after the loop, even when no key matched, and carries the
        // callback given at construction.
        p.ﾒ(new FilterCallbackTask(adSession, callback2));
        int i24 = bb.b + 91;
        bb.a = i24 % 128;
        if (!(i24 % 2 == 0)) {
            try {
                int i25 = 15 / 0;
            } catch (Throwable th5) {
                throw th5;
            }
        }
        int i26 = bb.a + 101;
        bb.b = i26 % 128;
        int i27 = i26 % 2;
        ar.ﾇ().ﾇ(new AdLoadTaskCallback(this));
    }
}
