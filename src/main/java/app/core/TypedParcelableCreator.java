/*
 * Acts as one Parcelable.Creator for many types, picking the type from a fixed id.
 * createFromParcel and newArray switch on the same id, so one instance always builds objects and
 * arrays of a single matching class. Ids 0 to 15 select ExoPlayer metadata, SCTE-35 splice
 * command, track group, track selection and color info types. Any other id, negative ones
 * included, selects BadgeState$State.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$SelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.material.badge.BadgeState$State;

public class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. The id-to-class mapping must stay identical in both switches, or the
     * arrays would not match the objects this creator produces.
     */
    public final int typeId;

    public TypedParcelableCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0:
                return new TextInformationFrame(parcel);
            case 1:
                return new UrlLinkFrame(parcel);
            case 2:
                return new MdtaMetadataEntry(parcel, null);
            case 3:
                return new MotionPhotoMetadata(parcel, null);
            case 4:
                return new SmtaMetadataEntry(parcel, null);
            case 5:
                return new PrivateCommand(parcel, null);
            case 6:
                return new SpliceInsertCommand(parcel, null);
            case 7:
                // SpliceNullCommand is built without reading the parcel, so this case consumes no
                // bytes.
                return new SpliceNullCommand();
            case 8:
                return new SpliceScheduleCommand(parcel, null);
            case 9:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // argument; the writer must write the two longs in that order.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong(), null);
            case 10:
                return new TrackGroup(parcel);
            case 11:
                return new TrackGroupArray(parcel);
            case 12:
                return new DefaultTrackSelector$Parameters(parcel);
            case 13:
                return new DefaultTrackSelector$SelectionOverride(parcel);
            case 14:
                return new TrackSelectionParameters(parcel);
            case 15:
                return new ColorInfo(parcel);
            // Any id outside 0 to 15 lands here instead of failing.
            default:
                return new BadgeState$State(parcel);
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.typeId) {
            case 0:
                return new TextInformationFrame[i];
            case 1:
                return new UrlLinkFrame[i];
            case 2:
                return new MdtaMetadataEntry[i];
            case 3:
                return new MotionPhotoMetadata[i];
            case 4:
                return new SmtaMetadataEntry[i];
            case 5:
                return new PrivateCommand[i];
            case 6:
                return new SpliceInsertCommand[i];
            case 7:
                return new SpliceNullCommand[i];
            case 8:
                return new SpliceScheduleCommand[i];
            case 9:
                return new TimeSignalCommand[i];
            case 10:
                return new TrackGroup[i];
            case 11:
                return new TrackGroupArray[i];
            case 12:
                return new DefaultTrackSelector$Parameters[i];
            case 13:
                return new DefaultTrackSelector$SelectionOverride[i];
            case 14:
                return new TrackSelectionParameters[i];
            case 15:
                return new ColorInfo[i];
            // Mirrors the fallback in createFromParcel.
            default:
                return new BadgeState$State[i];
        }
    }
}
