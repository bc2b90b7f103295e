/*
 * Carries a good's price, original price, percent text, tag, type, group, agreement flag and
 * period fields, and moves them between Android components as a Parcelable. The Parcel
 * constructor, readFromParcel and writeToParcel handle the same nine fields in one fixed order.
 * Changing a field means changing all three; otherwise later reads shift onto the wrong values.
 */
package com.pelrimex.baselib.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrimex.baselib.enums.GoodType;

public class GoodsEntity implements Parcelable {

    /**
     * The no-argument constructor leaves pricePercent as an empty string and oPrice at 0; both
     * parcel paths overwrite them.
     */
    public String pricePercent = "";
    public float oPrice = 0;
    public String tag;

    public GoodType goodsType;
    public int goodsgroupId;
    public int isAgreement;
    public int period;
    public int periodType;
    public float price;

    public GoodsEntity() {
    }

    protected GoodsEntity(Parcel in) {
        // -1 stands for a null goodsType; any other value indexes GoodType.values(). Reordering
        // GoodType constants therefore changes what a parcelled ordinal decodes to: ordinal 2 maps
        // to whichever constant is third.
        int tmpGoodsType = in.readInt();
        this.goodsType = tmpGoodsType == -1 ? null : GoodType.values()[tmpGoodsType];
        this.pricePercent = in.readString();
        this.goodsgroupId = in.readInt();
        this.isAgreement = in.readInt();
        this.oPrice = in.readFloat();
        this.period = in.readInt();
        this.periodType = in.readInt();
        this.price = in.readFloat();
        this.tag = in.readString();
    }

    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as its ordinal, with -1 for null, which matches the decoding in the
        // constructor and in readFromParcel.
        dest.writeInt(this.goodsType == null ? -1 : this.goodsType.ordinal());
        dest.writeString(this.pricePercent);
        dest.writeInt(this.goodsgroupId);
        dest.writeInt(this.isAgreement);
        dest.writeFloat(this.oPrice);
        dest.writeInt(this.period);
        dest.writeInt(this.periodType);
        dest.writeFloat(this.price);
        dest.writeString(this.tag);
    }

    /**
     * Refills an existing object from a parcel in the same field order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        int tmpGoodsType = in.readInt();
        this.goodsType = tmpGoodsType == -1 ? null : GoodType.values()[tmpGoodsType];
        this.pricePercent = in.readString();
        this.goodsgroupId = in.readInt();
        this.isAgreement = in.readInt();
        this.oPrice = in.readFloat();
        this.period = in.readInt();
        this.periodType = in.readInt();
        this.price = in.readFloat();
        this.tag = in.readString();
    }
}
