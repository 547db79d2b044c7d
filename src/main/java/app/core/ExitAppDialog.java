/*
 * An exit dialog whose body depends on a stored purchase flag. Buyers see a title and description;
 * everyone else sees a native ad area in their place. newInstance puts the exit action into
 * router. setupViews attaches the two button listeners, then either shows that text or asks for an
 * exit native ad. If ads are not allowed or anything throws, it hides the ad container and runs
 * the completion task straight away. onStart sets the window animation style and makes the dialog
 * full width.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.core.z01;

import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAM;
import com.welnoren.dynamic.smart.databinding.DialogExitAppBinding;
import com.welnoren.dynamic.smart.feature.exit.ActThankYou;
import com.dynamic.island.notify.android.R;

import kotlin.Unit;

public final class ExitAppDialog extends BaseBindingDialog<DialogExitAppBinding> {

    public static final Companion3 companion = new Companion3(null, 12);
    /**
     * Exit action set by newInstance. A dialog made with the plain constructor has none until
     * something assigns it.
     */
    public Action2 router;

    /**
     * The dialog with its exit callback (Kotlin calls it with the callback as a trailing lambda).
     * Exit runs cb, then ends the app through the thank-you screen, which closes the task 2 s later.
     */
    public static ExitAppDialog newInstance(Action2 cb) {
        ExitAppDialog dialog = new ExitAppDialog();
        dialog.router = () -> {
            if (cb != null) {
                cb.invoke();
            }
            FragmentActivity activity = dialog.getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, ActThankYou.class));
            }
            return Unit.INSTANCE;
        };
        return dialog;
    }

    @Override
    public ViewDataBinding createBinding() {
        DialogExitAppBinding binding = DialogExitAppBinding.inflate(LayoutInflater.from(this.getContext()));
        z01.i(binding, "inflate(LayoutInflater.from(context))");
        return binding;
    }

    @Override
    public void setupViews() {
        DialogExitAppBinding current = (DialogExitAppBinding) super.binding;
        if (current != null) {
            TextView exitButton = current.exitButton;
            if (exitButton != null) {
                // Each click listener gets this dialog and an index: 0 for the exit button and 1
                // for the continue button.
                exitButton.setOnClickListener(new DialogClickListener(this, 0));
            }
        }

        current = (DialogExitAppBinding) super.binding;
        if (current != null) {
            TextView continueButton = current.continueButton;
            if (continueButton != null) {
                continueButton.setOnClickListener(new DialogClickListener(this, 1));
            }
        }

        // Reads the purchase flag from the shared preference store. A missing SharedPreferences
        // counts as not purchased.
        Companion3 prefs = AppPrefs.postRewarded;
        SharedPreferences preferences = prefs.getStore().getPreferences();
        boolean purchased = preferences != null ? preferences.getBoolean("KEY_APP_PURCHASE", false) : false;

        // With no purchase, the title and description are hidden and the ad area is shown. The
        // else branch does the opposite for buyers and never requests an ad.
        if (!purchased) {
            FragmentActivity activity = this.getActivity();
            // With no attached activity, the layout stays as inflated and no ad is requested.
            if (activity != null) {
                current = (DialogExitAppBinding) super.binding;
                View adsView = current != null ? current.nativeAdsView : null;
                if (adsView != null) {
                    adsView.setVisibility(0);
                }

                current = (DialogExitAppBinding) super.binding;
                TextView titleText = current != null ? current.titleText : null;
                if (titleText != null) {
                    titleText.setVisibility(8);
                }

                current = (DialogExitAppBinding) super.binding;
                TextView descriptionText = current != null ? current.descriptionText : null;
                if (descriptionText != null) {
                    descriptionText.setVisibility(8);
                }

                AdsManager.instance.prepare();
                current = (DialogExitAppBinding) super.binding;
                View containerView = current != null ? current.nativeAdsView : null;
                ViewGroup adContainer = null;
                // adContainer is set only when nativeAdsView is a ViewGroup. Otherwise it stays
                // null, no ad is inserted and nothing is hidden, though loadTask still runs on the
                // no-ad and error paths.
                if (containerView instanceof ViewGroup) {
                    adContainer = (ViewGroup) containerView;
                }

                // The same completion task, created with code 2, follows every outcome: it is
                // handed to the ad call, run directly when ads are off, or run after an exception.
                DispatchTask6 loadTask = new DispatchTask6(this, 2);

                try {
                    // Ads are shown only when allowed and neither remove-ads nor a purchase is active.
                    boolean showAds = false;
                    if (Checks.canShowAds(activity)) {
                        SharedPreferences removeAdsPrefs = prefs.getStore().getPreferences();
                        if (removeAdsPrefs != null ? !removeAdsPrefs.getBoolean("KEY_APP_REMOVE_ADS", false) : true) {
                            SharedPreferences purchasePrefs = prefs.getStore().getPreferences();
                            if (purchasePrefs != null ? !purchasePrefs.getBoolean("KEY_APP_PURCHASE", false) : true) {
                                showAds = true;
                            }
                        }
                    }

                    if (showAds) {
                        if (adContainer != null) {
                            // Here loadTask is handed over instead of being run, so
                            // showNativeAdExit decides when it runs.
                            new NativeAM().showNativeAdExit(adContainer, loadTask);
                        }
                    } else {
                        if (adContainer != null) {
                            adContainer.setVisibility(8);
                        }
                        loadTask.invoke();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    if (adContainer != null) {
                        adContainer.setVisibility(8);
                    }

                    loadTask.invoke();
                }
            }
        } else {
            current = (DialogExitAppBinding) super.binding;
            View adsView = current != null ? current.nativeAdsView : null;
            if (adsView != null) {
                adsView.setVisibility(8);
            }

            current = (DialogExitAppBinding) super.binding;
            TextView titleText = current != null ? current.titleText : null;
            if (titleText != null) {
                titleText.setVisibility(0);
            }

            current = (DialogExitAppBinding) super.binding;
            TextView descriptionText = current != null ? current.descriptionText : null;
            if (descriptionText != null) {
                descriptionText.setVisibility(0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window;
        WindowManager.LayoutParams attributes;
        // getDialog or its window can be null, for example before the dialog exists. In that case
        // the animation step is skipped.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.BottomDialog;
        }

        Dialog layoutDialog = this.getDialog();
        if (layoutDialog != null) {
            Window layoutWindow = layoutDialog.getWindow();
            if (layoutWindow != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width
                // and is as tall as its content.
                layoutWindow.setLayout(-1, -2);
            }
        }
    }
}
