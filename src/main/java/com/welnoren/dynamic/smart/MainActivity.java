/*
 * Main screen: it inflates activity_main through data binding, creates a HomeFragment with an
 * empty argument bundle and keeps it in mainFragment. It adds that fragment to the container with
 * a FragmentTx, using the class name as its tag. Finally it registers an activity observer with
 * LifecycleHub.
 */
package com.welnoren.dynamic.smart;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.shared.core.FragmentTx;
import app.core.HomeFragment;
import app.shared.core.LifecycleHub;
import app.shared.core.ObserverCallback;
import app.shared.core.SharedCompanion;

import com.welnoren.dynamic.smart.base.BaseActivity;
import com.welnoren.dynamic.smart.databinding.ActivityMainBinding;
import com.welnoren.dynamic.smart.utils.MyActivityObserver;
import com.dynamic.island.notify.android.R;

public final class MainActivity extends BaseActivity {
    public static final int initialIndex = 0;
    public HomeFragment mainFragment;

    public MainActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // setContentView must run before the fragment is added, because the container id used
        // below belongs to this inflated layout.
        ActivityMainBinding binding = (ActivityMainBinding)DataBindingUtil.setContentView(this, R.layout.activity_main);

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        this.mainFragment = fragment;

        FragmentManager fragmentManager = this.getSupportFragmentManager();

        FragmentTx transaction = new FragmentTx(fragmentManager);

        Fragment replacement = this.mainFragment;

        if (replacement == null) {
            replacement = new HomeFragment();
            replacement.setArguments(new Bundle());
        }

        // the last argument selects the transaction operation
        transaction.add(R.id.mainFrameLayoutContainer, replacement, HomeFragment.class.getName(), 2);
        // The add above takes effect only once this commit runs.
        transaction.commit();

        // A new observer is registered on every onCreate, and each one wraps this activity
        // instance.
        LifecycleHub.instance.observers.register(new MyActivityObserver(new ObserverCallback(this, 1)));
    }
}
