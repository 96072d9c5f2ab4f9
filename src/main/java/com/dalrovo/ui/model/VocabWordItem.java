/*
 * Holds one vocabulary word entry as Gson reads it from JSON, with its meaning, synonyms,
 * antonyms, example, images and a memory trick. Two lists, relatedForms and related, hold nested
 * VocabWordRelatedForm objects. The rest are plain strings with matching getters and setters. The
 * class is Serializable so a whole entry can be handed between screens.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VocabWordItem implements Serializable {

    /**
     * id and vocabid are separate JSON keys and are stored apart; neither is derived from the
     * other here.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("meaning")
    @Expose
    private String meaning;
    /**
     * synonyms and antonyms each arrive as one string, not a list, so any splitting into separate
     * words is left to the caller.
     */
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
     * Explicitly null until Gson fills it, so a response without the related_forms key leaves it
     * null, not an empty list. Callers must check for null before iterating.
     */
    @SerializedName("related_forms")
    @Expose
    private List<VocabWordRelatedForm> relatedForms = null;

    @SerializedName("noun")
    @Expose
    private String noun;

    /**
     * Uses the same element type as relatedForms but is read from the separate key related. It
     * also stays null when that key is absent.
     */
    @SerializedName("related")
    @Expose
    private List<VocabWordRelatedForm> related = null;

    /**
     * The field name matches the JSON key idions exactly, and the getter and setter use the same
     * spelling.
     */
    @SerializedName("idions")
    @Expose
    private String idions;


    @SerializedName("vocabid")
    @Expose
    private String vocabid;


    @SerializedName("paragraph_id")
    @Expose
    private String paragraphId;


    public String getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
     * Hands back the stored list itself, so changes made by the caller show up in this object.
     */
    public List<VocabWordRelatedForm> getRelatedForms() {
        return relatedForms;
    }

    public void setRelatedForms(List<VocabWordRelatedForm> relatedForms) {
        this.relatedForms = relatedForms;
    }

    public String getNoun() {
        return noun;
    }

    public void setNoun(String noun) {
        this.noun = noun;
    }

    public List<VocabWordRelatedForm> getRelated() {
        return related;
    }

    public void setRelated(List<VocabWordRelatedForm> related) {
        this.related = related;
    }

    public String getIdions() {
        return idions;
    }

    public void setIdions(String idions) {
        this.idions = idions;
    }

    public String getVocabid() {
        return vocabid;
    }

    public void setVocabid(String vocabid) {
        this.vocabid = vocabid;
    }

}
