/*
 * Bundles ad app and unit IDs for several ad networks, per-format ad mode settings and a group of
 * update fields into one mutable object. Every value comes in through a single 27-argument
 * constructor. After that, each field has a getter and a setter that read or replace it directly
 * without any checks. The native ad mode is a boolean readable through two getters, while the
 * other ad modes are strings; the update group holds two booleans and three strings.
 */
package com.wellenix.tocamotanpspsinc.model;

/**
 * No no-argument constructor is declared, so an instance can only be made by passing all 27
 * values; unlike DataModel, this class does not implement Serializable.
 */
public class FirebaseData {

    /**
     * AdMob settings: AdmobUnitId plus one ID each for the banner, interstitial, rewarded video
     * and native formats.
     */
    private String AdmobUnitId;
    private String AdmobBannerUnitId;
    private String AdmobInterUnitId;
    private String AdmobRewardedVideoUnitId;
    private String AdmobNativeUnitId;
    /**
     * Facebook IDs exist only for banner, interstitial and native; there is no rewarded video
     * field for this network.
     */
    private String FacebookBannerUnitId;
    private String FacebookInterUnitId;
    private String FacebookNativeUnitId;

    /**
     * Unity, Appodeal and AdColony settings: one game ID, key or app ID per network, then unit IDs
     * per format. Unity has banner, interstitial and rewarded video units, AdColony only
     * interstitial and reward units, and Appodeal only its app key.
     */
    private String UnityGameID;
    private String UnityAdBannerUnitId;
    private String UnityAdInterUnitId;
    private String UnityAdRewardedVideoUnitId;
    private String AppodealAppKey;
    private String AdColonyAppId;
    private String AdColonyInterUnitIdId;
    private String AdColonyRewardIdUnitIdId;

    /**
     * Banner, interstitial and rewarded video modes are strings, while native is a boolean; this
     * class stores every mode value, including ModeButtonAdsAction and ModeOffVersion, without
     * interpreting it.
     */
    private String ModeAdsBanner;
    private String ModeAdsInterstitial;
    private String ModeAdsRewardedVideo;
    private boolean ModeAdsNative;
    private String ModeButtonAdsAction;
    private String ModeOffVersion;


    /**
     * Update settings: updateState and updateClosed are booleans and the other three hold text;
     * the constructor sets all five.
     */
    private boolean updateState;
    private String updateTitle;
    private String updateMsg;
    private String updateAction;
    private boolean updateClosed;


    /**
     * Arguments are positional and most are String, so swapping two neighbours, such as passing
     * the interstitial ID where the banner ID belongs, still compiles and only shows up as wrong
     * values at runtime. The order is five AdMob, three Facebook, four Unity, one Appodeal, three
     * AdColony, six mode and five update values, 27 in all.
     */
    public FirebaseData(String admobUnitId, String admobBannerUnitId, String admobInterUnitId, String admobRewardedVideoUnitId, String admobNativeUnitId,
                        String facebookBannerUnitId, String facebookInterUnitId, String facebookNativeUnitId,
                        String unityGameID, String unityAdBannerUnitId, String unityAdInterUnitId, String unityAdRewardedVideoUnitId, String appodealAppKey,
                        String adColonyAppId, String adColonyInterUnitIdId, String adColonyRewardIdUnitIdId,
                        String modeAdsBanner, String modeAdsInterstitial, String modeAdsRewardedVideo, boolean modeAdsNative, String modeButtonAdsAction, String modeOffVersion,
                        boolean updateState, String updateTitle, String updateMsg, String updateAction, boolean updateClosed) {
        // Each parameter is stored straight into its field; null or empty strings are kept as
        // given.
        AdmobUnitId = admobUnitId;
        AdmobBannerUnitId = admobBannerUnitId;
        AdmobInterUnitId = admobInterUnitId;
        AdmobRewardedVideoUnitId = admobRewardedVideoUnitId;
        AdmobNativeUnitId = admobNativeUnitId;
        FacebookBannerUnitId = facebookBannerUnitId;
        FacebookInterUnitId = facebookInterUnitId;
        FacebookNativeUnitId = facebookNativeUnitId;
        UnityGameID = unityGameID;
        UnityAdBannerUnitId = unityAdBannerUnitId;
        UnityAdInterUnitId = unityAdInterUnitId;
        UnityAdRewardedVideoUnitId = unityAdRewardedVideoUnitId;
        AppodealAppKey = appodealAppKey;
        AdColonyAppId = adColonyAppId;
        AdColonyInterUnitIdId = adColonyInterUnitIdId;
        AdColonyRewardIdUnitIdId = adColonyRewardIdUnitIdId;
        ModeAdsBanner = modeAdsBanner;
        ModeAdsInterstitial = modeAdsInterstitial;
        ModeAdsRewardedVideo = modeAdsRewardedVideo;
        ModeAdsNative = modeAdsNative;
        ModeButtonAdsAction = modeButtonAdsAction;
        ModeOffVersion = modeOffVersion;
        // The this. prefix is needed only for the update fields, because their parameter names
        // match the field names exactly, whereas the capitalized fields differ from their
        // lower-case parameters.
        this.updateState = updateState;
        this.updateTitle = updateTitle;
        this.updateMsg = updateMsg;
        this.updateAction = updateAction;
        this.updateClosed = updateClosed;
    }

    public String getModeButtonAdsAction() {
        return ModeButtonAdsAction;
    }

    public void setModeButtonAdsAction(String modeButtonAdsAction) {
        ModeButtonAdsAction = modeButtonAdsAction;
    }

    /**
     * Returns the same field as getModeAdsNative further down; either getter may be used, and both
     * reflect the last setModeAdsNative call.
     */
    public boolean isModeAdsNative() {
        return ModeAdsNative;
    }

