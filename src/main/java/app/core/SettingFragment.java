/*
 * Binds the fragment_setting layout. setupData sets the header title and back action, and
 * setupViews wires four rows to SettingsActionHandler by index. stringOf lets that handler read
 * strings through getStringSafe via SettingsHost.
 */
package app.core;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.databinding.FragmentSettingBinding;
import com.welnoren.dynamic.smart.utils.CommonAction;

import kotlin.Unit;

/**
 * The settings screen: privacy policy, feedback, rating and sharing rows (SettingsActionHandler
 * 0 to 3) and the version row; the header's back leaves the screen.
 */
public final class SettingFragment extends BaseBindingFragment<FragmentSettingBinding> implements SettingsHost {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void setupData() {
        binding.header.setTitle(getStringSafe(R.string.txt_home_setting));
        // CommonAction takes a lambda that returns Unit, hence the explicit Unit.INSTANCE. Back
        // runs BackNavigationTask at once on the click.
        binding.header.setLeftAction(new CommonAction(null, () -> {
            new BackNavigationTask(this, null, 0, 0).run();
            return Unit.INSTANCE;
        }, 1));
    }

    @Override
    public void setupViews() {
        // Each click builds a fresh handler over this fragment, so no handler state carries over
        // between clicks.
        binding.privacy.setOnClickListener(view -> new SettingsActionHandler(this, 0).invoke(view));
        binding.feedback.setOnClickListener(view -> new SettingsActionHandler(this, 1).invoke(view));
        binding.rate.setOnClickListener(view -> new SettingsActionHandler(this, 2).invoke(view));
        binding.share.setOnClickListener(view -> new SettingsActionHandler(this, 3).invoke(view));
    }

    @Override
    public String stringOf(int resId) {
        return getStringSafe(resId);
    }
}
