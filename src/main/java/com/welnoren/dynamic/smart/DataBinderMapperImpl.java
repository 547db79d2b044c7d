/*
 * Android data binding asks this mapper to turn a layout resource id and an inflated root view
 * into the generated binding class for that layout. The static table turns each known resource id
 * into an internal index from 1 to 14. The single-view getDataBinder switches on that index and
 * checks that the view's tag names the same layout before it builds the binding. Unknown ids yield
 * null, so the framework can fall back to the mapper from collectDependencies. getLayoutId and
 * convertBrIdToString answer from the lookup maps in LayoutMapper and BrIdMapper.
 */
package com.welnoren.dynamic.smart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.core.BrIdMapper;
import app.core.LayoutMapper;

import com.welnoren.dynamic.smart.databinding.ActivityErrorBindingImpl;
import com.welnoren.dynamic.smart.databinding.ActivityMain1BindingImpl;
import com.welnoren.dynamic.smart.databinding.ActivityMainBindingImpl;
import com.welnoren.dynamic.smart.databinding.ActivitySplash1BindingImpl;
import com.welnoren.dynamic.smart.databinding.BaseFragmentBindingImpl;
import com.welnoren.dynamic.smart.databinding.DialogChoicePossitionBindingImpl;
import com.welnoren.dynamic.smart.databinding.DialogExitAppBindingImpl;
import com.welnoren.dynamic.smart.databinding.DialogPermissionBindingImpl;
import com.welnoren.dynamic.smart.databinding.DialogRateAppBindingImpl;
import com.welnoren.dynamic.smart.databinding.FragmentDisplayBindingImpl;
import com.welnoren.dynamic.smart.databinding.FragmentMainBindingImpl;
import com.welnoren.dynamic.smart.databinding.FragmentPermissionBindingImpl;
import com.welnoren.dynamic.smart.databinding.FragmentSettingBindingImpl;
import com.welnoren.dynamic.smart.databinding.OverlayIslandBindingImpl;
import com.dynamic.island.notify.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
 * only mean "layout not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN1 = 3;

  private static final int LAYOUT_ACTIVITYSPLASH1 = 4;

  private static final int LAYOUT_BASEFRAGMENT = 5;

  private static final int LAYOUT_DIALOGCHOICEPOSSITION = 6;

  private static final int LAYOUT_DIALOGEXITAPP = 7;

  private static final int LAYOUT_DIALOGPERMISSION = 8;

  private static final int LAYOUT_DIALOGRATEAPP = 9;

  private static final int LAYOUT_FRAGMENTDISPLAY = 10;

  private static final int LAYOUT_FRAGMENTMAIN = 11;

  private static final int LAYOUT_FRAGMENTPERMISSION = 12;

  private static final int LAYOUT_FRAGMENTSETTING = 13;

  private static final int LAYOUT_OVERLAYISLAND = 14;

  /**
   * Holds one entry per layout index below; it is filled once when the class loads and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are the generated R.layout ids and values are the indices above; a layout missing from
    // this block can never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main1, LAYOUT_ACTIVITYMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_1, LAYOUT_ACTIVITYSPLASH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_possition, LAYOUT_DIALOGCHOICEPOSSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display, LAYOUT_FRAGMENTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_island, LAYOUT_OVERLAYISLAND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the base adapters library's mapper, so bindings from that
    // library are found alongside the ones listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-bound layout carries a "layout/<name>_0" tag; a view with no tag here
      // cannot be matched and fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so once a known index is found the final
      // return null is never reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          // Traced example: for R.layout.activity_error the table gives index 1, and a tag of
          // exactly "layout/activity_error_0" builds ActivityErrorBindingImpl. Any other tag, such
          // as the tag of a different layout, throws IllegalArgumentException with the received
          // tag in its message.
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN1: {
          if ("layout/activity_main1_0".equals(tag)) {
            return new ActivityMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH1: {
          if ("layout/activity_splash_1_0".equals(tag)) {
            return new ActivitySplash1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENT: {
          if ("layout/base_fragment_0".equals(tag)) {
            return new BaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOICEPOSSITION: {
          if ("layout/dialog_choice_possition_0".equals(tag)) {
            return new DialogChoicePossitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_possition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPLAY: {
          if ("layout/fragment_display_0".equals(tag)) {
            return new FragmentDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYISLAND: {
          if ("layout/overlay_island_0".equals(tag)) {
            return new OverlayIslandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_island is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, which tells the caller this mapper has
    // no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, no case builds a binding here. A known layout whose first
    // view has a tag still returns null, and a missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer, and a missing key becomes 0, the value the framework reads
    // as "no such layout".
    Integer tmpVal = (Integer) LayoutMapper.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when BrIdMapper has no name for the given id.
    String tmpVal = (String) BrIdMapper.brIdNames.get(localId);
    return tmpVal;
  }
}
