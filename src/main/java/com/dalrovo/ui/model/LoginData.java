/*
 * Moves the signed-in user's reply between screens as a Parcel. writeToParcel flattens the five
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the hook Android calls to rebuild the object on the receiving side. Gson fills the same
 * fields from JSON through the annotations, so one instance serves both the network reply and the
 * extra.
 */
package com.dalrovo.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the account screens get it from the server and pass it on (intent extra
 * "userinfo"): status (1 = done), the server's message, the user's id, name and config (mobile
 * number and whether it is verified).
 */
public class LoginData implements Parcelable {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("config_data")
    @Expose
    private ConfigData configData;

    /**
     * Gives Gson a no-argument constructor to build instances from JSON; the Parcel constructor is
     * only for unpacking.
     */
    public LoginData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, three strings, then configData.
     * Changing one side alone shifts every later value.
     */
    protected LoginData(Parcel in) {
        status = in.readInt();
        msg = in.readString();
        uid = in.readString();
        name = in.readString();
        // The ConfigData class loader lets the nested Parcelable be found on unpacking; a null
        // written by writeParcelable comes back as null.
        configData = in.readParcelable(ConfigData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(msg);
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeParcelable(configData, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public ConfigData getConfigData() {
        return configData;
    }
}
