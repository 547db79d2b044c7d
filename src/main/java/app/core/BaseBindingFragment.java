/*
 * Provides an abstract fragment base that inflates a shared wrapper layout and puts the subclass's
 * data-bound layout inside its frame. It then runs the subclass hooks in a fixed order.
 * onCreateView builds and nests both bindings. onViewCreated can make the root catch the back key,
 * then creates a main-thread Handler and clears the status bar colour. Next it calls setupData,
 * setupViews, setupListeners and setupObservers, and starts a full-screen ad load when
 * getAnalyticsScreen is not empty. The static showFragment and replaceFragment pass navigation to
 * Base.navigate, but only when the host activity is an AppCompatActivity; onDestroy detaches the
 * key listener again.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnoren.dynamic.smart.databinding.BaseFragmentBinding;
import com.dynamic.island.notify.android.R;

import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VDB extends ViewDataBinding> extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public Handler handler;

    public Runnable keyDispatch;

    /**
     * True from the constructor; while it stays true, onViewCreated makes the root view focusable,
     * requests focus for it and attaches a BackKeyListener.
     */
    public boolean focusTrap;

    public Runnable hideRunnable;

    public BaseFragmentBinding baseBinding;

    public FrameLayout frameLayout;

    /**
     * onCreateView assigns the same inflated binding to both contentBinding and binding, so either
     * name reaches the subclass layout.
     */
    public VDB contentBinding;

    public VDB binding;

    /**
     * Set only when focusTrap is true, so it stays null otherwise and onDestroy then has no
     * listener to clear.
     */
    public View rootView;

    /**
     * Layout resource that DataBindingUtil inflates and places inside the wrapper's frame.
     */
    public abstract int getLayoutId();

    /**
     * Returning an empty string, as here, means onViewCreated requests no full-screen ad.
     */
    public String getAnalyticsScreen() {
        return "";
    }

    public abstract void setupData();

    public abstract void setupViews();

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    public boolean isImmersive() {
        return false;
    }


    public BaseBindingFragment() {
        this.focusTrap = true;
        this.keyDispatch = new FragmentRunnable(this,0);
        new ArrayList();
        this.hideRunnable = new FragmentRunnable(this,1);
    }

    // Set bits of flag replace the matching arguments with their defaults
    public static void showFragment(BaseBindingFragment base, Fragment fragment, String resName, boolean addToBackstack, int containerViewId, boolean parallelFlow, int flag, Object level) {
        // Example: flag 12 has bits 4 and 8 set, so the fragment is added to the back stack and
        // goes into mainFrameLayoutContainer, while parallelFlow keeps the value passed in.
        addToBackstack = (flag & 4) != 0 ? true : addToBackstack;
        containerViewId = (flag & 8) != 0 ? R.id.mainFrameLayoutContainer : containerViewId;
        parallelFlow = (flag & 16) != 0 ? true : parallelFlow;
        Objects.requireNonNull(base);
        FragmentActivity activity = base.getActivity();
        // A null activity (fragment not attached) or a host that is not an AppCompatActivity makes
        // the call do nothing.
        AppCompatActivity it = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (it != null) {
            Base.navigate(it,base,fragment,resName,containerViewId,addToBackstack,parallelFlow);
        }
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the empty string instead of failing when the fragment has no context or when the
     * lookup throws, for example for an unknown resource id.
     */
    public final String getStringSafe(int resId) {
        try {
            Context context = this.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    String string = resources.getString(resId);
                    if (string != null) {
                        return string;
                    }
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Unlike showFragment, bit 4 here selects mainFrameLayoutContainer, and the back-stack and
     * parallel-flow arguments are always passed as true.
     */
    public static void replaceFragment(BaseBindingFragment base, Fragment fragment, String resName, int containerViewId, int flag, Object level) {

        containerViewId = (flag & 4) != 0 ? R.id.mainFrameLayoutContainer : containerViewId;
        Objects.requireNonNull(base);
        FragmentActivity activity = base.getActivity();
        AppCompatActivity it = (AppCompatActivity)(activity instanceof AppCompatActivity ? activity : null);
        if (it != null) {
            Base.navigate(it,base,fragment,resName,containerViewId,true,true);
        }
    }

    @Override
    public  View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; its root is what this method returns.
        baseBinding = BaseFragmentBinding.inflate(inflater);
        frameLayout = (baseBinding!=null) ? baseBinding.baseFmFrameLayoutMain: null;
        // attachToRoot is false, so the content root has no parent yet and can be added to the
        // wrapper frame below.
        binding = contentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (frameLayout != null) {
            // Clears anything already in the frame so it holds only the current content root.
            frameLayout.removeAllViews();
            frameLayout.addView(contentBinding != null ? contentBinding.getRoot() : null);
        }
        // The view handed to onViewCreated is therefore the wrapper root, not the content root.
        return (baseBinding != null) ? baseBinding.getRoot(): null;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (focusTrap) {
            rootView = view;
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new BackKeyListener(this));
        }
        handler = new Handler(Looper.getMainLooper());
        int currentMode = getResources().getConfiguration().uiMode;
        Activity activity = getActivity();
        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so the window content shows through the status bar.
            window.setStatusBarColor(0);
        }

        // Data is prepared before views are set up, and listeners and observers are attached only
        // after the views exist.
        setupData();
        setupViews();
        setupListeners();
        setupObservers();
        // A clickable root consumes touches so they do not reach views underneath this fragment.
        view.setClickable(true);
        FragmentActivity fragmentActivity = getActivity();
        // getAnalyticsScreen is called again for each argument, so it must return the same value
        // each time.
        if (fragmentActivity != null && !StringHelper.isEmpty(getAnalyticsScreen())) {
            AdsManager.Companion.get().loadFullAds(fragmentActivity, getAnalyticsScreen(), ScreenAds.IN_APP, getAnalyticsScreen(), true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // rootView is null when focusTrap was false, and then nothing needs detaching.
        View view = rootView;
        if (view != null) {
            view.setOnKeyListener(null);
        }
        super.onDestroy();
    }
}
