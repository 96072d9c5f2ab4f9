/*
 * Quiz payload that Gson fills and data binding observes. Title, marks, question count, time
 * limit, attempt, taken time and question_list map to JSON keys. Fields without Gson annotations
 * (attempted and unattempted sizes, rank, total rank) start at 0 or an empty string. Setters for
 * the fields the UI tracks call notifyPropertyChanged with a fixed numeric id; the other setters
 * raise no notification.
 */
package com.dalrovo.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VocabQuizData extends BaseObservable implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Right and wrong marks arrive as strings and must be parsed before any arithmetic.
     */
    @SerializedName("right_mark")
    @Expose
    private String rightMark;
    /**
     * This is a boxed Integer, so a missing total_question leaves null, and unboxing it would
     * throw.
     */
    @SerializedName("total_question")
    @Expose
    private Integer totalQuestion;
    @SerializedName("total_time")
    @Expose
    private String totalTime;
    /**
     * This starts at 0 and keeps that value when the JSON omits attemp.
     */
    @Expose
    @SerializedName("attemp")
    private int attemp = 0;

    @Expose
    @SerializedName("question_list")
    private List<VocabQuizQuestion> questionList = null;

    /**
     * This starts as an empty string rather than null, so bound views have text to show before a
     * value is set.
     */
    @Expose
    @SerializedName("total_taken_time")
    private String totalTakenTime = "";

    @SerializedName("wrong_mark")
    @Expose
    private String wrongMark;
    private int attempSize = 0;
    private int unattempSize = 0;
    private String rank = "";
    private String totalRank = "";




    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightMark() {
        return rightMark;
    }

    public void setRightMark(String rightMark) {
        this.rightMark = rightMark;
    }

    public Integer getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(Integer totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getAttemp() {
        return attemp;
    }

    public void setAttemp(int attemp) {
        this.attemp = attemp;
        // Each notifying setter passes its own fixed id, and observers bound to that id refresh.
        // Changing the number, or adding a setter without this call, leaves the view stale.
        notifyPropertyChanged(6);
    }

    public List<VocabQuizQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<VocabQuizQuestion> questionList) {
        this.questionList = questionList;
        // Only replacing the list through this setter notifies observers; changes made inside the
        // existing list raise no notification.
        notifyPropertyChanged(28);
    }

    public String getWrongMark() {
        return wrongMark;
    }

    public void setWrongMark(String wrongMark) {
        this.wrongMark = wrongMark;
    }

    public int getAttempSize() {
        return attempSize;
    }

    public void setAttempSize(int attempSize) {
        this.attempSize = attempSize;
        notifyPropertyChanged(8);
    }

    public int getUnattempSize() {
        return unattempSize;
    }

    public void setUnattempSize(int unattempSize) {
        this.unattempSize = unattempSize;
        notifyPropertyChanged(39);
    }

    public String getTotalTakenTime() {
        return totalTakenTime;
    }

    public void setTotalTakenTime(String totalTakenTime) {
        this.totalTakenTime = totalTakenTime;
        notifyPropertyChanged(37);
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
        notifyPropertyChanged(30);
    }

    public String getTotalRank() {
        return totalRank;
    }

    public void setTotalRank(String totalRank) {
        this.totalRank = totalRank;
        notifyPropertyChanged(36);
    }
}
