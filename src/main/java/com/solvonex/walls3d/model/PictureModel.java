/*
 * Holds one picture's URLs and server details and passes them between screens as a Parcelable. The
 * parcel constructor and writeToParcel must handle the fields in the same order, with rowType
 * carried as its enum ordinal. CREATOR rebuilds instances when a list is read back from an intent.
 */
package com.solvonex.walls3d.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture of the gallery, handed between screens as a Parcelable. */
public class PictureModel implements Parcelable {
    public String url;
    public String favCount;
    public String pageUrl;
    public String imageID;
    public String picMedium;
    public String picOriginal;
    public RowType rowType;

    /**
     * Also used with a newly obtained parcel by screens that then set the fields they need
     * themselves.
     */
    public PictureModel(Parcel in) {
        url = in.readString();
        favCount = in.readString();
        pageUrl = in.readString();
        imageID = in.readString();
        picMedium = in.readString();
        picOriginal = in.readString();
        // The ordinal is mapped back through RowType.values(), so reordering the enum constants
        // changes which type a written value reads as.
        rowType = RowType.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(favCount);
        dest.writeString(pageUrl);
        dest.writeString(imageID);
        dest.writeString(picMedium);
        dest.writeString(picOriginal);
        dest.writeInt(rowType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };
}
