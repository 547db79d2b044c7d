/*
 * A single-argument function whose behaviour and expected types are fixed by caseId at
 * construction. The receiver is cast according to the case: a splash activity, a character
 * sequence, crash report data or a core configuration. A receiver or argument of the wrong type
 * fails with ClassCastException when invoked.
 */
package app.core;

import android.os.CountDownTimer;

import com.welnoren.dynamic.smart.feature.splash.ActivitySplash;

import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.plugins.HasConfigPlugin;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class MultiCaseFunction extends TaskBase implements UnaryFunction {
   public final int caseId;
   public final Object receiver;
   public MultiCaseFunction(Object receiver, int caseId) {
       // The 1 passed to the base class is the function arity.
       super(1);
       this.caseId = caseId;
       this.receiver = receiver;
   }
   

   @Override
   public Object invoke(Object arg) {
     switch (this.caseId) {
       case 0: {
           ((Boolean) arg).booleanValue();
           CountDownTimer timer = ((ActivitySplash) receiver).splashTimer;
           // The timer is restarted only when the activity has one; otherwise the call does
           // nothing but return Unit.
           if (timer != null) {
               timer.start();
           }
           return Unit.INSTANCE;
       }
       case 1: {
           IntRange it = (IntRange) arg;
           Intrinsics.checkNotNullParameter(it, "");
           // Returns the characters of the receiver covered by the range, with both ends included.
           return StringsKt.slice((CharSequence) receiver, it);
       }
       case 2: {
           String key = (String) arg;
           CrashReportData data = (CrashReportData) receiver;
           Checks2.checkNotNullExpressionValue(key, "");
           Objects.requireNonNull(data);
           Object value = data.get(key);
           // Pairs the key with whatever the report holds under it.
           return new Pair<>(key, value);
       }
       default: {
           HasConfigPlugin flag = (HasConfigPlugin) arg;
           Intrinsics.checkNotNullParameter(flag, "");
           // Any caseId other than 0, 1 or 2 asks the plugin whether it is enabled for the
           // receiver's configuration.
           return flag.enabled((CoreConfiguration) receiver);
       }
     }
   }

}
