/*
 * RecyclerView holder that looks up the title TextView and icon ImageView once at construction, so
 * binding can reuse them without repeated findViewById calls.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.notify.android.R;

public class TitleIconViewHolder extends RecyclerView.ViewHolder {
   public ImageView iconView;
   public TextView titleView;

   public TitleIconViewHolder(View view) {
      super(view);
      this.titleView = (TextView)view.findViewById(R.id.title);
      this.iconView = (ImageView)view.findViewById(R.id.icon);
   }
}
