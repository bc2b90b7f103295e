/*
 * Carries the user's account, usage and VIP state, and passes it between Android components as a
 * Parcelable. writeToParcel, readFromParcel and the Parcel constructor all use one fixed sequence
 * of ten fields, with ints and strings interleaved. CREATOR builds new instances through that
 * constructor.
 */
package com.pelrimex.baselib.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoEntity implements Parcelable {

    public int imgTotalCount;//照片总次数
    public int imgUseCount;//照片该显示的次数
    public int isOnSale;//是否是特价版 0否 1是
    public int isVip;//是否是vip 0否
    public int isbindPhone;//否绑定手机0否 1是
    public String phoneNum;//绑定的手机号码
    public String regTime;//微信注册时间
    public int totalCount;
    public int useCount;
    public String vipExpireTime;//vip到期时间 非vip为空
    public int celjssmbUseCount;//已签到次数
    public String celjssmbBaiDuToken;//百度access_token的信息
    public int vipType;
    public int originalIsVip;//原价包是否已经购买 0 未购买  1已购买
    public int offRefund;//线下是否已经退款 0否 1是

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads values by position, so this order must match readFromParcel and the Parcel
        // constructor exactly; swapping two writeInt calls would silently swap the two values.
        dest.writeInt(this.imgTotalCount);
        dest.writeInt(this.imgUseCount);
        dest.writeInt(this.isOnSale);
        dest.writeInt(this.isVip);
        dest.writeInt(this.isbindPhone);
        dest.writeString(this.phoneNum);
        dest.writeString(this.regTime);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.useCount);
        dest.writeString(this.vipExpireTime);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel; fields outside that
     * sequence keep the values they already had.
     */
    public void readFromParcel(Parcel source) {
        this.imgTotalCount = source.readInt();
        this.imgUseCount = source.readInt();
        this.isOnSale = source.readInt();
        this.isVip = source.readInt();
        this.isbindPhone = source.readInt();
        this.phoneNum = source.readString();
        this.regTime = source.readString();
        this.totalCount = source.readInt();
        this.useCount = source.readInt();
        this.vipExpireTime = source.readString();
    }

    public UserInfoEntity() {
    }

    /**
     * Reads the same ten values in the same order as readFromParcel, so a change to either method
     * must be copied to the other.
     */
    protected UserInfoEntity(Parcel in) {
        this.imgTotalCount = in.readInt();
        this.imgUseCount = in.readInt();
        this.isOnSale = in.readInt();
        this.isVip = in.readInt();
        this.isbindPhone = in.readInt();
        this.phoneNum = in.readString();
        this.regTime = in.readString();
        this.totalCount = in.readInt();
        this.useCount = in.readInt();
        this.vipExpireTime = in.readString();
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel source) {
            return new UserInfoEntity(source);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable arrays
            // require.
            return new UserInfoEntity[size];
        }
    };

    public int getOriginalIsVip() {
        return originalIsVip;
    }

    public void setOriginalIsVip(int originalIsVip) {
        this.originalIsVip = originalIsVip;
    }

    public int getOffRefund() {
        return offRefund;
    }

    public void setOffRefund(int offRefund) {
        this.offRefund = offRefund;
    }
}
