/*
 * Holds one message pair in a speaking chat: sender and receiver text, their spoken forms, and an
 * int type. It extends BaseModel, so the selected flag comes along with the chat. It crosses
 * Android components as a Parcelable. writeToParcel and CREATOR must agree on the exact order of
 * the fields, since a Parcel keeps no field names.
 */
package com.dalrovo.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeakingChat extends BaseModel implements Parcelable {


    /**
     * The fields are package-private, not private, so CREATOR can assign them directly without
     * going through the setters.
     */
    String Sender;


    String Receiver;
    String ReceiverSpeaking;
    String SenderSpeaking;

    int type;


    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReceiverSpeaking() {
        return ReceiverSpeaking;
    }

    public void setReceiverSpeaking(String receiverSpeaking) {
        ReceiverSpeaking = receiverSpeaking;
    }

    public String getSenderSpeaking() {
        return SenderSpeaking;
    }

    public void setSenderSpeaking(String senderSpeaking) {
        SenderSpeaking = senderSpeaking;
    }

    /**
     * Superclass state is written first. Any reader must consume it before Sender, Receiver,
     * ReceiverSpeaking, SenderSpeaking and type, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(Sender);
        dest.writeString(Receiver);
        dest.writeString(ReceiverSpeaking);
        dest.writeString(SenderSpeaking);
        dest.writeInt(type);


    }

    public static final Parcelable.Creator<SpeakingChat> CREATOR = new Parcelable.Creator<SpeakingChat>() {

        @Override
        public SpeakingChat createFromParcel(Parcel source) {
            SpeakingChat chat = new SpeakingChat();
            // Reads one byte as the selected flag where the superclass state was written. The read
            // lines up only while super.writeToParcel writes exactly that single byte; otherwise
            // every later field shifts.
            chat.setSelected(source.readByte() != 0);
            chat.Sender = source.readString();
            chat.Receiver = source.readString();
            chat.ReceiverSpeaking = source.readString();
            chat.SenderSpeaking = source.readString();
            // The type is read last, as an int, to match the final writeInt.
            chat.type = source.readInt();
            return chat;
        }

        @Override
        public SpeakingChat[] newArray(int size) {
            return new SpeakingChat[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
