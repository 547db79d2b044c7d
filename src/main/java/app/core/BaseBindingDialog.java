/*
 * Subclasses supply createBinding and may override setupViews and bindListeners. The base class
 * calls them in that order during view creation, so binding is set before either hook runs.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog on a data-binding layout: createBinding() gives its content, then setupViews() and
 * bindListeners() run once the view exists. show/showOn do nothing without a fragment manager or
 * after its state is saved.
 */
public abstract class BaseBindingDialog<VDB extends ViewDataBinding> extends OtherDialog {
    public VDB binding;

    public abstract ViewDataBinding createBinding();

    public void setupViews() {
    }

    public void bindListeners() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until this runs. The cast is unchecked, so createBinding must return
        // the subclass's VDB type or a later typed use fails.
        binding = (VDB) createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before listeners are attached, so listeners see configured views.
        setupViews();
        bindListeners();
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            // The tag is the simple class name, so two instances of one dialog class share a tag.
            // The state check keeps a show from being attempted after onSaveInstanceState.
            show(fragmentManager, getClass().getSimpleName());
        }
    }

    public void showOn(FragmentManager fragmentManager) {
        show(fragmentManager);
    }
}
