/*
 * One class serves many unrelated roles, chosen by the mode int and by the delegate's type: card
 * shadows, menu dispatch, swipe dismissal, ContentInfo building, loaders and fetchers, sheet
 * insets and media events. Each constructor sets mode and delegate together. Methods that use
 * delegate cast it to their role's type, so a call meant for another role fails with
 * ClassCastException. The card methods share one ShadowDrawable held as the host's background:
 * setCardBackground installs it, the setters change it, and updatePadding derives minimum size and
 * shadow padding from it.
 */
package app.core;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WidgetDelegate implements ViewCommand, MenuItemClickHandler, MenuCallback, CardBackground, ContentBuilder, ButtonSize, BufferRewinder, BytesConverter, Releasable, LoaderFactory, UriFetcherFactory, InstanceFactory, InsetsListener, MediaViewListener, VisitorAcceptor, Component {

  // Selects which role this instance plays; set by the constructors.
  public int mode = 10;

  /**
   * Its runtime type must match what the current mode's methods cast it to.
   */
  public final Object delegate;

  /**
   * Leaves mode at its default of 10; options is not stored.
   */
  public WidgetDelegate(SourceModel model, SourceOptions options) {
    delegate = model;
  }

  public WidgetDelegate(Object delegate, int i) {
    mode = i;
    this.delegate = delegate;
  }

  public WidgetDelegate(int i) {
    // Mode 11 gets a CopyOnWriteArrayList, which removeListener needs; 22 gets an ArrayList, 23 a
    // ConcurrentHashMap, 24 a Bundle, and any other value a RectF.
    mode = i;
    if (i != 11) {
      switch (i) {
        case 22:
          delegate = new ArrayList<>();
          return;
        case 23:
          delegate = new ConcurrentHashMap<>();
          return;
        case 24:
          delegate = new Bundle();
          return;
        default:
          delegate = new RectF();
          return;
      }
    }
    delegate = new CopyOnWriteArrayList<>();
  }

  public WidgetDelegate(long j) {
    // Mode 17 holds a BoundedCache that is given this instance and j.
    mode = 17;
    delegate = new BoundedCache(this, j);
  }

  public WidgetDelegate(ClipData clipData, int i) {
    // Mode 4 holds the builder that setExtras, setLinkUri2, setFlags2 and buildContent all act on.
    mode = 4;
    delegate = new ContentInfo.Builder(clipData, i);
  }

  @Override
  public void onFinish() {

  }

  @Override
  public Loader createModelLoader(LoaderRegistry registry) {
    // Only mode 18 builds a resource-id loader over the Resources delegate, chained to the
    // registry's Uri-to-InputStream loader; every other mode gets a UriContentLoader bound to
    // this.
    int scanIndex = mode;
    if (scanIndex != 18) {
      return new UriContentLoader(this);
    }
    return new ResourceIdLoader((Resources) delegate, registry.build(Uri.class, InputStream.class));
  }

  @Override
  public void visit(ElementVisitor visitor) {
    // Mode 8 treats delegate as an Element, while all other modes expect an ElementRef and pass
    // only its target's value.
    int scanIndex = mode;
    if (scanIndex != 8) {
      visitor.visitValue(((ElementRef) delegate).target.value);
    } else {
      visitor.visitElement((Element) delegate);
    }
  }

  @Override
  public Class getDataClass() {
    return InputStream.class;
  }

  @Override
  public Object wrapBytes(byte[] bArr) {
    return new ByteArrayInputStream(bArr);
  }

  @Override
  public int getHeight() {
    return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
  }

  @Override
  public void onCardRemoved(CardHost cardView) {

  }

  @Override
  public ColorStateList getBackgroundColor(CardHost cardView) {
    return getDrawable(cardView).backgroundColor;
  }

  @Override
  public Fetcher createUriFetcher(Uri uri) {
    return new ContentFetcher((ContentResolver) delegate, uri, 1);
  }

  @Override
  public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
    boolean z = false;
    switch (mode) {
      case 2:
        ActionMenuListener listener = ((ActionMenuView) delegate).a_8;
        if (listener != null) {
          ValueHolder holder = (ValueHolder) listener;
          if (((Toolbar) holder.value).a_20.b(menuItem) || (((Toolbar) holder.value).a_12 != null && ((ToolbarController) ((WidgetDelegate) ((Toolbar) holder.value).a_12).delegate).windowCallback.onMenuItemSelected(0, menuItem))) {
            z = true;
          }
        }
        return z;
      default:
        NavigationListener navigationListener = ((NavigationView) delegate).a_7;
        if ((navigationListener != null && navigationListener.onItemSelected(menuItem)) == true) {
          return true;
        }
        return false;
    }
  }

  @Override
  public float getCornerRadius(CardHost cardView) {
    return getDrawable(cardView).cornerRadius;
  }

  @Override
  public int getPaddingEnd() {
    return ((ExtendedFloatingActionButton) delegate).h;
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    return new ViewGroup.LayoutParams(-2, -2);
  }

  @Override
  public ContentPayload buildContent() {
    return new ContentPayload(new ValueHolder(((ContentInfo.Builder) delegate).build()));
  }

  @Override
  public void setExtras(Bundle bundle) {
    ((ContentInfo.Builder) delegate).setExtras(bundle);
  }

  @Override
  public void setRadius(CardHost cardView, float radius) {
    ShadowDrawable drawable = getDrawable(cardView);
    drawable.setShadowSize(drawable.shadowSize, radius);
    updatePadding(cardView);
  }

  @Override
  public void setElevation(CardHost cardView, float elevation) {
    ShadowDrawable drawable = getDrawable(cardView);
    drawable.setShadowSize(elevation, drawable.maxShadowSize);
  }

  @Override
  public float getElevation(CardHost cardView) {
    return getDrawable(cardView).shadowSize;
  }

  @Override
  public int getPaddingStart() {
    return ((ExtendedFloatingActionButton) delegate).i;
  }

  @Override
  public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
    SheetDialog dialog = (SheetDialog) delegate;
    SheetCallback callback = dialog.edgeCallback;
    if (callback != null) {
      dialog.behavior.callbacks.remove(callback);
    }
    SheetDialog dialog2 = (SheetDialog) delegate;
    dialog2.edgeCallback = new EdgeInsetsCallback(dialog2.sheet, insets, null);
    SheetDialog dialog3 = (SheetDialog) delegate;
    dialog3.behavior.addCallback(dialog3.edgeCallback);
    return insets;
  }

  @Override
  public void syncFromSource(CardHost cardView) {
    ShadowDrawable drawable = getDrawable(cardView);
    CardViewHost holder = (CardViewHost) cardView;
    drawable.addPaddingForCorners = holder.getPreventCornerOverlap();
    drawable.invalidateSelf();
    updatePadding(holder);
  }

  @Override
  public float getMinHeight(CardHost cardView) {
    ShadowDrawable drawable = getDrawable(cardView);
    float maxShadow = drawable.maxShadowSize;
    float content = Math.max(maxShadow, maxShadow * 1.5f / 2.0f + (drawable.cornerRadius + drawable.insetShadow)) * 2.0f;
    return (drawable.maxShadowSize * 1.5f + drawable.insetShadow) * 2.0f + content;
  }

  @Override
  public void setLinkUri2(Uri uri) {
    ((ContentInfo.Builder) delegate).setLinkUri(uri);
  }

  @Override
  public void setCornerRadius(CardHost cardView, float radius) {
    ShadowDrawable drawable = getDrawable(cardView);
    Objects.requireNonNull(drawable);
    if (radius >= 0.0f) {
      float f = (float) ((int) (radius + 0.5f));
      if (drawable.cornerRadius != f) {
        drawable.cornerRadius = f;
        drawable.dirty = true;
        drawable.invalidateSelf();
      }
      updatePadding(cardView);
      return;
    }
    throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
  }

  @Override
  public Object createHashProcessor() {
    int scanIndex = mode;
    if (scanIndex != 14) {
      try {
        return new DigestContainer(MessageDigest.getInstance("SHA-256"));
      } catch (NoSuchAlgorithmException e) {
        throw new RuntimeException(e);
      }
    } else {
      JobFactory factory = (JobFactory) delegate;
      return new DecodeTask((CacheProvider) factory.cacheProvider, (ObjectPool) factory.pool);
    }
  }

  @Override
  public float getMinWidth(CardHost cardView) {
    ShadowDrawable drawable = getDrawable(cardView);
    float maxShadow = drawable.maxShadowSize;
    float content = Math.max(maxShadow, maxShadow / 2.0f + (drawable.cornerRadius + drawable.insetShadow)) * 2.0f;
    return (drawable.maxShadowSize + drawable.insetShadow) * 2.0f + content;
  }

  public ShadowDrawable createDrawable(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
    return new ShadowDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
  }

  @Override
  public void setFlags2(int i) {
    ((ContentInfo.Builder) delegate).setFlags(i);
  }

  @Override
  public boolean onDismissSwipe(View view, CommandArguments arguments) {
    int scanIndex = mode;
    if (scanIndex != 6) {
      if (!((SwipeDismissBehavior) delegate).s(view)) {
        return false;
      }
      WeakHashMap weakHashMap = ViewRegistry.viewMap;
      boolean z = ViewDirection.getLayoutDirection(view) == 1;
      int i = ((SwipeDismissBehavior) delegate).a_6;
      // Example: a_6 of 0 with layout direction 1, or a_6 of 1 with any other direction, shifts
      // the view left by -width; every other case shifts it right.
      if ((i == 0 && z) || (i == 1 && !z)) {
        z = true;
      } else {
        z = false;
      }
      int width = view.getWidth();
      if (z) {
        width = -width;
      }
      view.offsetLeftAndRight(width);
      view.setAlpha(0.0f);
      DismissListener dismissListener = ((SwipeDismissBehavior) delegate).a;
      if (dismissListener != null) {
        dismissListener.onDismiss(view);
      }
      return true;
    } else if (((DrawerLayout) delegate).k(view) && ((DrawerLayout) delegate).g(view) != 2) {
      ((DrawerLayout) delegate).b(view);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public Object rewindBuffer() {
    ((Buffer) ((ByteBuffer) delegate)).position(0);
    return (ByteBuffer) delegate;
  }

  @Override
  public void updatePadding(CardHost cardView) {
    Rect rect = new Rect();
    getDrawable(cardView).getPadding(rect);
    int ceil = (int) Math.ceil((double) getMinWidth(cardView));
    int ceil2 = (int) Math.ceil((double) getMinHeight(cardView));
    CardViewHost holder = (CardViewHost) cardView;
    CardView cardView2 = (CardView) holder.cardView;
    if (ceil > cardView2.mUserSetMinWidth) {
      CardView.access$101((CardView) holder.cardView, ceil);
    }
    CardView cardView3 = (CardView) holder.cardView;
    if (ceil2 > cardView3.mUserSetMinHeight) {
      CardView.access$201((CardView) holder.cardView, ceil2);
    }
    ((CardViewHost) cardView).setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
  }

  @Override
  public String toString() {
    // Mode 21 appends the HostFragment delegate in braces; other modes return Object's default
    // text.
    int scanIndex = mode;
    if (scanIndex != 21) {
      return WidgetDelegate.super.toString();
    }
    return WidgetDelegate.super.toString() + "{fragment=" + ((HostFragment) delegate) + "}";
  }

  @Override
  public void onMenuModeChange(MenuModel menuBuilder) {
    // Only mode 2 forwards, and only when the ActionMenuView's a_10 callback is set.
    int scanIndex = mode;
    if (scanIndex != 2) {
    } else {
      MenuCallback callback = ((ActionMenuView) delegate).a_10;
      if (callback != null) {
        callback.onMenuModeChange(menuBuilder);
      }
    }
  }

  public ShadowDrawable getDrawable(CardHost cardView) {
    // The card methods rely on setCardBackground having stored a ShadowDrawable as the host's
    // background first.
    return (ShadowDrawable) ((CardViewHost) cardView).background;
  }

  @Override
  public void setColor(CardHost cardView, ColorStateList colorStateList) {
    ShadowDrawable drawable = getDrawable(cardView);
    drawable.setBackgroundColor(colorStateList);
    drawable.invalidateSelf();
  }

  @Override
  public void setCardBackground(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
    ShadowDrawable createDrawable = createDrawable(context, backgroundColor, radius, elevation, maxElevation);
    CardViewHost holder = (CardViewHost) cardView;
    createDrawable.addPaddingForCorners = holder.getPreventCornerOverlap();
    createDrawable.invalidateSelf();
    holder.background = createDrawable;
    ((CardView) holder.cardView).setBackgroundDrawable(createDrawable);
    updatePadding(holder);
  }

  @Override
  public float getStrokeWidth(CardHost cardView) {
    return getDrawable(cardView).maxShadowSize;
  }

  public void removeListener(Object obj) {
    // Matches by identity, not equals, and marks each match released before removing it. The
    // CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop cannot throw
    // ConcurrentModificationException.
    Iterator it = ((CopyOnWriteArrayList) delegate).iterator();
    while (it.hasNext()) {
      ListenerEntry entry = (ListenerEntry) it.next();
      if (entry.listener == obj) {
        entry.released = true;
        ((CopyOnWriteArrayList) delegate).remove(entry);
      }
    }
  }

  @Override
  public int getWidth() {
    return (((ExtendedFloatingActionButton) delegate).getMeasuredWidth() - (((ExtendedFloatingActionButton) delegate).getCollapsedPadding() * 2)) + ((ExtendedFloatingActionButton) delegate).h + ((ExtendedFloatingActionButton) delegate).i;
  }

  @Override
  public void onComplete(MediaView mediaView) {
    if (((FacebookRtbNativeAd) delegate).a_5 != null) {
      ((FacebookRtbNativeAd) delegate).a_5.onVideoComplete();
    }
  }

  @Override
  public void onVolumeChange(MediaView mediaView, float f) {

  }

  @Override
  public void onPause(MediaView mediaView) {

  }

  @Override
  public void onPlay(MediaView mediaView) {

  }

  @Override
  public void onFullscreenForeground(MediaView mediaView) {

  }

  @Override
  public void onFullscreenBackground(MediaView mediaView) {

  }

  @Override
  public void onExitFullscreen(MediaView mediaView) {

  }

  @Override
  public void onEnterFullscreen(MediaView mediaView) {

  }
}
