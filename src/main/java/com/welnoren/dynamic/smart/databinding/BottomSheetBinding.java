/*
 * Inflates or wraps the bottom_sheet layout and checks that its list and text_select children
 * exist. inflate builds the tree without a parent and hands it to bind, which looks up each
 * required child by id in turn.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;

public final class BottomSheetBinding {
  public BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView textSelect) {
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bottom_sheet, null, false));
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed, so the exception
    // below names the first missing view. When both views are found, the block returns and never
    // falls through.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, list, textSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
