/*
 * Holds one bookmark record that Gson fills and that travels as a Serializable, with a plain
 * getter and setter per field and no other logic. Keys missing from the JSON leave object fields
 * null and the primitive like at 0. The setters raise no change notification, so a bound layout
 * shows new values only when it is bound again. BaseObservable is not Serializable, so its
 * listener state is not written, and a deserialized copy starts with none. No serialVersionUID is
 * declared, so changing the set of fields makes copies serialized earlier unreadable.
 */
package com.dalrovo.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One bookmarked item as the server and the local bookmark tables keep it: an editorial (title, courtesy,
 * url, category, likes), a word (meaning, synonyms, trick, related forms) or a question (options, right
 * option, the user's answer). Only the fields of its kind are filled; JSON names follow VocabWordItem and
 * VocabQuizQuestion, whose JSON is stored as bookmarks. Observable, as the bookmark item layouts
 * observe it.
 */
public class BookMarkItemModel extends BaseObservable implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * date, notification_date and last_update are all kept as the server's raw text; nothing here
     * parses or compares them.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("courtesy")
    @Expose
    private String courtesy;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("vocab")
    @Expose
    private String vocab;

    @SerializedName("catid")
    @Expose
    private String catid;

    @SerializedName("catname")
    @Expose
    private String catname;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("notification_date")
    @Expose
    private String notificationDate;

    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    /**
     * A primitive, so a missing key leaves 0 and a JSON null cannot be stored. total_like below is
     * an Integer and can be null.
     */
    @SerializedName("like")
    @Expose
    private int like;

    /**
     * Unboxing getTotalLike() into an int throws NullPointerException when the key was absent.
     */
    @SerializedName("total_like")
    @Expose
    private Integer totalLike;

    @SerializedName("word")
    @Expose
    private String word;

    @SerializedName("meaning")
    @Expose
    private String meaning;

    @SerializedName("synonyms")
    @Expose
    private String synonyms;

    @SerializedName("antonyms")
    @Expose
    private String antonyms;

    @SerializedName("example")
    @Expose
    private String example;

    @SerializedName("partofspeech")
    @Expose
    private String partofspeech;

    @SerializedName("form")
    @Expose
    private String form;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("trick_text")
    @Expose
    private String trickText;

    @SerializedName("trick_image")
    @Expose
    private String trickImage;

    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("related_forms")
    @Expose
    private List<RelatedForm> relatedForms = null;

    @SerializedName("question")
    @Expose
    private String question;

    /**
     * opt1 to opt5 map in order to the keys optiona to optione, so opt1 holds "optiona" and opt5
     * holds "optione".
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

    /**
     * answer is filled from "rightoption"; the JSON has no key named answer.
     */
    @SerializedName("rightoption")
    @Expose
    private String answer;

    @SerializedName("explanation")
    @Expose
    private String explanation;

    @SerializedName("direction")
    @Expose
    private String direction;

    /**
     * An Integer, so it is null when absent. Nothing here checks it against how many of opt1 to
     * opt5 are filled.
     */
    @SerializedName("noofoption")
    @Expose
    private Integer noofoption;

    /**
     * attempAns is filled from "qus_correct".
     */
    @SerializedName("qus_correct")
    @Expose
    private String attempAns;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourtesy() {
        return courtesy;
    }

    public void setCourtesy(String courtesy) {
        this.courtesy = courtesy;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVocab() {
        return vocab;
    }

    public void setVocab(String vocab) {
        this.vocab = vocab;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Returns 0 both for an explicit 0 and for a missing key; the two cannot be told apart.
     */
    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public Integer getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(Integer totalLike) {
        this.totalLike = totalLike;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public void setAntonyms(String antonyms) {
        this.antonyms = antonyms;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getPartofspeech() {
        return partofspeech;
    }

    public void setPartofspeech(String partofspeech) {
        this.partofspeech = partofspeech;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /**
     * Returns the stored list itself, so changes made through it alter this bookmark.
     */
    public List<RelatedForm> getRelatedForms() {
        return relatedForms;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up here.
     */
    public void setRelatedForms(List<RelatedForm> relatedForms) {
        this.relatedForms = relatedForms;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOpt1() {
        return opt1;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public String getOpt3() {
        return opt3;
    }

    public void setOpt3(String opt3) {
        this.opt3 = opt3;
    }

    public String getOpt4() {
        return opt4;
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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Integer getNoofoption() {
        return noofoption;
    }

    public void setNoofoption(Integer noofoption) {
        this.noofoption = noofoption;
    }

    public String getAttempAns() {
        return attempAns;
    }

    public void setAttempAns(String attempAns) {
        this.attempAns = attempAns;
    }

    /**
     * One related form of a bookmarked word.
     */
    public static class RelatedForm implements Serializable {
        /**
         * The class is static, so it holds no reference to an enclosing bookmark and serializes on
         * its own. It must stay Serializable because relatedForms is written together with its
         * parent.
         */
        @SerializedName("fst")
        @Expose
        private String fst;

        public String getFst() {
            return fst;
        }

        public void setFst(String fst) {
            this.fst = fst;
        }

    }
}
