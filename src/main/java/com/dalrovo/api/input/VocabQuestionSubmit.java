/*
 * Describes one multiple-choice question record for JSON, with each field bound to a lowercase or
 * snake-case key through @SerializedName and marked @Expose so Gson includes it when configured to
 * require that annotation. The class has only setters: callers fill an instance field by field,
 * and Gson reads the private fields directly by reflection when serializing, so no getters are
 * needed.
 */
package com.dalrovo.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VocabQuestionSubmit {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * The five option fields map in order to the keys optiona to optione, so opt1 becomes optiona
     * and opt5 becomes optione.
     */
    @SerializedName("optiona")
    @Expose
    private String opt1;
    @SerializedName("optionb")
    @Expose
    private String opt2;
    @SerializedName("optionc")
    @Expose
    private String opt3;
    @SerializedName("optiond")
    @Expose
    private String opt4;
    @SerializedName("optione")
    @Expose
    private String opt5;
    @SerializedName("rightoption")
    @Expose
    private String answer;
    @SerializedName("explanation")
    @Expose
    private String explanation;
    /**
     * Starts as an empty string and has no setter, so unless Gson fills it while reading JSON,
     * every serialized record carries "solution" with an empty value.
     */
    @SerializedName("solution")
    @Expose
    private String solution = "";
    @SerializedName("direction")
    @Expose
    private String direction;
    /**
     * Boxed Integer, so it stays null until set; Gson omits null fields by default, leaving the
     * key absent.
     */
    @SerializedName("noofoption")
    @Expose
    private Integer noofoption;
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    /**
     * Defaults to an empty string rather than null, so "qus_correct" is written even when
     * setAttempAns is never called.
     */
    @SerializedName("qus_correct")
    @Expose
    private String attempAns = "";


    @SerializedName("topicid")
    @Expose
    private String topicid;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("paragraph_id")
    @Expose
    private String paragraphId;

    @SerializedName("editorialtitle_id")
    @Expose
    private String editorialtitleId;

    @SerializedName("vocabDate")
    @Expose
    private String vocabDate;

    @SerializedName("created_Date")
    @Expose
    private String createdDate;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public void setOpt3(String opt3) {
        this.opt3 = opt3;
    }

    public void setOpt4(String opt4) {
        this.opt4 = opt4;
    }

    public void setOpt5(String opt5) {
        this.opt5 = opt5;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setNoofoption(Integer noofoption) {
        this.noofoption = noofoption;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setAttempAns(String attempAns) {
        this.attempAns = attempAns;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }

    public void setEditorialtitleId(String editorialtitleId) {
        this.editorialtitleId = editorialtitleId;
    }

    public void setVocabDate(String vocabDate) {
        this.vocabDate = vocabDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
