/*
 * Holds a user's profile as Gson maps it from JSON, with name, contact, address, login and
 * user-type fields, and passes it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle all seventeen fields in one shared order, and CREATOR calls that
 * constructor when Android rebuilds an instance. Boxed fields, and also phoneNo, go through
 * writeValue and readValue, while the other Strings use writeString and readString. Each field's
 * write call and read call therefore have to stay paired.
 */
package com.selsavex.android.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserReplyDtoEntity implements Parcelable {

    /**
     * Boxed Long rather than long, so a missing or null userId in the JSON stays null instead of
     * becoming 0.
     */
    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("loginTypeId")
    private Integer loginTypeId;

    /**
     * The SerializedName fixes the JSON key as upper-case UUID, so renaming the field would not
     * change the key.
     */
    @Expose
    @SerializedName("UUID")
    private String UUID;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("userTypeId")
    private Integer userTypeId;

    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("cesNumber")
    private String cesNumber;

    public UserReplyDtoEntity() {
    }

    /**
     * Order must match writeToParcel exactly; swapping firstName and lastName here would silently
     * swap them in every rebuilt object, since both are Strings and no error is raised.
     */
    protected UserReplyDtoEntity(Parcel in) {
        // readValue returns whatever writeValue stored, including null, so a null userId survives
        // the round trip.
        userId = (Long) in.readValue(Long.class.getClassLoader());
        emailId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        loginTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        UUID = in.readString();
        image = in.readString();
        // phoneNo was written with writeValue, so it must be read with readValue rather than
        // readString, even though it is a String.
        phoneNo = (String) in.readValue(String.class.getClassLoader());
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        userTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        // 0 gives false and any other byte gives true, matching the 1 or 0 written for active.
        active = in.readByte() != 0;
        title = in.readString();
        cesNumber = in.readString();
    }

    public static final Creator<UserReplyDtoEntity> CREATOR = new Creator<UserReplyDtoEntity>() {
        @Override
        public UserReplyDtoEntity createFromParcel(Parcel in) {
            return new UserReplyDtoEntity(in);
        }

        @Override
        public UserReplyDtoEntity[] newArray(int size) {
            return new UserReplyDtoEntity[size];
        }
    };

    public Long getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }


    public String getImage() {
        return image;
    }

    public String getPhoneNo() {
        return phoneNo;
    }


    public Integer getUserTypeId() {
        return userTypeId;
    }

    public String getCesNumber() {
        return cesNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these calls defines the Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null userId is written as null;
        // writeLong(userId) would throw NullPointerException when unboxing null.
        dest.writeValue(userId);
        dest.writeString(emailId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeValue(loginTypeId);
        dest.writeString(UUID);
        dest.writeString(image);
        dest.writeValue(phoneNo);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeValue(userTypeId);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(title);
        dest.writeString(cesNumber);
    }
}
