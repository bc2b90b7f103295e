/*
 * Describes one local picture: id, flag, file name and type, size, date, image URI, two file paths
 * and smWordPath. It travels between Android components as a Parcelable, so writeToParcel, the
 * Parcel constructor and readFromParcel must keep the same field order and types. smWordPath is
 * neither written to nor read from the parcel, so it arrives as null on the receiving side. Two
 * helpers log fileName and then split it into a base name and an extension.
 */
package com.pelrimex.baselib.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelrimex.baselib.utils.Log;

public class LocalPictureResult implements Parcelable {
    public int pId;
    public boolean itemEnter;
    public String fileName;
    public String fileType;
    public long size;
    public String date;
    public Uri normalImgUri;
    public String normalImgFilePath;
    public String translateImgFilePath;

    public String smWordPath;


    public String getFileNameWithoutFormat() {
        Log.d("cyvenor getFileNameWithoutFormat file name -> " + fileName);
        // Keeps the text before the first dot: "photo.v2.jpg" gives "photo", while getFileFormat
        // gives "jpg", so "v2" appears in neither result. A name without a dot is returned whole,
        // and ".jpg" gives an empty string. fileName must be non-null.
        return fileName.split("\\.")[0];
    }

    public String getFileFormat() {
        Log.d("cyvenor getFileFormat file name -> " + fileName);
        // "photo.jpg" gives "jpg", the text after the last dot. A name without a dot is returned whole.
        if(fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf('.') + 1);
        } else {
            return fileName;
        }
    }

    public LocalPictureResult() {
    }

    protected LocalPictureResult(Parcel in) {
        this.pId = in.readInt();
        // The boolean travels as byte 1 or 0; any non-zero byte reads back as true.
        this.itemEnter = in.readByte() != 0;
        this.fileName = in.readString();
        this.fileType = in.readString();
        this.size = in.readLong();
        this.date = in.readString();
        // The Uri is read with Uri's class loader; a null Uri written by writeParcelable reads
        // back as null.
        this.normalImgUri = in.readParcelable(Uri.class.getClassLoader());
        this.normalImgFilePath = in.readString();
        this.translateImgFilePath = in.readString();
    }

    public static final Creator<LocalPictureResult> CREATOR = new Creator<LocalPictureResult>() {
        @Override
        public LocalPictureResult createFromParcel(Parcel in) {
            return new LocalPictureResult(in);
        }

        @Override
        public LocalPictureResult[] newArray(int size) {
            return new LocalPictureResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pId);
        dest.writeByte(this.itemEnter ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileName);
        dest.writeString(this.fileType);
        dest.writeLong(this.size);
        dest.writeString(this.date);
        dest.writeParcelable(this.normalImgUri, flags);
        dest.writeString(this.normalImgFilePath);
        dest.writeString(this.translateImgFilePath);
    }

    /**
     * Overwrites an existing object from a parcel in the same field order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        this.pId = in.readInt();
        this.itemEnter = in.readByte() != 0;
        this.fileName = in.readString();
        this.fileType = in.readString();
        this.size = in.readLong();
        this.date = in.readString();
        this.normalImgUri = in.readParcelable(Uri.class.getClassLoader());
        this.normalImgFilePath = in.readString();
        this.translateImgFilePath = in.readString();
    }
}
