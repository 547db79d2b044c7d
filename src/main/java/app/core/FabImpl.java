/*
 * Holds the shared state of a floating action button implementation. The constructor registers one
 * elevation animator per view state set. Padding comes from shadow size and compat padding and is
 * applied to the button through the shadow delegate. Shape models are copied to the background,
 * shapeable and border drawables, and the icon's image matrix is fitted and scaled inside a
 * targetPadding square. Show and hide animators animate alpha, scale and that matrix together, and
 * attached bottom app bars are kept in step with the button's translation and scale.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.dynamic.island.notify.android.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

// Base implementation behind a floating action button: state animators, padding, shape and icon scale.
public abstract class FabImpl {

    // Duration of the state animators
    private static final long DEFAULT_ANIM_DURATION = 100;
    /**
     * Shared by every state animator built in createStateAnimator.
     */
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = Interpolators.STATE_INTERPOLATOR;

    // View state sets the state animators are registered for
    public static final int[] PRESSED_ENABLED_STATE_SET = {
            android.R.attr.state_pressed, android.R.attr.state_enabled
    };
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {
            android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled
    };
    public static final int[] FOCUSED_ENABLED_STATE_SET = {
            android.R.attr.state_focused, android.R.attr.state_enabled
    };
    public static final int[] HOVERED_ENABLED_STATE_SET = {
            android.R.attr.state_hovered, android.R.attr.state_enabled
    };
    public static final int[] ENABLED_STATE_SET = {
            android.R.attr.state_enabled
    };
    /**
     * Registered last in the constructor, paired with listener value 0.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];

    public ArrayList showListeners;
    public ArrayList hideListeners;
    public Animator currentAnimator;

    /**
     * Its fab field is the FloatingActionButton that updatePadding writes to, so updatePadding
     * requires it to be non-null.
     */
    public final ChipHelper shadowViewDelegate;

    /**
     * Reused icon matrix: setImageMatrixScale rebuilds it and applies it, and both icon animators
     * copy it.
     */
    public final Matrix imageMatrix = new Matrix();
    /**
     * These scratch rectangles are overwritten before each use by updateImageMatrix and
     * updatePadding, so nothing is carried between calls.
     */
    public final RectF tmpRectF = new RectF();
    public final RectF tmpRectF2 = new RectF();
    public final Rect tmpRect = new Rect();

    public Drawable shapeableDrawable;
    /**
     * Receives the model in setShapeAppearance and the elevation in setElevationValue, and both
     * calls skip it while it is null.
     */
    public ElevatedShapeDrawable backgroundDrawable;

    /**
     * Receives the model in setShapeAppearance, which skips it while it is null.
     */
    public StrokeRoundRectDrawable borderDrawable;
    /**
     * Must be set before updatePadding, which checks it and may wrap it in an InsetDrawable.
     */
    public Drawable contentBackground;

    /**
     * When true, calculatePadding reserves half the gap between maxImageSize and the size
     * dimension on each side, and isOrWillBeHiddenCompat compares the two.
     */
    public boolean compatPadding;

    // Listeners that keep a bottom app bar in sync with this button
    public ArrayList<FabTransformationListener> bottomAppBarItems;

    public ShapeModel shapeAppearance;
    public MotionSpecSet showMotionSpec;
    public MotionSpecSet hideMotionSpec;

    public float elevation;
    public float hoveredFocusedTranslationZ;
    public int maxImageSize;

    public final FloatingActionButton fab;
    // 0 idle, 1 hiding, 2 showing
    public int visibilityState = 0;
    /**
     * Added to getShadowPadding() in calculatePadding only while shadowPaddingEnabled is true.
     */
    public float shadowSizeDiff;
    /**
     * Last scale given to setImageMatrixScale, and the start icon scale read by
     * createIconAnimator.
     */
    public float imageMatrixScale = 1.0F;
    /**
     * When false, calculatePadding ignores shadows and uses only the compat padding.
     */
    public boolean shadowPaddingEnabled = true;

    /**
     * Side length of the square the icon is fitted into by updateImageMatrix; while it is 0 the
     * matrix stays identity.
     */
    public int targetPadding;
    public final ElevationStateAnimator stateListAnimator;

    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public float originalRotation;

    /**
     * Registers six state sets. The ElevationStateListener value is 2 for pressed, 1 for each
     * hovered or focused set, 3 for enabled alone and 0 for the empty set.
     */
    public FabImpl(FloatingActionButton view, ChipHelper shadowViewDelegate) {
        fab = view;
        this.shadowViewDelegate = shadowViewDelegate;
        stateListAnimator = new ElevationStateAnimator(20);
        stateListAnimator.addState(
                PRESSED_ENABLED_STATE_SET,
                createStateAnimator(new ElevationStateListener(this, 2)));
        stateListAnimator.addState(
                HOVERED_FOCUSED_ENABLED_STATE_SET,
                createStateAnimator(new ElevationStateListener(this, 1)));
        stateListAnimator.addState(
                FOCUSED_ENABLED_STATE_SET,
                createStateAnimator(new ElevationStateListener(this, 1)));
        stateListAnimator.addState(
                HOVERED_ENABLED_STATE_SET,
                createStateAnimator(new ElevationStateListener(this, 1)));
        stateListAnimator.addState(
                ENABLED_STATE_SET,
                createStateAnimator(new ElevationStateListener(this, 3)));
        stateListAnimator.addState(
                EMPTY_STATE_SET,
                createStateAnimator(new ElevationStateListener(this, 0)));
        // The rotation is captured once, at construction.
        originalRotation = view.getRotation();
    }

    public abstract void setBackgroundTintList(ColorStateList tint, PorterDuff.Mode mode,
                                               ColorStateList rippleColor, int borderWidth);

    public abstract void setRippleColor(ColorStateList rippleColor);

    public abstract float getShadowPadding();

    public abstract boolean shouldAddPadding();

    public abstract void onPreDraw();

    public abstract void onCompatShadowChanged(float elevation, float hoveredFocusedZ, float pressedZ);

    public abstract void onDrawableStateChanged(int[] state);

    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();

    /**
     * Stores the scale, then rebuilds and applies the same shared Matrix instance.
     */
    public final void setImageMatrixScale(float scale) {
        imageMatrixScale = scale;
        Matrix matrix = imageMatrix;
        updateImageMatrix(scale, matrix);
        fab.setImageMatrix(matrix);
    }

    /**
     * Fits the drawable's intrinsic bounds centred into the targetPadding square, then scales
     * about the square's centre. For example, a 48x24 drawable with targetPadding 24 is scaled by
     * 0.5 to 24x12 and offset 6 down, and scale 0.5 then shrinks it around (12, 12).
     */
    public final void updateImageMatrix(float scale, Matrix matrix) {
        // Resetting first means that with no drawable or a zero targetPadding the result is
        // identity, not a stale transform.
        matrix.reset();

        Drawable drawable = fab.getDrawable();
        if (drawable != null && targetPadding != 0) {
            RectF drawableBounds = tmpRectF;
            RectF imageBounds = tmpRectF2;
            drawableBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageBounds.set(0, 0, targetPadding, targetPadding);

            matrix.setRectToRect(drawableBounds, imageBounds, Matrix.ScaleToFit.CENTER);

            matrix.postScale(scale, scale, targetPadding / 2f, targetPadding / 2f);
        }
    }

    // This function sets the shape appearance of the FAB.
    public final void setShapeAppearance(ShapeModel model) {
        // Stores the model, then pushes it to each drawable that exists. The shapeable drawable is
        // updated only when it implements ShapeModelHolder.
        shapeAppearance = model;
        ElevatedShapeDrawable materialShapeDrawable = backgroundDrawable;
        // Apply the model to the background drawable's state and redraw it.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.state.shapeModel = model;
            materialShapeDrawable.invalidateSelf();
        }
        if (shapeableDrawable instanceof ShapeModelHolder) {
            ((ShapeModelHolder) shapeableDrawable).setShapeAppearanceModel(model);
        }
        StrokeRoundRectDrawable roundRect = borderDrawable;
        if (roundRect != null) {
            // Apply the model to the border and redraw it.
            roundRect.shapeModel = model;
            roundRect.invalidateSelf();
        }
    }

    // This function calculates the padding of the FAB.
    public void calculatePadding(Rect rect) {
        // Integer division halves the gap, e.g. maxImageSize 56 and size 40 give 8; without compat
        // padding it is 0.
        int hPadding = compatPadding ? (maxImageSize - fab.getSizeDimension()) / 2 : 0;
        float maxShadowSize;
        if (shadowPaddingEnabled)
            maxShadowSize = getShadowPadding() + shadowSizeDiff;
        else maxShadowSize = 0;
        // Horizontal uses the shadow rounded up and vertical uses 1.5 times it, each at least
        // hPadding. For example, hPadding 8 and shadow 6.2 give max(8, 7) = 8 and max(8,
        // ceil(9.3)) = 10.
        int horizontal = Math.max(hPadding, (int) Math.ceil(maxShadowSize));
        int vertical = Math.max(hPadding, (int) Math.ceil(maxShadowSize * 1.5f));
        rect.set(horizontal, vertical, horizontal, vertical);
    }

    // This function checks if the FAB is currently being shown or will be shown.
    public boolean isOrWillBeShown() {
        if (fab.getVisibility() != View.VISIBLE) {
            // Not visible yet: shown only while a show animation runs.
            return visibilityState == 2;
        } else {
            // Visible: shown unless a hide animation runs.
            return visibilityState != 1;
        }
    }

    // This function checks if the FAB is currently being hidden or will be hidden.
    public boolean isOrWillBeHidden() {
        if (fab.getVisibility() == View.VISIBLE) {
            // Visible: hidden only while a hide animation runs.
            return visibilityState == 1;
        } else {
            // Not visible: hidden unless a show animation runs.
            return visibilityState != 2;
        }
    }

    // Syncs each bottom app bar's shape with the button's current scale.
    public void updateBottomAppBarVisibility() {
        // Does nothing while bottomAppBarItems is null, and every helper must be non-null.
        if (bottomAppBarItems != null) {
            for (FabTransformationListener bottomAppBarItem : bottomAppBarItems) {
                BottomAppBarCallback helper = bottomAppBarItem.helper;
                ImageButton button = bottomAppBarItem.button;
                Objects.requireNonNull(helper);
                ((BottomAppBar) helper.bottomAppBar).a_28.setInterpolation(
                        button.getVisibility() == View.VISIBLE ? button.getScaleY() : 0.0F);
            }
        }
    }

    /**
     * Updates each bottom app bar's edge treatment according to the Floating Action Button's
     * translationX and translationY, then syncs its shape with the button's scale.
     */
    public void updateBottomAppBarItems() {
        // Writes the button's translation and scale into each bar's edge state, so it should run
        // whenever the button moves or scales.
        if (bottomAppBarItems != null) {
            for (FabTransformationListener bottomAppBarItem : bottomAppBarItems) {
                BottomAppBarCallback helper = bottomAppBarItem.helper;
                ImageButton button = bottomAppBarItem.button;
                Objects.requireNonNull(helper);
                BottomAppBar bottomAppBar = (BottomAppBar) helper.bottomAppBar;
                float translationX = button.getTranslationX();
                // Fields are written, and the drawable invalidated, only on an actual change,
                // which avoids redundant redraws.
                if (BottomAppBar.C(bottomAppBar).e != translationX) {
                    BottomAppBar.C(bottomAppBar).e = translationX;
                    bottomAppBar.a_28.invalidateSelf();
                }
                // Only upward movement counts: translationY -12 gives 12, and 5 clamps to 0.
                float cradleOffset = Math.max(0.0F, -button.getTranslationY());
                if (BottomAppBar.C(bottomAppBar).d != cradleOffset) {
                    BottomAppBar.C(bottomAppBar).P(cradleOffset);
                    bottomAppBar.a_28.invalidateSelf();
                }
                ElevatedShapeDrawable shapeDrawable = bottomAppBar.a_28;
                float scale = 0.0F;
                if (button.getVisibility() == View.VISIBLE) {
                    scale = button.getScaleY();
                }
                // A hidden button gives 0; otherwise the value follows scaleY, e.g. 0.5
                // mid-animation.
                shapeDrawable.setInterpolation(scale);
            }
        }
    }

    /**
     * Builds one 0-to-1 animator whose listener interpolates from the values captured now to the
     * three targets. Because the start values are read when the set is built, build it just before
     * starting it.
     */
    public final AnimatorSet createIconAnimator(
            float targetOpacity,
            float targetScale,
            float targetIconScale
    ) {
        List<Animator> animations;
        AnimatorSet set = new AnimatorSet();

        animations = new ArrayList<>();

        ValueAnimator iconScaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        float startValue = fab.getAlpha();
        float finalValue = fab.getScaleX();
        float startValue2 = fab.getScaleY();
        float startValue3 = imageMatrixScale;
        // A copy, so later writes to imageMatrix do not move the start point.
        Matrix startMatrix = new Matrix(imageMatrix);
        iconScaleAnimator.addUpdateListener(new VisibilityUpdateListener(this, startValue, targetOpacity, finalValue, targetScale, startValue2, startValue3, targetIconScale, startMatrix));
        animations.add(iconScaleAnimator);

        AnimatorSetHelper.playTogether(set, animations);
        // Duration and interpolator come from theme attributes, falling back to the long-1 integer
        // resource and the standard interpolator.
        set.setDuration(MotionResolver.resolveDuration(fab.getContext(), R.attr.motionDurationLong1, fab.getContext().getResources().getInteger(R.integer.material_motion_duration_long_1)));
        TimeInterpolator interpolator = Interpolators.STANDARD_INTERPOLATOR;
        set.setInterpolator(MotionResolver.resolveInterpolator(fab.getContext(), R.attr.motionEasingStandard, interpolator));
        return set;
    }

    public final boolean isLaidOutCompat() {
        // Touches the shared view registry before the laid-out check.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        // True only once the button is laid out and is not being drawn in an editor preview.
        return ViewSupport.isLaidOut(fab) && !fab.isInEditMode();
    }

    public final boolean isOrWillBeHiddenCompat() {
        // For example, compatPadding true, size 40 and max 56 give false, and turning
        // compatPadding off gives true.
        return !compatPadding || fab.getSizeDimension() >= maxImageSize;
    }

    /**
     * Computes insets into tmpRect, hands the background to FloatingActionButton.b, then records
     * the insets and sets padding on the delegate's button.
     */
    public final void updatePadding() {
        Rect rect = tmpRect;
        calculatePadding(rect);
        Guard.checkNotNull(contentBackground, "Didn't initialize content background");
        // With padding, the background is wrapped in an InsetDrawable of the computed insets;
        // otherwise contentBackground is passed as is, unless it is null.
        if (shouldAddPadding()) {
            InsetDrawable insetDrawable = new InsetDrawable(contentBackground, rect.left, rect.top, rect.right, rect.bottom);
            ChipHelper delegate = shadowViewDelegate;
            Objects.requireNonNull(delegate);
            FloatingActionButton.b((FloatingActionButton) delegate.fab, insetDrawable);
        } else {
            ChipHelper delegate = shadowViewDelegate;
            Drawable background = contentBackground;
            Objects.requireNonNull(delegate);
            if (background != null) {
                FloatingActionButton.b((FloatingActionButton) delegate.fab, background);
            }
        }

        ChipHelper chipHelper = shadowViewDelegate;
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        ((FloatingActionButton) chipHelper.fab).a_4.set(left, top, right, bottom);
        FloatingActionButton button = (FloatingActionButton) chipHelper.fab;
        int imagePadding = button.e;
        // Each side is the inset plus button.e, e.g. an inset of 8 and e of 4 give padding 12.
        button.setPadding(left + imagePadding, top + imagePadding, right + imagePadding, bottom + imagePadding);
    }

    /**
     * Runs 0 to 1 over DEFAULT_ANIM_DURATION ms. The listener is registered both for lifecycle and
     * for per-frame updates.
     */
    public final ValueAnimator createStateAnimator(StateAnimatorListener listener) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(DEFAULT_INTERPOLATOR);
        animator.setDuration(DEFAULT_ANIM_DURATION);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.setFloatValues(0f, 1f);
        return animator;
    }

    /**
     * Animates alpha, scaleX, scaleY and the icon matrix toward their targets, each timed by the
     * spec's opacity, scale or iconScale entry, and plays all four together.
     */
    public final AnimatorSet createVisibilityAnimator(
            MotionSpecSet animator,
            float targetOpacity,
            float targetScale,
            float targetIconScale) {
        List<Animator> animations = new ArrayList<>();

        ObjectAnimator opacityAnimator =
                ObjectAnimator.ofFloat(fab, View.ALPHA, targetOpacity);
        animator.getTiming("opacity").apply(opacityAnimator);
        animations.add(opacityAnimator);

        ObjectAnimator scaleXAnimator =
                ObjectAnimator.ofFloat(fab, View.SCALE_X, targetScale);
        animator.getTiming("scale").apply(scaleXAnimator);
        // Only on API 26 do the scale animators get a ScaleEvaluator bound to this instance.
        if (Build.VERSION.SDK_INT == 26) {
            scaleXAnimator.setEvaluator(new ScaleEvaluator(this));
        }
        animations.add(scaleXAnimator);

        ObjectAnimator scaleYAnimator =
                ObjectAnimator.ofFloat(fab, View.SCALE_Y, targetScale);
        animator.getTiming("scale").apply(scaleYAnimator);
        if (Build.VERSION.SDK_INT == 26) {
            scaleYAnimator.setEvaluator(new ScaleEvaluator(this));
        }
        animations.add(scaleYAnimator);

        // This rewrites the shared imageMatrix to the target first. The copy passed to ofObject is
        // the single end value, so the animation starts from the property's current value.
        updateImageMatrix(targetIconScale, imageMatrix);
        ObjectAnimator iconScaleAnimator =
                ObjectAnimator.ofObject(
                        fab,
                        new ImageMatrixProperty(),
                        new IconMatrixEvaluator(this),
                        new Matrix(imageMatrix));
        animator.getTiming("iconScale").apply(iconScaleAnimator);
        animations.add(iconScaleAnimator);

        AnimatorSet set = new AnimatorSet();
        AnimatorSetHelper.playTogether(set, animations);
        return set;
    }

    /**
     * updateElevation runs only when a background drawable exists and the value really changes.
     */
    public void setElevationValue(float elevation) {
        ElevatedShapeDrawable drawable = backgroundDrawable;
        if (drawable != null) {
            ShapeDrawableState state = drawable.state;
            if (state.elevation != elevation) {
                state.elevation = elevation;
                drawable.updateElevation();
            }
        }
    }
}
