/*
 * Packs several one-argument callbacks into one class. Each static instance fixes a mode, and
 * invoke switches on it to build a view-model, fill crash-report or remote-config settings, test
 * for null, or return or describe its input. Instances hold no state beyond the mode, so the
 * shared constants can be reused by any caller. Mode 8 and every mode without a case go through
 * describe, which splits them again by mode.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.dynamic.island.notify.android.BuildConfig;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;

import org.acra.collector.ConfigurationCollector;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.StringFormat;

public final class InitializerFunction extends TaskBase implements UnaryFunction {
    public static final InitializerFunction INITIALIZER;
    public static final InitializerFunction ACRA_CONFIG;
    public static final InitializerFunction VIEW_LISTENER;
    public static final InitializerFunction STRING_LISTENER;
    public static final InitializerFunction REMOTE_CONFIG;
    public static final InitializerFunction NULL_CHECK;
    public static final InitializerFunction LINE_TRIM;
    public static final InitializerFunction SPARSE_ARRAY;
    public static final InitializerFunction DESCRIBE_CLASS;
    public static final InitializerFunction DESCRIBE_VALUE;
    /**
     * Set once by the constructor; each static constant passes its own value from 0 to 9.
     */
    public final int mode;

    static {
        INITIALIZER = new InitializerFunction(0);
        ACRA_CONFIG = new InitializerFunction(1);
        VIEW_LISTENER = new InitializerFunction(2);
        STRING_LISTENER = new InitializerFunction(3);
        REMOTE_CONFIG = new InitializerFunction(4);
        NULL_CHECK = new InitializerFunction(5);
        LINE_TRIM = new InitializerFunction(6);
        SPARSE_ARRAY = new InitializerFunction(7);
        DESCRIBE_CLASS = new InitializerFunction(8);
        DESCRIBE_VALUE = new InitializerFunction(9);
    }

    public InitializerFunction(int i) {
        super(1);
        this.mode = i;
    }

    /**
     * Mode 8 gives the class name of the pair's first value. Every other mode gives the stack trace
     * of its second.
     */
    public CharSequence describe(Pair entry) {
        // Any mode other than 8 casts the second value to Throwable, so a Pair holding anything
        // else there throws ClassCastException.
        switch (this.mode) {
            case 8:
                Checks2.checkNotNull(entry, "it");
                return entry.getFirst().getClass().getName();
            default:
                Checks2.checkNotNull(entry, "it");
                return ExceptionsKt.stackTraceToString((Throwable) entry.getSecond());
        }
    }

    @Override
    public Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                // The extras are only checked; a new view-model is built on every call and shares
                // no state with earlier ones.
                Checks2.checkNotNull((CreationExtras) input, "$this$initializer");
                return new SavedStateHandlesVM();
            case 1:
                CoreConfigurationBuilder config = (CoreConfigurationBuilder) input;
                Checks2.checkNotNull(config, "$this$initAcra");
                // Build config class, JSON report format, and sending in dev mode.
                config.setBuildConfigClass(BuildConfig.class);
                config.setReportFormat(StringFormat.JSON);
                config.setSendReportsInDevMode(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                View view = (View) input;
                return Unit.INSTANCE;
            case 3:
                Checks2.checkNotNull((String) input, "it");
                return Unit.INSTANCE;
            case 4:
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) input;
                Checks2.checkNotNull(builder, "$this$remoteConfigSettings");
                // Remote values are fetched at most once an hour, and a fetch slower than 8
                // seconds gives up.
                builder.setMinimumFetchIntervalInSeconds(3600L);
                builder.setFetchTimeoutInSeconds(8L);
                return Unit.INSTANCE;
            case 5:
                // Returns Boolean true only for a null input; no cast happens first, so any type
                // is accepted.
                return Boolean.valueOf(input == null);
            case 6:
                String str = (String) input;
                Checks2.checkNotNull(str, "line");
                // Returns the same string instance unchanged.
                return str;
            case 7:
                ConfigurationCollector.Prefix prefix = (ConfigurationCollector.Prefix) input;
                // Returns a new, empty SparseArray on every call, whatever the prefix.
                return new SparseArray();
            case 8:
                // Both branches go through describe, which gives the class name for mode 8 and the
                // stack-trace text for mode 9 or any other value.
                return describe((Pair) input);
            default:
                return describe((Pair) input);
        }
    }
}
