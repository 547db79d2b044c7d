/*
 * Presents a SpinnerAdapter as a ListAdapter by forwarding calls to the wrapped adapter, and uses
 * the list-only methods when that adapter also implements ListAdapter. With no adapter, each
 * method returns a neutral value: zero count, null items and views, id -1, and all items enabled.
 */
package app.core;

import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.ThemedSpinnerAdapter;

public class SpinnerAdapterWrapper implements ListAdapter, SpinnerAdapter {

   public SpinnerAdapter spinnerAdapter;

   public ListAdapter listAdapter;

   /**
    * listAdapter stays null unless the adapter is also a ListAdapter, in which case
    * areAllItemsEnabled and isEnabled report true.
    */
   public SpinnerAdapterWrapper(SpinnerAdapter spinnerAdapter, Resources.Theme dropDownTheme) {
      this.spinnerAdapter = spinnerAdapter;
      if (spinnerAdapter instanceof ListAdapter) {
         this.listAdapter = (ListAdapter) spinnerAdapter;
      }

      // The drop-down theme is pushed onto the adapter only when a theme is given and the adapter
      // is themable; otherwise it is ignored.
      if (dropDownTheme != null && spinnerAdapter instanceof ThemedSpinnerAdapter) {
         SpinnerThemeHelper.setDropDownViewTheme((ThemedSpinnerAdapter) spinnerAdapter, dropDownTheme);
      }

   }

   public boolean areAllItemsEnabled() {
      ListAdapter adapter = this.listAdapter;
      return adapter != null ? adapter.areAllItemsEnabled() : true;
   }

   public int getCount() {
      SpinnerAdapter adapter = this.spinnerAdapter;
      return adapter == null ? 0 : adapter.getCount();
   }

   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      SpinnerAdapter adapter = this.spinnerAdapter;
      View view = null;
      if (adapter == null) {
         return null;
      } else {
         view = adapter.getDropDownView(position, convertView, parent);
         return view != null ? view : null;
      }
   }

   public Object getItem(int position) {
      SpinnerAdapter adapter = this.spinnerAdapter;
         return adapter == null ? null : adapter.getItem(position);
   }

   public long getItemId(int position) {
      SpinnerAdapter adapter = this.spinnerAdapter;
      return adapter == null ? -1L : adapter.getItemId(position);
   }

   /**
    * A single view type matches getViewTypeCount, so recycling treats every row alike.
    */
   public int getItemViewType(int position) {
      return 0;
   }

   /**
    * Rows are built with the wrapped adapter's getDropDownView, not getView, so list rows look
    * like the spinner's drop-down entries.
    */
   public View getView(int position, View convertView, ViewGroup parent) {
      SpinnerAdapter adapter = this.spinnerAdapter;
      View view;
      if (adapter == null) {
         view = null;
      } else {
         view = adapter.getDropDownView(position, convertView, parent);
      }

      return view;
   }

   public int getViewTypeCount() {
      return 1;
   }

   /**
    * A missing adapter counts as not having stable ids.
    */
   public boolean hasStableIds() {
      SpinnerAdapter adapter = this.spinnerAdapter;
      boolean stable;
      if (adapter != null && adapter.hasStableIds()) {
         stable = true;
      } else {
         stable = false;
      }

      return stable;
   }

   /**
    * Derived from getCount, so a null adapter is empty.
    */
   public boolean isEmpty() {
      boolean empty;
      if (this.getCount() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public boolean isEnabled(int position) {
      ListAdapter adapter = this.listAdapter;
      boolean enabled;
      if (adapter != null) {
         enabled = adapter.isEnabled(position);
      } else {
         enabled = true;
      }

      return enabled;
   }

   /**
    * Observers go straight to the wrapped adapter, so its change notifications reach the list
    * views using this wrapper; with no adapter the registration is silently dropped.
    */
   public void registerDataSetObserver(DataSetObserver observer) {
      SpinnerAdapter adapter = this.spinnerAdapter;
      if (adapter != null) {
         adapter.registerDataSetObserver(observer);
      }

   }

   public void unregisterDataSetObserver(DataSetObserver observer) {
      SpinnerAdapter adapter = this.spinnerAdapter;
      if (adapter != null) {
         adapter.unregisterDataSetObserver(observer);
      }

   }
}
