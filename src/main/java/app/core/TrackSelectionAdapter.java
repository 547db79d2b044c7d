/*
 * Drives a track-selection settings list for a StyledPlayerControlView in one of two modes chosen
 * at construction. onItemsChanged shows the current selection on the control view (sub text 1 of
 * a_27 in mode 0, an image and content description in mode 1) and stores its three arguments in
 * inherited fields. bindTrackItem reads those fields to fill each row, and applyTrackSelection
 * uses the stored group indices to reset the selector's parameters and close the dialog.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.applovin.sdk.R;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.List;
import java.util.Objects;

public final class TrackSelectionAdapter extends SubSettingsAdapter {

	/**
	 * Any value other than 1 takes the mode 0 paths, except that bindTrackItem's first row needs
	 * exactly 0 to show the Auto option.
	 */
	public int mode;
	public final StyledPlayerControlView playerView2;

	@Override
	public void onItemsChanged(
			List tracks,
			List trackInformations,
			TrackGroupsInfo selectedListener) {

		switch (mode){
			case 0 -> {
				boolean hasSelectedOverride = false;

				// tracks holds Integer group indices, each used to index
				// selectedListener.trackGroups.
				for (int i = 0; i < tracks.size(); i++) {
					int trackIndex = (Integer) tracks.get(i);
					TrackGroupArray group = selectedListener.trackGroups[trackIndex];

					// With a_5 null the flag stays false for every group, so Auto is shown unless
					// the track rows are empty.
					TrackSelectorHandle trackSelector2 = playerView2.a_5;
					if (trackSelector2 != null) {
						DefaultTrackSelector$Parameters parameters = trackSelector2.getParameters();
						if (parameters.b(trackIndex, group)) {
							hasSelectedOverride = true;
							break;
						}
					}
				}

				// Empty track rows take priority: None is shown even when b returned true.
				if (trackInformations.isEmpty()) {
					String text = playerView2.getResources().getString(R.string.exo_track_selection_none);
					playerView2.a_27.setSubText(1, text);
				} else if (hasSelectedOverride) {
					// The first row marked selected supplies the label; if none is marked, the sub
					// text is left unchanged. For example, tracks [2, 3] with b true only for
					// group 3 sets the flag.
					for (int i = 0; i < trackInformations.size(); i++) {
						TrackInformation trackInformation = (TrackInformation) trackInformations.get(i);
						if (trackInformation.selected) {
							playerView2.a_27.setSubText(1, trackInformation.label);
							break;
						}
					}
				} else {
					String text = playerView2.getResources().getString(R.string.exo_track_selection_auto);
					playerView2.a_27.setSubText(1, text);
				}

				// Update internal state
				this.items = tracks;
				// bindTrackItem and applyTrackSelection read these later, so rows reflect the last
				// onItemsChanged call.
				this.selectedItems = trackInformations;
				this.selectedListener = selectedListener;
			}
			default -> {
				boolean hasTrackSelected = false;
				for (Object trackInformation : trackInformations) {
					if (((TrackInformation) trackInformation).selected) {
						hasTrackSelected = true;
						break;
					}
				}
				// With the image view null nothing changes on screen, but the fields below are
				// still stored.
				ImageView vrButton = playerView2.c_5;
				if (vrButton != null) {
					vrButton.setImageDrawable(hasTrackSelected
							? playerView2.f_4
							: playerView2.g_4);
					playerView2.c_5.setContentDescription(hasTrackSelected
							? playerView2.f_5
							: playerView2.g_5);
				}

				// Update internal state
				this.items = tracks;
				this.selectedItems = trackInformations;
				this.selectedListener = selectedListener;
			}
		}

	}

	private void applyTrackSelection() {
		TrackSelectorHandle trackSelector = playerView2.a_5;
		// Without a selector nothing changes and the dialog stays open.
		if (trackSelector == null) return;

		// Build updated track selection parameters based on current selection
		SelectionParamsBuilder parameters = trackSelector.getParameters().a();

		// Each stored group index gets its overrides cleared and its renderer flag set to true.
		for (int i = 0; i < items.size(); i++) {
			int trackIndex = (Integer) items.get(i);
			parameters.clearOverrides(trackIndex);
			parameters.setRendererFlag(trackIndex, true);
		}

		// Apply selected parameters to the track selector
		TrackSelectorHandle selector = playerView2.a_5;
		// The handle is read again from the view, so requireNonNull throws if it became null since
		// the check above.
		Objects.requireNonNull(selector).setParameters(parameters);

		// Close the dialog
		playerView2.a_29.dismiss();
	}

	/**
	 * Row 0 is the extra option and row n maps to selectedItems entry n - 1.
	 */
	public void bindTrackItem(
			ControlViewHolder viewHolder,
			int position) {

		switch (mode){
			case 1 -> {
				// If a_5 or selectedListener is null, no label or click listener is set for the
				// row here.
				if (playerView.a_5 != null && selectedListener != null) {
					if (position == 0) {
						// Set label for the "None" option
						viewHolder.textView.setText(R.string.exo_track_selection_none);

						// Show check mark if no track is selected
						boolean isNoneSelected = true;
						// The None row is checked only when no track row is marked selected; an
						// empty list leaves it checked.
						for (Object trackInfo : selectedItems) {
							if (((TrackInformation) trackInfo).selected) {
								isNoneSelected = false;
								break;
							}
						}
						viewHolder.checkView.setVisibility(isNoneSelected ? View.VISIBLE : View.INVISIBLE);

						viewHolder.itemView.setOnClickListener(new IndexedClickListener(this, 5));
					} else {
						// Retrieve track information for the specific position
						TrackInformation trackInfo = (TrackInformation) selectedItems.get(position - 1);
						TrackGroupArray trackGroup = selectedListener.trackGroups[trackInfo.groupIndex];

						// Check if the track is explicitly selected
						boolean isTrackSelected = false;
						TrackSelectorHandle trackSelector = playerView.a_5;
						Objects.requireNonNull(trackSelector);
						// A row is checked only when b returns true for its group and the row
						// itself is marked selected.
						if (trackSelector.getParameters().b(trackInfo.groupIndex, trackGroup)) {
							isTrackSelected = trackInfo.selected;
						}

						// Show or hide check mark based on selection
						viewHolder.textView.setText(trackInfo.label);
						viewHolder.checkView.setVisibility(isTrackSelected ? View.VISIBLE : View.INVISIBLE);

						viewHolder.itemView.setOnClickListener(new TrackItemClickListener(this, trackInfo));
					}

				}

				// For rows after the first this also runs when a_5 or selectedListener is null,
				// and it sets the check mark from selected alone, replacing the visibility chosen
				// above.
				if (position > 0) {
					TrackInformation trackInfo = (TrackInformation) selectedItems.get(position - 1);
					viewHolder.checkView.setVisibility(trackInfo.selected ? View.VISIBLE : View.INVISIBLE);
				}
			}
			default -> {
				if (playerView.a_5 != null && selectedListener != null) {
					if (position == 0) {
						// Mode 0 gives the Auto row; any other mode value reaching here gives the
						// None row.
						switch (mode) {
							case 0 -> {
								// Set label for the "Auto" option
								viewHolder.textView.setText(R.string.exo_track_selection_auto);

								// Auto mode is active when no override is set
								boolean isAutoMode = true;
								TrackSelectorHandle trackSelector = playerView2.a_5;
								Objects.requireNonNull(trackSelector);
								DefaultTrackSelector$Parameters trackParameters = trackSelector.getParameters();
								// Auto is checked only when b returns false for every stored group
								// index; with none stored it stays checked.
								for (int i = 0; i < items.size(); i++) {
									int groupIndex = (Integer) items.get(i);
									TrackGroupArray trackGroup = Objects.requireNonNull(selectedListener).trackGroups[groupIndex];
									if (trackParameters.b(groupIndex, trackGroup)) {
										isAutoMode = false;
										break;
									}
								}

								// Show check mark if auto mode is active
								viewHolder.checkView.setVisibility(isAutoMode ? View.VISIBLE : View.INVISIBLE);

								viewHolder.itemView.setOnClickListener(new IndexedClickListener(this, 3));
							}
							default -> {
								// Set label for the "None" option
								viewHolder.textView.setText(R.string.exo_track_selection_none);

								// Show check mark if no track is selected
								boolean isNoneSelected = true;
								for (Object trackInfo : selectedItems) {
									if (((TrackInformation) trackInfo).selected) {
										isNoneSelected = false;
										break;
									}
								}
								viewHolder.checkView.setVisibility(isNoneSelected ? View.VISIBLE : View.INVISIBLE);

								viewHolder.itemView.setOnClickListener(new IndexedClickListener(this, 5));
							}
						}
					} else {
						// Handle normal track options (position > 0)
						TrackInformation trackInfo = (TrackInformation) selectedItems.get(position - 1);
						TrackGroupArray trackGroup = selectedListener.trackGroups[trackInfo.groupIndex];

						// Check if this track is active
						boolean isSelected = false;
						TrackSelectorHandle trackSelector = playerView.a_5;
						Objects.requireNonNull(trackSelector);
						if (trackSelector.getParameters().b(trackInfo.groupIndex, trackGroup)) {
							isSelected = trackInfo.selected;
						}

						// Show or hide check mark based on selection
						viewHolder.textView.setText(trackInfo.label);
						viewHolder.checkView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

						viewHolder.itemView.setOnClickListener(new TrackItemClickListener(this, trackInfo));
					}
				}
			}
		}

	}

	/**
	 * Both branches bind the same way; the holder must be a ControlViewHolder or the cast throws.
	 */
	@Override
	public void onBindViewHolder(Key2 holder, int position) {
		switch (mode){
			case 1 -> bindTrackItem((ControlViewHolder) holder, position);
			default -> bindTrackItem((ControlViewHolder) holder, position);
		}
	}

	public TrackSelectionAdapter(StyledPlayerControlView playerView, AccessMarker marker, int type) {
		super(playerView);
		// Type 1 selects mode 1 and every other value selects mode 0; the marker argument is not
		// used.
		switch (type){
			case 1 -> mode = 1;
			default -> mode = 0;
		}
		playerView2 = playerView;
	}

	public static void applySelectionOnClick(TrackSelectionAdapter adapter, View view) {
		adapter.applyTrackSelection();
	}
}
