/*
 * Holds one vocabulary quiz question as read from JSON through Gson, with up to five option texts,
 * the right option, explanations and the user's recorded answer. Every field carries @Expose, so a
 * Gson instance that skips unexposed fields still maps all of them. The class extends
 * BaseObservable so that data binding can watch it, but only setAttempAns sends a change notice.
 * Each field has a plain setter and a with* variant that returns this, so an object can be filled
 * in one chained expression.
 */
package com.dalrovo.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a question be passed whole, for example inside an Intent or Bundle. Its fields
 * are all String or Integer, so they serialize without extra work.
 */
public class VocabQuizQuestion extends BaseObservable implements Serializable {

    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "question")
    private String question;
    /**
     * The five option fields map to the JSON keys optiona to optione. A question with fewer
     * options leaves the later fields null when their keys are absent.
     */
    @Expose
    @SerializedName(value = "optiona")
    private String opt1;
    @Expose
    @SerializedName(value = "optionb")
    private String opt2;
    @Expose
    @SerializedName(value = "optionc")
    private String opt3;
    @Expose
    @SerializedName(value = "optiond")
    private String opt4;
    @Expose
    @SerializedName(value = "optione")
    private String opt5;
    /**
     * Read from the JSON key rightoption. It is a String, so comparing it with attempAns is a
     * string comparison; no index arithmetic is done in this class.
     */
    @Expose
    @SerializedName(value = "rightoption")
    private String answer;
    @Expose
    @SerializedName(value = "explanation")
    private String explanation;
    @Expose
    @SerializedName(value = "direction")
    private String direction;
    /**
     * Starts as an empty string rather than null. Gson uses the implicit no-argument constructor,
     * so a response without a solution key keeps "".
     */
    @Expose
    @SerializedName(value = "solution")
    private String solution = "";
    /**
     * An Integer rather than an int, so a missing noofoption key stays null. Unboxing it without a
     * check throws a NullPointerException.
     */
    @Expose
    @SerializedName(value = "noofoption")
    private Integer noofoption;

    /**
     * Read from the JSON key qus_correct and defaults to "". An empty value can therefore stand
     * for not attempted, while null only appears if the JSON sends null or a setter is given null.
     */
    @Expose
    @SerializedName(value = "qus_correct")
    private String attempAns = "";
    @Expose
    @SerializedName(value = "topic_name")
    private String topicName;
    @Expose
    @SerializedName(value = "topicid")
    private String topicid;
    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "paragraph_id")
    private String paragraphId;

    @Expose
    @SerializedName(value = "editorialtitle_id")
    private String editorialtitleId;

    @Expose
    @SerializedName(value = "vocabDate")
    private String vocabDate;

    @Expose
    @SerializedName(value = "created_Date")
    private String createdDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Assigns the field and returns the same instance, so calls can be chained, e.g. new
     * VocabQuizQuestion().withId("7").withQuestion(q).
     */
    public VocabQuizQuestion withId(String id) {
        this.id = id;
        return this;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public VocabQuizQuestion withQuestion(String question) {
        this.question = question;
        return this;
    }

    public String getOpt1() {
        return opt1;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public VocabQuizQuestion withOpt1(String opt1) {
        this.opt1 = opt1;
        return this;
    }

    public String getOpt2() {
        return opt2;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public VocabQuizQuestion withOpt2(String opt2) {
        this.opt2 = opt2;
        return this;
    }

    public String getOpt3() {
        return opt3;
    }

    public void setOpt3(String opt3) {
        this.opt3 = opt3;
    }

    public VocabQuizQuestion withOpt3(String opt3) {
        this.opt3 = opt3;
        return this;
    }

    public String getOpt4() {
        return opt4;
    }

    public VocabQuizQuestion withOpt4(String opt4) {
        this.opt4 = opt4;
        return this;
    }

    public void setOpt4(String opt4) {
        this.opt4 = opt4;
    }

    public String getOpt5() {
        return opt5;
    }

    public void setOpt5(String opt5) {
        this.opt5 = opt5;
    }

    public VocabQuizQuestion withOpt5(String opt5) {
        this.opt5 = opt5;
        return this;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public VocabQuizQuestion withAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public VocabQuizQuestion withExplanation(String explanation) {
        this.explanation = explanation;
        return this;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public VocabQuizQuestion withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public VocabQuizQuestion withSolution(String solution) {
        this.solution = solution;
        return this;
    }


    public Integer getNoofoption() {
        return noofoption;
    }

    public void setNoofoption(Integer noofoption) {
        this.noofoption = noofoption;
    }

    /**
     * Takes a primitive int, which is boxed into the Integer field, so this path can never store
     * null. setNoofoption can.
     */
    public VocabQuizQuestion withNoofoption(int noofoption) {
        this.noofoption = noofoption;
        return this;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Writes topicName, the field read from the JSON key topic_name, even though the method name
     * uses different casing.
     */
    public VocabQuizQuestion withTopicname(String topicname) {
        this.topicName = topicname;
        return this;
    }

    public String getAttempAns() {
        return attempAns;
    }

    /**
     * The only setter that notifies listeners, so a layout bound to getAttempAns refreshes when an
     * answer is recorded. Changes to any other field are not pushed to bound views.
     */
    public void setAttempAns(String attempAns) {
        this.attempAns = attempAns;
        // generated data-binding field id for attempAns
        notifyPropertyChanged(7);
    }

    /**
     * Sets the same field as setAttempAns but sends no change notice, so it suits building an
     * object before any view is bound to it.
     */
    public VocabQuizQuestion withAttemptAns(String attempAns) {
        this.attempAns = attempAns;
        return this;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public VocabQuizQuestion withTopicId(String topicid) {
        this.topicid = topicid;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public VocabQuizQuestion withStatus(String status) {
        this.status = status;
        return this;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }

    public VocabQuizQuestion withParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
        return this;
    }
    public String getEditorialtitleId() {
        return editorialtitleId;
    }

    public void setEditorialtitleId(String editorialtitleId) {
        this.editorialtitleId = editorialtitleId;
    }

    /**
     * Stores into editorialtitleId, read from the JSON key editorialtitle_id, despite the shorter
     * method name.
     */
    public VocabQuizQuestion withEditorialId(String editorialId) {
        this.editorialtitleId = editorialId;
        return this;
    }

    /**
     * vocabDate and createdDate are kept as the raw strings from the JSON; no parsing or format
     * check happens here.
     */
    public String getVocabDate() {
        return vocabDate;
    }

    public void setVocabDate(String vocabDate) {
        this.vocabDate = vocabDate;
    }

    public VocabQuizQuestion withVocabDate(String vocabDate) {
        this.vocabDate = vocabDate;
        return this;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public VocabQuizQuestion withCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }
}
