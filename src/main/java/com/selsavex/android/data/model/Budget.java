package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A budget option of a property type; budgetAmount is the display text, for example "$800,000".
 * isSelected is exposed and parceled like the server fields, as in Towns.
 */
public class Budget implements Parcelable {

    @Expose
    @SerializedName("budgetId")
    private long budgetId;

    @Expose
    @SerializedName("budgetAmount")
    private String budgetAmount;

    @Expose
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public Budget() {
    }

    /**
     * Order must match writeToParcel: id, amount, isSelected byte.
     */
    protected Budget(Parcel in) {
        budgetId = in.readLong();
        budgetAmount = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Budget> CREATOR = new Creator<Budget>() {
        @Override
        public Budget createFromParcel(Parcel in) {
            return new Budget(in);
        }

        @Override
        public Budget[] newArray(int size) {
            return new Budget[size];
        }
    };

    public long getBudgetId() {
        return budgetId;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(budgetId);
        dest.writeString(budgetAmount);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
