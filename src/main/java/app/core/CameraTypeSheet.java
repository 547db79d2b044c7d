/*
 * Shows a bottom sheet that lists camera types read from two parallel resource arrays.
 * onCreateView inflates the layout, attaches a vertical list with a SettingsAdapter, then fills
 * the adapter with one CameraTypeItem per name, each paired with the icon at the same index.
 * Before its items are replaced, the adapter receives a Pair of this sheet and itself through its
 * icons field.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.notify.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CameraTypeSheet extends BottomSheetDialogFragment {

    public Context context;
    public LinearLayoutManager layoutManager;
    public SheetCallback listener;

    public CameraTypeSheet(Context context, SheetCallback listener) {
        this.context = context;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverse layout is off.
        this.layoutManager = new LinearLayoutManager(context, 1, false);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.bottom_sheet, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(this.layoutManager);
        SettingsAdapter settingsAdapter = new SettingsAdapter(getContext(), null);
        settingsAdapter.icons = new Pair<>(this, settingsAdapter);
        recyclerView.setAdapter(settingsAdapter);
        ((List) settingsAdapter.items).clear();
        settingsAdapter.notifyDataSetChanged();
        Context context = this.context;
        List cameraTypes = new ArrayList();
        String[] stringArray = context.getResources().getStringArray(R.array.camera_types);
        // Names and icons are matched by index, so both arrays must be kept in the same order.
        TypedArray iconArray = context.getResources().obtainTypedArray(R.array.camera_types_icons);
        for (int i = 0; i < stringArray.length; i++) {
            // The index doubles as the item's id, and icon_access is the fallback when the entry
            // at that index isn't a resource.
            cameraTypes.add(new CameraTypeItem(i, stringArray[i], iconArray.getResourceId(i, R.drawable.icon_access)));
        }
        // The TypedArray must be recycled once its ids have been read.
        iconArray.recycle();
        ((List) settingsAdapter.items).addAll(cameraTypes);
        settingsAdapter.notifyDataSetChanged();
        return rootView;
    }
}
