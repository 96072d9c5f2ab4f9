/*
 * Holds one dictionary entry as Gson reads it from JSON: the word, its meaning, synonyms,
 * antonyms, an example, image and trick fields, a noun and form, plus two lists of related forms.
 * Annotated fields map to the JSON keys named in @SerializedName, and four plain fields sit beside
 * them for values set in code. Every getter returns the stored value except getMeaning, which
 * converts HTML on each read. The class and its list element type are both Serializable, so an
 * entry can travel through Java serialization.
 */
package com.dalrovo.modal;

import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AtoZResponseModal implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;


    private String paragraph_id;
    private String Relateds;
    private String partofspeech;
    private String jsonobj;

    public List<AtoZRelatedModal> getRelatedForms() {
        return relatedForms;
    }

    public void setRelatedForms(List<AtoZRelatedModal> relatedForms) {
        this.relatedForms = relatedForms;
    }

    /**
     * Filled from "related_forms", and kept apart from the "related" list below although both hold
     * the same element type. It stays null when the key is absent, so callers must check for null
     * before iterating.
     */
    @SerializedName("related_forms")
    @Expose
    private List<AtoZRelatedModal> relatedForms = null;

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
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("trick_image")
    @Expose
    private String trickImage;
    @SerializedName("trick_text")
    @Expose
    private String trickText;
    /**
     * Filled from the "related" key. Like relatedForms it stays null when the JSON lacks the key,
     * not an empty list.
     */
    @SerializedName("related")
    @Expose
    private List<AtoZRelatedModal> related = null;


    public String getParagraph_id() {
        return paragraph_id;
    }

    public void setParagraph_id(String paragraph_id) {
        this.paragraph_id = paragraph_id;
    }

    public String getRelateds() {
        return Relateds;
    }

    public void setRelateds(String relateds) {
        Relateds = relateds;
    }

    public String getPartofspeech() {
        return partofspeech;
    }

    public void setPartofspeech(String partofspeech) {
        this.partofspeech = partofspeech;
    }

    public String getJsonobj() {
        return jsonobj;
    }

    public void setJsonobj(String jsonobj) {
        this.jsonobj = jsonobj;
    }

    public String getNoun() {
        return noun;
    }

    public void setNoun(String noun) {
        this.noun = noun;
    }

    /**
     * Declared after the accessors but mapped the same way, from the JSON keys "noun" and "form".
     */
    @SerializedName("noun")
    @Expose
    private String noun;
    @SerializedName("form")
    @Expose
    private String form;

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

    /**
     * Returns the HTML-parsed text of the stored meaning, which itself is left as received, so every
     * call gives the same text. If parsing throws, the stack trace is printed and the stored value is
     * returned.
     */
    public String getMeaning() {
        try {
            return String.valueOf(Html.fromHtml(meaning));
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTrickImage() {
        return trickImage;
    }

    public void setTrickImage(String trickImage) {
        this.trickImage = trickImage;
    }

    public String getTrickText() {
        return trickText;
    }

    public void setTrickText(String trickText) {
        this.trickText = trickText;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public List<AtoZRelatedModal> getRelated() {
        return related;
    }

    public void setRelated(List<AtoZRelatedModal> related) {
        this.related = related;
    }

}
