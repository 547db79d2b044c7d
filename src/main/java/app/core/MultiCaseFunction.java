package app.core;

import android.os.CountDownTimer;

import com.welnoren.dynamic.smart.feature.splash.ActivitySplash;

import java.util.Objects;

public final class MultiCaseFunction extends ArityLambda implements UnaryFunction {
   public final int caseId;
   public final Object receiver;
   public MultiCaseFunction(Object receiver, int caseId) {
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
           if (timer != null) {
               timer.start();
           }
           return Unit.INSTANCE;
       }
       case 1: {
           IntRange it = (IntRange) arg;
           Checks2.checkNotNullParameter(it, "");
           return StringHelper.slice((CharSequence) receiver, it);
       }
       case 2: {
           String key = (String) arg;
           CrashReportData data = (CrashReportData) receiver;
           Checks2.checkNotNullExpressionValue(key, "");
           Objects.requireNonNull(data);
           Object value = data.json.opt(key);
           return new ValuePair(key, value);
       }
       default: {
           FeatureFlag flag = (FeatureFlag) arg;
           Checks2.checkNotNullParameter(flag, "");
           return flag.enabled((FlagContext) receiver);
       }
     }
   }

}
