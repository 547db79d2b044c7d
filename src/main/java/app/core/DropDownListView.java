/*
 * A ListView for drop-down lists that can report itself focused, measure its own content height,
 * and draw a pressed highlight driven by touches passed to handleItemTouch. handleItemTouch tracks
 * the row under the active pointer, moves selectorBounds around it and flips AbsListView's private
 * child-enabled flag by reflection. It also hands the event to an AutoScroller and clicks the row
 * on release. dispatchDraw paints the selector at selectorBounds beneath the children, while
 * drawableStateChanged and updateSelectorState keep its state in step. A ClearPressedTask posted
 * on hover exit suppresses drawable updates until a touch or detach drops it.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.appsflyer.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class DropDownListView extends ListView {

   /**
    * When true, the focus queries report focus regardless of real focus, and touch mode can also
    * be forced together with listSelectionHidden.
    */
   public boolean alwaysInFocus;
   public boolean drawsInPressedState;
   /**
    * Adapter position of the row drawn pressed, or -1. It is set on ACTION_DOWN and on each
    * tracked move or release.
    */
   public int pressedPosition;
   public AutoScroller forwardingListener;
   public boolean listSelectionHidden;
   public SelectorDrawable selectorWrapper;
   public final Rect selectorBounds = new Rect();
   public int selectorPaddingLeft = 0;
   public int selectorPaddingTop = 0;
   public int selectorPaddingRight = 0;
   public int selectorPaddingBottom = 0;
   /**
    * Non-null while a posted clear task is pending; during that time drawableStateChanged does
    * nothing.
    */
   public ClearPressedTask clearTask;
   /**
    * Reflected handle on AbsListView.mIsChildViewEnabled, looked up once in the constructor.
    */
   public Field field;

   public DropDownListView(Context context, boolean alwaysInFocus) {
      super(context, null, R.attr.dropDownListViewStyle);
      this.alwaysInFocus = alwaysInFocus;
      // A cache color hint of 0 turns off ListView's solid-color scrolling cache.
      this.setCacheColorHint(0);

      // AbsListView's private flag, toggled to match the pressed child's enabled state
      try {
         this.field = AbsListView.class.getDeclaredField("mIsChildViewEnabled");
         this.field.setAccessible(true);
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }

   }

   /**
    * Sums list padding, each child's measured height and the dividers between children, stopping
    * once maxHeight is reached. If the overflowing row lies past disallowPartialChildPosition, the
    * height up to the last whole row at or after that position is returned instead. Example:
    * padding 4+4, three 20px rows, divider 1, maxHeight 50 and position 1 give 28, then 49
    * (recorded), then 70, so 49 is returned.
    */
   public int measureContentHeight(int widthMeasureSpec, int maxHeight, int disallowPartialChildPosition) {
      int listPaddingTop = this.getListPaddingTop();
      int listPaddingBottom = this.getListPaddingBottom();
      int dividerHeight = this.getDividerHeight();
      Drawable divider = this.getDivider();
      ListAdapter adapter = this.getAdapter();
      if(adapter == null) {
         return listPaddingTop + listPaddingBottom;
      } else {
         int returnedHeight = listPaddingTop + listPaddingBottom;
         // A divider only counts when it exists and has a positive height.
         if(dividerHeight <= 0 || divider == null) {
            dividerHeight = 0;
         }

         int count = adapter.getCount();
         int prevHeightWithoutPartialChild = 0;
         int i = 0;
         int viewType = 0;

         View child;
         for(child = null; i < count; ++i) {
            // A view is reused as convertView only while the item view type stays the same; a type
            // change forces a fresh view.
            int itemViewType = adapter.getItemViewType(i);
            if(itemViewType != viewType) {
               viewType = itemViewType;
               child = null;
            }

            child = adapter.getView(i, child, this);
            ViewGroup.LayoutParams childLayoutParams;
            if((childLayoutParams = child.getLayoutParams()) == null) {
               childLayoutParams = this.generateDefaultLayoutParams();
               child.setLayoutParams(childLayoutParams);
            }

            int height;
            // Fixed heights are measured EXACTLY; wrap or match heights get an UNSPECIFIED spec so
            // the child reports its natural height.
            if((height = childLayoutParams.height) > 0) {
               height = MeasureSpec.makeMeasureSpec(height, 1073741824);
            } else {
               height = MeasureSpec.makeMeasureSpec(0, 0);
            }

            child.measure(widthMeasureSpec, height);
            child.forceLayout();
            if(i > 0) {
               returnedHeight += dividerHeight;
            }

            returnedHeight += child.getMeasuredHeight();
            if(returnedHeight >= maxHeight) {
               // Falls back to the last whole-row height only when a row past the allowed position
               // overflows and the total did not land exactly on maxHeight.
               if(disallowPartialChildPosition >= 0 && i > disallowPartialChildPosition && prevHeightWithoutPartialChild > 0 && returnedHeight != maxHeight) {
                  maxHeight = prevHeightWithoutPartialChild;
               }

               return maxHeight;
            }

            if(disallowPartialChildPosition >= 0 && i >= disallowPartialChildPosition) {
               prevHeightWithoutPartialChild = returnedHeight;
            }
         }

         return returnedHeight;
      }
   }

   /**
    * Returns whether pressed-row tracking stays alive. ACTION_UP and ACTION_MOVE over a row press
    * that row and move the selector to it; on up they also perform the click. Up over no row, move
    * over no row, or a cancel clears pressed state. Other actions, such as down, count as handled.
    * If the pointer id has no index, the method returns false without clearing pressed state.
    */
   public boolean handleItemTouch(MotionEvent event, int activePointerId) {
      int actionMasked = event.getActionMasked();
      boolean clearPressedItem = true;
      boolean handled;
      switch(actionMasked) {
      case 1:
         handled = false;
         break;
      case 2:
         handled = true;
         break;
      case 3:
         handled = false;
         clearPressedItem = false;
         break;
      default:
         handled = true;
         clearPressedItem = false;
      }

      // Only up and move events track the item under the pointer
      if(actionMasked == 1 || actionMasked == 2) {
         int pointerIndex = event.findPointerIndex(activePointerId);
         if(pointerIndex >= 0) {
            int x = (int)event.getX(pointerIndex);
            int y = (int)event.getY(pointerIndex);
            int position = this.pointToPosition(x, y);
            if(position != -1) {
               View child = this.getChildAt(position - this.getFirstVisiblePosition());
               float pointerX = (float)x;
               float pointerY = (float)y;
               // Pressed drawing mode lets updateSelectorState push the list's drawable state onto
               // the selector.
               this.drawsInPressedState = true;
               DrawableHotspotHelper.setHotspot(this, pointerX, pointerY);
               if(!this.isPressed()) {
                  this.setPressed(true);
               }

               this.layoutChildren();
               // The previously pressed row is released unless it is the same row now under the
               // pointer.
               if(this.pressedPosition != -1) {
                  View previous = this.getChildAt(this.pressedPosition - this.getFirstVisiblePosition());
                  if(previous != null && previous != child && previous.isPressed()) {
                     previous.setPressed(false);
                  }
               }

               this.pressedPosition = position;
               // The child hotspot is shifted by the child's left and top to turn list coordinates
               // into its own.
               DrawableHotspotHelper.setHotspot(child, pointerX - (float)child.getLeft(), pointerY - (float)child.getTop());
               if(!child.isPressed()) {
                  child.setPressed(true);
               }

               Drawable selector = this.getSelector();
               boolean manageHotspot;
               if(selector != null && position != -1) {
                  manageHotspot = true;
               } else {
                  manageHotspot = false;
               }

               // The selector is hidden while selectorBounds is moved onto the child. It is then
               // reshown only if the list is VISIBLE, with its hotspot first at the new bounds'
               // centre and then at the pointer.
               if(manageHotspot) {
                  selector.setVisible(false, false);
               }

               Rect bounds = this.selectorBounds;
               bounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
               // Bounds grow by the selector drawable's own padding, captured in setSelector.
               bounds.left -= this.selectorPaddingLeft;
               bounds.top -= this.selectorPaddingTop;
               bounds.right += this.selectorPaddingRight;
               bounds.bottom += this.selectorPaddingBottom;

               try {
                  // The private flag is flipped to match the touched child's enabled state, and
                  // the drawable state is refreshed so the list's state follows that child.
                  boolean childViewEnabled = this.field.getBoolean(this);
                  if(child.isEnabled() != childViewEnabled) {
                     this.field.set(this, !childViewEnabled);
                     if(position != -1) {
                        this.refreshDrawableState();
                     }
                  }
               } catch (IllegalAccessException e) {
                  e.printStackTrace();
               }

               if(manageHotspot) {
                  Rect selectorRect = this.selectorBounds;
                  float centerX = selectorRect.exactCenterX();
                  float centerY = selectorRect.exactCenterY();
                  selector.setVisible(this.getVisibility() == 0, false);
                  DrawableHotspotUtils.applyHotspot(selector, centerX, centerY);
               }

               Drawable currentSelector = this.getSelector();
               if(currentSelector != null && position != -1) {
                  DrawableHotspotUtils.applyHotspot(currentSelector, pointerX, pointerY);
               }

               SelectorDrawable wrapper = this.selectorWrapper;
               if(wrapper != null) {
                  // The wrapper flag is cleared before refreshDrawableState; drawableStateChanged
                  // sets it back to true.
                  wrapper.active = false;
               }

               this.refreshDrawableState();
               if(actionMasked == 1) {
                  this.performItemClick(child, position, this.getItemIdAtPosition(position));
               }

               clearPressedItem = false;
               handled = true;
            }
         } else {
            handled = false;
            clearPressedItem = false;
         }
      }

      // Clears pressed state on the list and on the row at pressedPosition. getChildAt returns
      // null when that row is off screen or pressedPosition is -1.
      if(!handled || clearPressedItem) {
         this.drawsInPressedState = false;
         this.setPressed(false);
         this.drawableStateChanged();
         View pressedChild = this.getChildAt(this.pressedPosition - this.getFirstVisiblePosition());
         if(pressedChild != null) {
            pressedChild.setPressed(false);
         }
      }

      // The AutoScroller is created lazily and enabled while tracking. Once tracking ends, it gets
      // updateScrollVelocity if it was enabled and is then disabled.
      if(handled) {
         if(this.forwardingListener == null) {
            this.forwardingListener = new AutoScroller(this);
         }

         AutoScroller scroller = this.forwardingListener;
         boolean wasEnabled = scroller.enabled;
         scroller.enabled = true;
         scroller.onTouch(this, event);
      } else {
         AutoScroller scroller = this.forwardingListener;
         if(scroller != null) {
            if(scroller.enabled) {
               scroller.updateScrollVelocity();
            }

            scroller.enabled = false;
         }
      }

      return handled;
   }

   public final void updateSelectorState() {
      Drawable selector;
      // State is pushed only while pressed drawing is on and the list itself is pressed.
      if((selector = this.getSelector()) != null && this.drawsInPressedState && this.isPressed()) {
         selector.setState(this.getDrawableState());
      }

   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      // The selector is drawn first so children paint over it; empty bounds, as before any tracked
      // touch, draw nothing.
      if(!this.selectorBounds.isEmpty()) {
         Drawable selector;
         if((selector = this.getSelector()) != null) {
            selector.setBounds(this.selectorBounds);
            selector.draw(canvas);
         }
      }

      super.dispatchDraw(canvas);
   }

   @Override
   public void drawableStateChanged() {
      // Skipped while a clear task is pending, leaving drawable state untouched until the task is
      // dropped.
      if(this.clearTask == null) {
         super.drawableStateChanged();
         SelectorDrawable wrapper;
         if((wrapper = this.selectorWrapper) != null) {
            wrapper.active = true;
         }

         this.updateSelectorState();
      }

   }

   @Override
   public boolean hasFocus() {
      // Together with hasWindowFocus and isFocused, reports focus whenever alwaysInFocus is set,
      // regardless of actual focus.
      return this.alwaysInFocus || super.hasFocus();
   }

   @Override
   public boolean hasWindowFocus() {
      return this.alwaysInFocus || super.hasWindowFocus();
   }

   @Override
   public boolean isFocused() {
      return this.alwaysInFocus || super.isFocused();
   }

   @Override
   public boolean isInTouchMode() {
      boolean inTouchMode;
      // Touch mode is forced true only when alwaysInFocus and listSelectionHidden are both set.
      if(!this.alwaysInFocus || !this.listSelectionHidden) {
         inTouchMode = super.isInTouchMode();
      } else {
         inTouchMode = true;
      }

      return inTouchMode;
   }

   @Override
   public void onDetachedFromWindow() {
      // Dropping the reference lets drawableStateChanged run again after reattachment.
      this.clearTask = null;
      super.onDetachedFromWindow();
   }

   @Override
   public boolean onHoverEvent(MotionEvent event) {
      // Below API 26, hover handling is left entirely to ListView.
      if(Build.VERSION.SDK_INT < 26) {
         return super.onHoverEvent(event);
      } else {
         int action = event.getActionMasked();
         // On ACTION_HOVER_EXIT a single ClearPressedTask is posted; the null check prevents
         // posting a second one while one is pending.
         if(action == 10 && this.clearTask == null) {
            this.clearTask = new ClearPressedTask(this, 3);
            this.post(this.clearTask);
         }

         boolean result = super.onHoverEvent(event);
         // Actions other than HOVER_ENTER and HOVER_MOVE clear the selection. Enter and move
         // select the row under the pointer when it is enabled and differs from the current
         // selection.
         if(action != 9 && action != 7) {
            this.setSelection(-1);
         } else {
            int position = this.pointToPosition((int)event.getX(), (int)event.getY());
            if(position != -1 && position != this.getSelectedItemPosition()) {
               View hovered = this.getChildAt(position - this.getFirstVisiblePosition());
               if(hovered.isEnabled()) {
                  this.requestFocus();
                  // From API 30, when ListViewReflection found its methods, the selection is set
                  // through three reflected calls in this order. Otherwise setSelectionFromTop
                  // uses the hovered row's top minus the list's own top as the offset.
                  if(Build.VERSION.SDK_INT < 30 || !ListViewReflection.reflectionAvailable) {
                     this.setSelectionFromTop(position, hovered.getTop() - this.getTop());
                  } else {
                     try {
                        ListViewReflection.hoverSelectMethod.invoke(this, new Object[]{Integer.valueOf(position), hovered, Boolean.valueOf(false), Integer.valueOf(-1), Integer.valueOf(-1)});
                        ListViewReflection.setSelectionMethod.invoke(this, new Object[]{Integer.valueOf(position)});
                        ListViewReflection.refreshMethod.invoke(this, new Object[]{Integer.valueOf(position)});
                     } catch (IllegalAccessException e) {
                        e.printStackTrace();
                     } catch (InvocationTargetException e) {
                        e.printStackTrace();
                     }
                  }
               }

               // Runs even when the hovered row is disabled and left unselected.
               this.updateSelectorState();
            }
         }

         return result;
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // ACTION_DOWN records the row under the finger. Any touch also drops a pending clear task
      // and unschedules it.
      if(event.getAction() == 0) {
         this.pressedPosition = this.pointToPosition((int)event.getX(), (int)event.getY());
      }

      ClearPressedTask task;
      if((task = this.clearTask) != null) {
         DropDownListView owner = (DropDownListView)task.view;
         owner.clearTask = null;
         owner.removeCallbacks(task);
      }

      return super.onTouchEvent(event);
   }

   public void setListSelectionHidden(boolean listSelectionHidden) {
      this.listSelectionHidden = listSelectionHidden;
   }

   @Override
   public void setSelector(Drawable drawable) {
      SelectorDrawable wrapper;
      if(drawable != null) {
         wrapper = new SelectorDrawable(drawable);
      } else {
         wrapper = null;
      }

      this.selectorWrapper = wrapper;
      super.setSelector(this.selectorWrapper);
      Rect padding = new Rect();
      if(drawable != null) {
         drawable.getPadding(padding);
      }

      this.selectorPaddingLeft = padding.left;
      this.selectorPaddingTop = padding.top;
      this.selectorPaddingRight = padding.right;
      this.selectorPaddingBottom = padding.bottom;
   }
}
