package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.SavedStateHandlesVM;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.acra.collector.ConfigurationCollector;
import org.acra.data.StringFormat;

/**
 * Each constant fixes a mode for invoke. Every non-null-check branch rejects a null input via
 * checkNotNull, except modes 2, 5 and 7.
 */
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
     * Mode 8 gives the entry value's class name. Every other mode formats the entry key.
     */
    public CharSequence describe(ValueEntry entry) {
        switch (this.mode) {
            case 8:
                Checks2.checkNotNull(entry, "it");
                return entry.value.getClass().getName();
            default:
                Checks2.checkNotNull(entry, "it");
                return ResourceUtils.format(entry.key);
        }
    }

    @Override
    public Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                // The input is only null-checked. Each call returns a new SavedStateHandlesVM.
                Checks2.checkNotNull((ha0) input, "$this$initializer");
                return new SavedStateHandlesVM();
            case 1:
                AcraConfig config = (AcraConfig) input;
                Checks2.checkNotNull(config, "$this$initAcra");
                // The property indexes 14, 24 and 11 must stay aligned with the fields being set:
                // config class, JSON report format and enabled.
                config.configClass.setValue(AcraConfig.properties[14], Preconditions2.class);
                config.reportFormat.setValue(AcraConfig.properties[24], StringFormat.JSON);
                config.enabled.setValue(AcraConfig.properties[11], Boolean.TRUE);
                return Unit.a;
            case 2:
                // Modes 2 and 3 have no effect beyond the cast and, for mode 3, the null check.
                View view = (View) input;
                return Unit.a;
            case 3:
                Checks2.checkNotNull((String) input, "it");
                return Unit.a;
            case 4:
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) input;
                Checks2.checkNotNull(builder, "$this$remoteConfigSettings");
                // The minimum fetch interval is 3600 s (one hour), and a fetch times out after 8
                // s.
                builder.setMinimumFetchIntervalInSeconds(3600L);
                builder.setFetchTimeoutInSeconds(8L);
                return Unit.a;
            case 5:
                // Returns true only for a null input.
                return Boolean.valueOf(input == null);
            case 6:
                String str = (String) input;
                Checks2.checkNotNull(str, "line");
                // The string comes back unchanged after the null check.
                return str;
            case 7:
                ConfigurationCollector.Prefix prefix = (ConfigurationCollector.Prefix) input;
                // The prefix is ignored. Each call returns a new, empty SparseArray.
                return new SparseArray();
            case 8:
                return describe((ValueEntry) input);
            default:
                return describe((ValueEntry) input);
        }
    }
}
