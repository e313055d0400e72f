/*
 * Carries a flat set of string settings, each read and written through its own getter and setter,
 * with no logic or validation between them. Because the class is Serializable, an instance can be
 * written whole into a stream or passed along as one value, with every field going with it.
 * Nothing is set at construction, so each field reads null until its setter runs.
 */
package com.wellenix.tocamotanpspsinc.model;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so callers fill the object field by field
 * after creating it.
 */
public class DataModel implements Serializable {

    /**
     * Fields are package-private, so other code in this package can read or change them directly
     * without going through the accessors.
     */
    String mod;
    String m_app_id;
    String m_open_id;
    String m_rewarded_id;
    String f_native;
    String f_banner;
    String f_interstitial;
    String f_native_banner;
    String startup_app;
    String q_url;
    String m_banner_id;
    String m_interstitial_id;
    String m_native;

    /**
     * Accessors return and store the reference exactly as given; an empty string or null passes
     * through unchanged in every getter and setter below.
     */
    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getM_app_id() {
        return m_app_id;
    }

    public void setM_app_id(String m_app_id) {
        this.m_app_id = m_app_id;
    }

    public String getM_open_id() {
        return m_open_id;
    }

    public void setM_open_id(String m_open_id) {
        this.m_open_id = m_open_id;
    }


    public String getM_rewarded_id() {
        return m_rewarded_id;
    }

    public void setM_rewarded_id(String m_rewarded_id) {
        this.m_rewarded_id = m_rewarded_id;
    }

    public String getF_native() {
        return f_native;
    }

    public void setF_native(String f_native) {
        this.f_native = f_native;
    }

    public String getF_banner() {
        return f_banner;
    }

    public void setF_banner(String f_banner) {
        this.f_banner = f_banner;
    }

    public String getF_interstitial() {
        return f_interstitial;
    }

    public void setF_interstitial(String f_interstitial) {
        this.f_interstitial = f_interstitial;
    }

    public String getF_native_banner() {
        return f_native_banner;
    }

    public void setF_native_banner(String f_native_banner) {
        this.f_native_banner = f_native_banner;
    }

    public String getStartup_app() {
        return startup_app;
    }

    public void setStartup_app(String startup_app) {
        this.startup_app = startup_app;
    }

    public String getQ_url() {
        return q_url;
    }

    public void setQ_url(String q_url) {
        this.q_url = q_url;
    }


    public String getM_banner_id() {
        return m_banner_id;
    }

    public void setM_banner_id(String m_banner_id) {
        this.m_banner_id = m_banner_id;
    }

    public String getM_interstitial_id() {
        return m_interstitial_id;
    }

    public void setM_interstitial_id(String m_interstitial_id) {
        this.m_interstitial_id = m_interstitial_id;
    }

    public String getM_native() {
        return m_native;
    }

    public void setM_native(String m_native) {
        this.m_native = m_native;
    }
}
