/*
 * Data holder for one index entry made of seven @ApiField strings: a name and photo, a question
 * with its answer and answer photo, a state and tips. Every field has a plain getter and setter
 * with no trimming or null handling, so values are stored exactly as given.
 */
package com.welnolia.http.net;

public class IndicesBean {

    @ApiField
    private String answer;
    @ApiField
    private  String answerPhoto;
    @ApiField
    private String name;
    @ApiField
    private String photo;
    @ApiField
    private String question;
    @ApiField
    private String state;
    @ApiField
    private String tips;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerPhoto() {
        return answerPhoto;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQuestion() {
        return question;
    }

    public String getState() {
        return state;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Stores the answer as given, without the trimming that some sibling setters in this package
     * apply.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerPhoto(String answerPhoto) {
        this.answerPhoto = answerPhoto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
