/*
 * Fields of both shapes sit side by side, so an entry parsed as a topic has null test fields and
 * the reverse. Readers must know which shape they hold. Every field has a setter, so values such
 * as attemp can be changed after parsing.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A topic (id, type, title) or one test of a topic (testid, testname, status "1" = free, attemp, question count,
 * time and marks per right / wrong answer). Passed between screens as the "item" extra.
 */
public class TopicListData implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * A boxed Integer, unlike the String status below, so a missing type is null and unboxing it
     * throws.
     */
    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("testid")
    @Expose
    private String testid;

    @SerializedName("testname")
    @Expose
    private String testname;

    /**
     * A String, so compare it as text, for example "1".equals(getStatus()), rather than as a
     * number.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * A primitive int, so a missing attemp reads as 0, the same as a real count of zero.
     */
    @SerializedName("attemp")
    @Expose
    private int attemp;

    /**
     * The question count, time and marks all arrive as Strings, so callers parse them and must
     * handle null or non-numeric text.
     */
    @SerializedName("numberofquestion")
    @Expose
    private String numberofquestion;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("positive")
    @Expose
    private String positive;

    @SerializedName("negative")
    @Expose
    private String negative;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTestid() {
        return testid;
    }

    public void setTestid(String testid) {
        this.testid = testid;
    }

    public String getTestname() {
        return testname;
    }

    public void setTestname(String testname) {
        this.testname = testname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAttemp() {
        return attemp;
    }

    public void setAttemp(int attemp) {
        this.attemp = attemp;
    }

    public String getNumberofquestion() {
        return numberofquestion;
    }

    public void setNumberofquestion(String numberofquestion) {
        this.numberofquestion = numberofquestion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

}
