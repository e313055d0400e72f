/*
 * Holds one article's image URL, title, description, body text and a state string, and answers
 * whether that state marks the article as vip or free.
 */
package com.wellenix.tocamotanpspsinc.model;

public class Article {
    private String mImageURL;
    private String mTitle;
    private String mDescription;
    private String mArticle;
    private String mState;


    /**
     * Only the state is set here; the other four fields stay null until their setters run.
     */
    public Article(String mState) {
        this.mState = mState;
    }

    public Article(String mImageURL, String mTitle, String mDescription, String mArticle, String mState) {
        this.mImageURL = mImageURL;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mArticle = mArticle;
        this.mState = mState;
    }

    public String getmImageURL() {
        return mImageURL;
    }

    public void setmImageURL(String mImageURL) {
        this.mImageURL = mImageURL;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmArticle() {
        return mArticle;
    }

    public void setmArticle(String mArticle) {
        this.mArticle = mArticle;
    }

    public String getmState() {
        return mState;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    /**
     * Exact, case-sensitive match against the stored state; throws NullPointerException when
     * mState is null, for example after setmState(null).
     */
    public boolean isVip(){
        return mState.equals("vip");
    };

    public boolean isFree(){
        return mState.equals("free");
    };

    /**
     * Afterwards isFree returns true and isVip false, whatever the state was before.
     */
    public void setFree() {
        this.mState = "free";
    };
}
