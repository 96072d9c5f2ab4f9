/*
 * A Gson model of a whole quiz reply with getters only: the marks, time and attempts come as
 * Strings, status and totalQuestion as ints, and question_list as an ArrayList of QuestionList.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An older-version quiz as the server sends it and the app stores it (status 1 = questions given): marks, question count,
 * time, attempts and the questions.
 */
public class TestModal {
    @SerializedName("status")
    private int status;
    @SerializedName("right_mark")
    private String rightMark;
    /**
     * The wrong_mark key is stored in rowsqsmar and read through getRowsqsmar.
     */
    @SerializedName("wrong_mark")
    private String rowsqsmar;
    /**
     * An int taken from the reply, separate from the size of questionList; nothing here keeps the
     * two equal.
     */
    @SerializedName("total_question")
    private int totalQuestion;
    @SerializedName("total_time")
    private String totalTime;
    @SerializedName("attemp")
    private String attemp;
    @SerializedName("question_list")
    private ArrayList<QuestionList> questionList;

    public int getStatus() {
        return status;
    }

    public String getRightMark() {
        return rightMark;
    }

    public String getRowsqsmar() {
        return rowsqsmar;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getAttemp() {
        return attemp;
    }

    public ArrayList<QuestionList> getQuestionList() {
        return questionList;
    }
}