    public String getAdColonyAppId() {
        return AdColonyAppId;
    }

    public void setAdColonyAppId(String adColonyAppId) {
        AdColonyAppId = adColonyAppId;
    }

    public String getAdColonyInterUnitIdId() {
        return AdColonyInterUnitIdId;
    }

    public void setAdColonyInterUnitIdId(String adColonyInterUnitIdId) {
        AdColonyInterUnitIdId = adColonyInterUnitIdId;
    }

    public String getAdColonyRewardIdUnitIdId() {
        return AdColonyRewardIdUnitIdId;
    }

    public void setAdColonyRewardIdUnitIdId(String adColonyRewardIdUnitIdId) {
        AdColonyRewardIdUnitIdId = adColonyRewardIdUnitIdId;
    }

    public String getAdmobUnitId() {
        return AdmobUnitId;
    }

    public void setAdmobUnitId(String admobUnitId) {
        AdmobUnitId = admobUnitId;
    }

    public String getAdmobBannerUnitId() {
        return AdmobBannerUnitId;
    }

    public void setAdmobBannerUnitId(String admobBannerUnitId) {
        AdmobBannerUnitId = admobBannerUnitId;
    }

    public String getAdmobInterUnitId() {
        return AdmobInterUnitId;
    }

    public void setAdmobInterUnitId(String admobInterUnitId) {
        AdmobInterUnitId = admobInterUnitId;
    }

    public String getAdmobRewardedVideoUnitId() {
        return AdmobRewardedVideoUnitId;
    }

    public void setAdmobRewardedVideoUnitId(String admobRewardedVideoUnitId) {
        AdmobRewardedVideoUnitId = admobRewardedVideoUnitId;
    }

    public String getAdmobNativeUnitId() {
        return AdmobNativeUnitId;
    }

    public void setAdmobNativeUnitId(String admobNativeUnitId) {
        AdmobNativeUnitId = admobNativeUnitId;
    }

    public String getFacebookBannerUnitId() {
        return FacebookBannerUnitId;
    }

    public void setFacebookBannerUnitId(String facebookBannerUnitId) {
        FacebookBannerUnitId = facebookBannerUnitId;
    }

    public String getFacebookInterUnitId() {
        return FacebookInterUnitId;
    }

    public void setFacebookInterUnitId(String facebookInterUnitId) {
        FacebookInterUnitId = facebookInterUnitId;
    }

    public String getFacebookNativeUnitId() {
        return FacebookNativeUnitId;
    }

    public String getUnityAdBannerUnitId() {
        return UnityAdBannerUnitId;
    }

    public void setUnityAdBannerUnitId(String unityAdBannerUnitId) {
        UnityAdBannerUnitId = unityAdBannerUnitId;
    }

    public String getAppodealAppKey() {
        return AppodealAppKey;
    }

    public void setAppodealAppKey(String appodealAppKey) {
        AppodealAppKey = appodealAppKey;
    }

    /**
     * Setter for FacebookNativeUnitId, placed apart from its getter among the Appodeal and Unity
     * accessors.
     */
    public void setFacebookNativeUnitId(String facebookNativeUnitId) {
        FacebookNativeUnitId = facebookNativeUnitId;
    }

    public String getUnityGameID() {
        return UnityGameID;
    }

    public void setUnityGameID(String unityGameID) {
        UnityGameID = unityGameID;
    }

    public String getUnityAdInterUnitId() {
        return UnityAdInterUnitId;
    }

    public void setUnityAdInterUnitId(String unityAdInterUnitId) {
        UnityAdInterUnitId = unityAdInterUnitId;
    }

    public String getUnityAdRewardedVideoUnitId() {
        return UnityAdRewardedVideoUnitId;
    }

    public void setUnityAdRewardedVideoUnitId(String unityAdRewardedVideoUnitId) {
        UnityAdRewardedVideoUnitId = unityAdRewardedVideoUnitId;
    }

    public String getModeAdsBanner() {
        return ModeAdsBanner;
    }

    public void setModeAdsBanner(String modeAdsBanner) {
        ModeAdsBanner = modeAdsBanner;
    }

    public String getModeAdsInterstitial() {
        return ModeAdsInterstitial;
    }

    public void setModeAdsInterstitial(String modeAdsInterstitial) {
        ModeAdsInterstitial = modeAdsInterstitial;
    }

    public String getModeAdsRewardedVideo() {
        return ModeAdsRewardedVideo;
    }

    public void setModeAdsRewardedVideo(String modeAdsRewardedVideo) {
        ModeAdsRewardedVideo = modeAdsRewardedVideo;
    }

    /**
     * Same value as isModeAdsNative.
     */
    public boolean getModeAdsNative() {
        return ModeAdsNative;
    }

    public void setModeAdsNative(boolean modeAdsNative) {
        ModeAdsNative = modeAdsNative;
    }


    /**
     * Holds exactly what was passed to the constructor or to the last setUpdateState call; no
     * other method changes it.
     */
    public boolean isUpdateState() {
        return updateState;
    }

    public void setUpdateState(boolean updateState) {
        this.updateState = updateState;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getUpdateAction() {
        return updateAction;
    }

    public void setUpdateAction(String updateAction) {
        this.updateAction = updateAction;
    }

    /**
     * Like updateState, only the constructor and setUpdateClosed write this flag.
     */
    public boolean isUpdateClosed() {
        return updateClosed;
    }

    public void setUpdateClosed(boolean updateClosed) {
        this.updateClosed = updateClosed;
    }

    /**
     * Returned as stored; no comparison against any version happens in this class.
     */
    public String getModeOffVersion() {
        return ModeOffVersion;
    }

    public void setModeOffVersion(String modeOffVersion) {
        ModeOffVersion = modeOffVersion;
    }



}
