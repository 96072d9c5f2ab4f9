/*
 * A Gson model of one quiz question: up to five option texts, the right option, an explanation, a
 * direction and a topic name, with noofoption as an int count of options. Server fields are mostly
 * read-only. The quiz-level Strings below them have setters so they can be written onto each
 * question after parsing, and Serializable lets a question or a list of them go into an Intent or
 * Bundle.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A question of an older-version quiz (activity.QuestionQuiz, TopicResultActivity, SolutionActivity): the server's
 * fields, plus the quiz-level values (time, total, marks, attempts) the screens copy onto each question.
 */
public class QuestionList implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;
    /**
     * The keys optiona to optione map in order to opt1 to opt5, so option a is opt1 and option e
     * is opt5.
     */
    @SerializedName("optiona")
    private String opt1;
    @SerializedName("optionb")
    private String opt2;
    @SerializedName("optionc")
    private String opt3;
    @SerializedName("optiond")
    private String opt4;
    @SerializedName("optione")
    private String opt5;
    /**
     * Holds the rightoption value as sent; this class never compares it with the options.
     */
    @SerializedName("rightoption")
    private String answer;
    @SerializedName("explanation")
    private String explanation;
    @SerializedName("direction")
    private String direction;
    /**
     * A primitive int, so a missing noofoption reads as 0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("noofoption")
    private int noofoption;
    @SerializedName("topic_name")
    private String topicName;
    /**
     * These five carry no annotation, so Gson reads them only from keys named exactly like the
     * fields; otherwise they stay null until a setter fills them.
     */
    private String time;
    private String ttl_ques;
    private String corret_mark;
    private String wrong_mark;
    private String no_of_attemp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public String getOpt1() {
        return opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public String getOpt3() {
        return opt3;
    }

    public String getOpt4() {
        return opt4;
    }

    public String getOpt5() {
        return opt5;
    }

    public void setOpt5(String opt5) {
        this.opt5 = opt5;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getDirection() {
        return direction;
    }

    public int getNoofoption() {
        return noofoption;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTtl_ques() {
        return ttl_ques;
    }

    public void setTtl_ques(String ttl_ques) {
        this.ttl_ques = ttl_ques;
    }

    public String getCorret_mark() {
        return corret_mark;
    }

    public void setCorret_mark(String corret_mark) {
        this.corret_mark = corret_mark;
    }

    public String getWrong_mark() {
        return wrong_mark;
    }

    public void setWrong_mark(String wrong_mark) {
        this.wrong_mark = wrong_mark;
    }

    public void setNo_of_attemp(String no_of_attemp) {
        this.no_of_attemp = no_of_attemp;
    }
}
