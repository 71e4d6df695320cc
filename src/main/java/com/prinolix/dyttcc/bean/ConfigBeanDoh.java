/*
 * Holds the same JSON response layout as ConfigBean and adds a "Question" list, so question
 * records are parsed along with answer records. The nested Question and Answer types here have the
 * same keys as ConfigBean's, but they are separate types and cannot be passed in place of one
 * another. Gson fills the fields from the annotated keys, and the getters and setters serve only
 * later code.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigBeanDoh {

    @SerializedName("Status")
    private String Status;
    /**
     * Each of these boxed Boolean flags is null, not false, when its key is absent.
     */
    @SerializedName("TC")
    private Boolean TC;
    @SerializedName("RD")
    private Boolean RD;
    @SerializedName("RA")
    private Boolean RA;
    @SerializedName("AD")
    private Boolean AD;
    @SerializedName("CD")
    private Boolean CD;
    /**
     * Question records, each with a name and a type only; null when the key is missing.
     */
    @SerializedName("Question")
    private List<Question> Question;
    @SerializedName("Answer")
    private List<Answer> Answer;

    public String getStatus() {
        return Status;
    }

    public Boolean getTc() {
        return TC;
    }

    public Boolean getRd() {
        return RD;
    }

    public Boolean getRa() {
        return RA;
    }

    public Boolean getAd() {
        return AD;
    }

    public Boolean getCd() {
        return CD;
    }

    public List<Question> getQuestion() {
        return Question;
    }

    public List<Answer> getAnswer() {
        return Answer;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setTc(Boolean TC) {
        this.TC = TC;
    }

    public void setRd(Boolean RD) {
        this.RD = RD;
    }

    public void setRa(Boolean RA) {
        this.RA = RA;
    }

    public void setAd(Boolean AD) {
        this.AD = AD;
    }

    public void setCd(Boolean CD) {
        this.CD = CD;
    }

    public void setQuestion(List<Question> Question) {
        this.Question = Question;
    }

    public void setAnswer(List<Answer> Answer) {
        this.Answer = Answer;
    }

    /**
     * A name and type pair; unlike Answer, it has no TTL or data.
     */
    public static class Question {

        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class Answer {

        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;
        /**
         * TTL is a String, so a JSON number such as 300 is stored as "300", and getTtl returns it
         * without parsing.
         */
        @SerializedName("TTL")
        private String TTL;
        @SerializedName("data")
        private String data;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTtl() {
            return TTL;
        }

        public String getData() {
            return data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTtl(String TTL) {
            this.TTL = TTL;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
