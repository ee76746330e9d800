/*
 * Carries one shopping-cart entry between Android components by implementing Parcelable.
 * writeToParcel flattens the twelve fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry point the platform calls to rebuild single
 * instances and typed arrays. The public constructor starts the quantity at 1, while a bean
 * rebuilt from a parcel takes whatever count was written.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车的实体类
 */

public class ShoppingBean implements Parcelable {
    private int boxCodeNum;
    private String buyerOrgId;
    private int buyerUserId;
    private int categoryId;
    private int id;
    private String photoUrl;
    private int proCodeNum;
    private long productId;
    private String productName;
    private String sellerOrgId;
    private String sku;
    /**
     * Quantity of this entry, carried as the last value in the parcel.
     */
    private int cnt;

    public ShoppingBean() {
        // Starts at one so a new cart entry stands for a single unit until setCnt changes it.
        cnt = 1;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method but not the other shifts every later value; reading productId with
     * readInt, for example, would misalign all the strings that follow.
     */
    protected ShoppingBean(Parcel in) {
        boxCodeNum = in.readInt();
        buyerOrgId = in.readString();
        buyerUserId = in.readInt();
        categoryId = in.readInt();
        id = in.readInt();
        photoUrl = in.readString();
        proCodeNum = in.readInt();
        // productId is the only long field, so it must be read with readLong to match the
        // writeLong in writeToParcel.
        productId = in.readLong();
        productName = in.readString();
        sellerOrgId = in.readString();
        sku = in.readString();
        cnt = in.readInt();
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public int getBoxCodeNum() {
        return boxCodeNum;
    }

    public void setBoxCodeNum(int boxCodeNum) {
        this.boxCodeNum = boxCodeNum;
    }

    public String getBuyerOrgId() {
        return buyerOrgId;
    }

    public void setBuyerOrgId(String buyerOrgId) {
        this.buyerOrgId = buyerOrgId;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getProCodeNum() {
        return proCodeNum;
    }

    public void setProCodeNum(int proCodeNum) {
        this.proCodeNum = proCodeNum;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSellerOrgId() {
        return sellerOrgId;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order must mirror the Parcel constructor field for field, with cnt last.
        dest.writeInt(boxCodeNum);
        dest.writeString(buyerOrgId);
        dest.writeInt(buyerUserId);
        dest.writeInt(categoryId);
        dest.writeInt(id);
        dest.writeString(photoUrl);
        dest.writeInt(proCodeNum);
        dest.writeLong(productId);
        dest.writeString(productName);
        dest.writeString(sellerOrgId);
        dest.writeString(sku);
        dest.writeInt(cnt);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static field; the platform calls createFromParcel to rebuild
     * a bean and newArray to allocate an array of the requested size.
     */
    public static final Creator<ShoppingBean> CREATOR = new Creator<ShoppingBean>() {
        @Override
        public ShoppingBean createFromParcel(Parcel source) {
            return new ShoppingBean(source);
        }


        @Override
        public ShoppingBean[] newArray(int size) {
            return new ShoppingBean[size];
        }
    };
}
