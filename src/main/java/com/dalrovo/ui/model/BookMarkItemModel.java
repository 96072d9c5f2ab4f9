package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bookmarked item: a word (meaning, forms, trick) or a quiz question (options, answer,
 * explanation), told apart by type.
 */
public class BookMarkItemModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("courtesy")
    @Expose
    private String courtesy;
    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("meaning")
    @Expose
    private String meaning;
    @SerializedName("form")
    @Expose
    private String form;
    @SerializedName("partofspeech")
    @Expose
    private String partofspeech;
    @SerializedName("synonyms")
    @Expose
    private String synonyms;
    @SerializedName("antonyms")
    @Expose
    private String antonyms;
    @SerializedName("example")
    @Expose
    private String example;
    @SerializedName("trick_text")
    @Expose
    private String trickText;
    @SerializedName("trick_image")
    @Expose
    private String trickImage;
    @SerializedName("direction")
    @Expose
    private String direction;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("opt1")
    @Expose
    private String opt1;
    @SerializedName("opt2")
    @Expose
    private String opt2;
    @SerializedName("opt3")
    @Expose
    private String opt3;
    @SerializedName("opt4")
    @Expose
    private String opt4;
    @SerializedName("opt5")
    @Expose
    private String opt5;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("attemp_ans")
    @Expose
    private String attempAns;
    @SerializedName("noofoption")
    @Expose
    private Integer noofoption;
    @SerializedName("explanation")
    @Expose
    private String explanation;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCourtesy() {
        return courtesy;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getForm() {
        return form;
    }

    public String getPartofspeech() {
        return partofspeech;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public String getExample() {
        return example;
    }

    public String getTrickText() {
        return trickText;
    }

    public void setTrickText(String trickText) {
        this.trickText = trickText;
    }

    public String getTrickImage() {
        return trickImage;
    }

    public void setTrickImage(String trickImage) {
        this.trickImage = trickImage;
    }

    public String getDirection() {
        return direction;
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

    public String getAnswer() {
        return answer;
    }

    public String getAttempAns() {
        return attempAns;
    }

    public Integer getNoofoption() {
        return noofoption;
    }

    public String getExplanation() {
        return explanation;
    }
}
