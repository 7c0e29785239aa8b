/*
 * Mutable record of one user action that Android components can pass to each other as a Parcel.
 * Fields are filled through setters or restored by the protected Parcel constructor. writeToParcel
 * and that constructor must handle the same fields in the same order and types, because a Parcel
 * carries no field names. CREATOR is the hook the platform uses to rebuild single instances and
 * arrays.
 */
package com.solvelin.common.entity.actionRecord;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user action record (diet, motion, medication ...; table ActionRecordEntity). uploadService -1 means not uploaded yet.
 */
public class ActionRecordEntity implements Parcelable {

    /**
     * A boxed Long so that a record can have no id. The parcel code carries that null with a
     * marker byte.
     */
    private Long id;
    private String name;
    private int type;
    private long startTime;
    private long endTime;
    private String userId;
    private String eventType;
    private String eventDetail;
    private String eventConsume;
    private int uploadService;
    private int oneHoursRepeatClockIn;
    private int wearClockIn;
    private String batchActionData;

    public ActionRecordEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public String getEventConsume() {
        return eventConsume;
    }

    public void setEventConsume(String eventConsume) {
        this.eventConsume = eventConsume;
    }

    public int getUploadService() {
        return uploadService;
    }

    public void setUploadService(int uploadService) {
        this.uploadService = uploadService;
    }

    public int getOneHoursRepeatClockIn() {
        return oneHoursRepeatClockIn;
    }

    public void setOneHoursRepeatClockIn(int oneHoursRepeatClockIn) {
        this.oneHoursRepeatClockIn = oneHoursRepeatClockIn;
    }

    public int getWearClockIn() {
        return wearClockIn;
    }

    public void setWearClockIn(int wearClockIn) {
        this.wearClockIn = wearClockIn;
    }

    public String getBatchActionData() {
        return batchActionData;
    }

    public void setBatchActionData(String batchActionData) {
        this.batchActionData = batchActionData;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods, or every later field is read from the wrong bytes.
     */
    protected ActionRecordEntity(Parcel in) {
        // A marker byte of 0 means the id was null, so no long follows; any other value means a
        // long id comes next. Example: id 42 is written as byte 1 then long 42, and read back as
        // 42.
        id = in.readByte() == 0 ? null : in.readLong();
        name = in.readString();
        type = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        userId = in.readString();
        eventType = in.readString();
        eventDetail = in.readString();
        eventConsume = in.readString();
        uploadService = in.readInt();
        oneHoursRepeatClockIn = in.readInt();
        wearClockIn = in.readInt();
        batchActionData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker goes first so the reader knows whether a long follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // String fields may be null: writeString and readString carry null through unchanged.
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(userId);
        dest.writeString(eventType);
        dest.writeString(eventDetail);
        dest.writeString(eventConsume);
        dest.writeInt(uploadService);
        dest.writeInt(oneHoursRepeatClockIn);
        dest.writeInt(wearClockIn);
        dest.writeString(batchActionData);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents include no file descriptors.
        return 0;
    }

    /**
     * Must be public, static, final and named CREATOR for the platform to find it when
     * unparcelling.
     */
    public static final Creator<ActionRecordEntity> CREATOR = new Creator<ActionRecordEntity>() {
        @Override
        public ActionRecordEntity createFromParcel(Parcel in) {
            return new ActionRecordEntity(in);
        }

        @Override
        public ActionRecordEntity[] newArray(int size) {
            return new ActionRecordEntity[size];
        }
    };
}
