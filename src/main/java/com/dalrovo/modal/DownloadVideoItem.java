/*
 * Describes one downloadable video variant, with its quality label, path and password, filled by
 * Gson from JSON. It can be sent between Android components as a Parcelable: writeToParcel
 * flattens the three strings, and CREATOR rebuilds them through the Parcel constructor.
 */
package com.dalrovo.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadVideoItem implements Parcelable {
  @SerializedName("quality")
  @Expose
  private String quality;
  @SerializedName("path")
  @Expose
  private String path;
  @SerializedName("password")
  @Expose
  private String password;


  public String getQuality() {
    return quality;
  }

  public void setQuality(String quality) {
    this.quality = quality;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The strings are written as quality, path, password. The Parcel constructor must read them back
   * in that same order, or the values land in the wrong fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(quality);
    dest.writeString(path);
    dest.writeString(password);
  }

  public DownloadVideoItem(Parcel in){
    quality=in.readString();
    path=in.readString();
    password=in.readString();
  }

  /**
   * Android looks up this static CREATOR field by name to unparcel the class. newArray only
   * allocates an array of nulls.
   */
  public static final Parcelable.Creator<DownloadVideoItem> CREATOR = new Parcelable.Creator<DownloadVideoItem>(){

    @Override
    public DownloadVideoItem createFromParcel(Parcel source) {
      return new DownloadVideoItem(source);
    }

    @Override
    public DownloadVideoItem[] newArray(int size) {
      return new DownloadVideoItem[size];
    }
  };
}
