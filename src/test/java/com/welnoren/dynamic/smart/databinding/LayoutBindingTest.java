/*
 * Checks every generated binding class against its layout. The first test calls each class's
 * static inflate(LayoutInflater) by reflection and collects every public instance field left null.
 * It then rebinds each data-binding root with a layout id that layoutOf derives from the class
 * name. The other tests bind activity content, refuse a root from another layout, and read custom
 * rows whose values come from XML attributes and change through their step buttons. All inflation
 * goes through one inflater, so each layout resolves its theme attributes against AppTheme.
 */
package com.welnoren.dynamic.smart.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting;
import com.welnoren.dynamic.smart.base.widget.ItemRowHome;
import com.welnoren.dynamic.smart.utils.CommonActionWithValue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout inflates through its binding class, as the screens that use them do. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The application context is wrapped in AppTheme so layouts inflate under the app's theme, as
     * they do inside its screens.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Each entry must offer a static inflate(LayoutInflater). Data-binding entries also need a
     * layout whose name layoutOf can derive from the class name.
     */
    private static final Class<?>[] BINDINGS = {
        ActivityErrorBinding.class, ActivityMainBinding.class, ActivityMain1Binding.class,
        ActivitySplash1Binding.class, BaseFragmentBinding.class, DialogChoicePossitionBinding.class,
        DialogExitAppBinding.class, DialogPermissionBinding.class, DialogRateAppBinding.class,
        FragmentDisplayBinding.class, FragmentMainBinding.class, FragmentPermissionBinding.class,
        FragmentSettingBinding.class, OverlayIslandBinding.class,
        ActivityConfigurationBinding.class, ActivityThankYouBinding.class, BottomSheetBinding.class,
        DialogReleaseBinding.class, FragmentHeaderBinding.class, ItemRowHomeBinding.class,
        ItemRowSettingDisplayBinding.class, ListOptionBinding.class, NotificationActionItemBinding.class,
        NotificationCallItemsBinding.class, ToolbarBinding.class, ViewSettingsBinding.class,
    };

    @Test
    public void everyLayoutInflatesWithEveryBoundViewSet() throws Exception {
        List<String> missing = new ArrayList<>();
        for (Class<?> type : BINDINGS) {
            // inflate is static, so invoke gets null as its receiver.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // Walks from the generated class up through its superclasses but stops at
            // ViewDataBinding or Object. Only the binding's own view fields are checked, never
            // library internals.
            for (Class<?> c = type; c != Object.class && c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Static and primitive fields are skipped because they hold no bound view. A
                    // null public field means the layout lacks a view the binding expects.
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && !field.getType().isPrimitive() && field.get(binding) == null) {
                        missing.add(type.getSimpleName() + "." + field.getName());
                    }
                }
            }
            if (binding instanceof ViewDataBinding) {
                View root = ((ViewDataBinding) binding).getRoot();
                // The root stays bound: binding it again gives the same binding back.
                assertSame(binding, DataBindingUtil.bind(null, root, layoutOf(type)));
            }
        }
        // Missing fields are gathered across all classes and compared with an empty list at the
        // end, so one failure lists every unbound view at once.
        assertEquals("unbound views", new ArrayList<String>(), missing);
    }

    @Test
    public void activityContentBindsAndAForeignRootTagIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        // setContentView inflates activity_main into the activity, so the view found by id must be
        // the same object the binding holds.
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertSame(activity.findViewById(R.id.mainFrameLayoutContainer), binding.mainFrameLayoutContainer);

        View splash = inflater.inflate(R.layout.activity_splash_1, new FrameLayout(inflater.getContext()), false);
        // The splash root carries its own layout's tag, so binding it under activity_main's id is
        // refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(null, splash, R.layout.activity_main));
    }

    @Test
    public void rowsTakeTheirXmlAttributesAndStepButtonsMoveTheValue() {
        FragmentDisplayBinding display = FragmentDisplayBinding.inflate(inflater);
        FragmentSettingBinding setting = FragmentSettingBinding.inflate(inflater);
        ItemRowHome version = setting.getRoot().findViewById(R.id.fmSetting_version);
        // The version text and the hidden next-arrow come from the row's XML attributes in the
        // settings layout.
        assertEquals("1.3", version.mBinding.itemRowHomeTvValue.getText().toString());
        assertEquals(View.GONE, version.mBinding.itemRowHomeIcNext.getVisibility());

        ItemRowDisplaySetting top = display.topMarginRow;
        assertEquals("Top margin", top.mBinding.tvTitle.getText().toString());
        // Starting at 10, plus, plus and minus give 11, 12 and 11. Each step fires
        // mOnProgressChange once, so the callback sees all three values in order.
        assertEquals(10, top.getValue());
        List<Object> reported = new ArrayList<>();
        top.mOnProgressChange = new CommonActionWithValue(null, value -> reported.add(value), 0);
        top.mBinding.itemRowSettingSeekbarPlus.performClick();
        top.mBinding.itemRowSettingSeekbarPlus.performClick();
        top.mBinding.itemRowSettingSeekbarMinus.performClick();
        assertEquals(11, top.getValue());
        assertEquals("11", top.mBinding.itemRowSettingTvValue.getText().toString());
        assertEquals(List.of(11, 12, 11), reported);
        assertEquals(View.GONE, top.mBinding.itemRowSettingIcNext.getVisibility());
        assertEquals("Center", display.positionRow.getValue());
    }

    /**
     * Strips "Binding", puts an underscore before each capital or digit that follows a lowercase
     * letter, and lowercases the result. For example, ActivityMain1Binding becomes ActivityMain1,
     * then Activity_Main_1, then activity_main_1. getIdentifier returns 0 when no layout has that
     * name.
     */
    private static int layoutOf(Class<?> type) {
        String name = type.getSimpleName().replace("Binding", "")
                .replaceAll("([a-z])([A-Z0-9])", "$1_$2").toLowerCase();
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "layout", RuntimeEnvironment.getApplication().getPackageName());
    }
}
