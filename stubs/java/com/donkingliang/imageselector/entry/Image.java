// Stand-in for the unserved library com.donkingliang.imageselector: only the members this app calls.
package com.donkingliang.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture to preview: type 0 is a local file path, type 1 an http URL; high_path is the large version. */
public class Image implements Parcelable {
    private String path;
    private String high_path;
    private int type;

    public Image() {
    }

    protected Image(Parcel in) {
        path = in.readString();
        high_path = in.readString();
        type = in.readInt();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHigh_path() {
        return high_path;
    }

    public void setHigh_path(String high_path) {
        this.high_path = high_path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(high_path);
        dest.writeInt(type);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
