/*
 * Loads the ad and update settings bundled in the OfflineJsonData.json asset into the static
 * Config.firebaseData. loadAllData runs synchronously: it parses the whole file into a root object
 * and reads its "config" object. It then reads the general mode fields and the facebook, admob,
 * appodeal, unity, adcolony, app and update sub-objects from it. All the values go into one
 * FirebaseData object. GetOutData reads the same layout from a URL, so a change to the keys here
 * usually has to be made in both files.
 */
package com.wellenix.tocamotanpspsinc.utils;

import android.content.Context;
import android.util.Log;

import com.wellenix.tocamotanpspsinc.Config;
import com.wellenix.tocamotanpspsinc.model.FirebaseData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOfflineData {

    Context context;

    public GetOfflineData(Context context) {
        this.context = context;
    }


    /**
     * Every key read below is required, and the first missing key or mismatched type throws and
     * ends the parse. Config.firebaseData is assigned only after all reads succeed, so a failed
     * parse leaves its previous value in place.
     */
    public void loadAllData() {


            try {

                // The JSONObject constructor throws JSONException when the asset text is not a
                // JSON object, which ends up in the catch below.
                JSONObject jsonObject = new JSONObject(Utils.readJsonFromAssets(context, "OfflineJsonData.json"));
                JSONObject config = jsonObject.getJSONObject("config");
                String mode_ads_banner = config.getString("mode_ads_banner");
                String mode_ads_interstitial = config.getString("mode_ads_interstitial");
                // This key must hold a boolean, unlike the mode fields around it, which are read
                // as strings.
                boolean mode_ads_native_enabled = config.getBoolean("mode_ads_native_enabled");
                String mode_ads_rewarded = config.getString("mode_ads_rewarded");
                String mode_button_ads_action = config.getString("mode_button_ads_action");


                JSONObject facebook = config.getJSONObject("facebook");
                String facebook_banner_id = facebook.getString("facebook_banner_id");
                String facebook_interstitial_id = facebook.getString("facebook_interstitial_id");
                String facebook_native_id = facebook.getString("facebook_native_id");

                JSONObject admob = config.getJSONObject("admob");
                String admob_unit_id = admob.getString("admob_unit_id");
                String admob_banner_id = admob.getString("admob_banner_id");
                String admob_interstitial_id = admob.getString("admob_interstitial_id");
                String admob_native_id = admob.getString("admob_native_id");
                String admob_rewarded_id = admob.getString("admob_rewarded_id");

                JSONObject appodeal = config.getJSONObject("appodeal");
                String appodeal_app_key = appodeal.getString("appodeal_app_key");

                JSONObject unity = config.getJSONObject("unity");
                String unity_app_id = unity.getString("unity_app_id");
                String unity_banner_id = unity.getString("unity_banner_id");
                String unity_interstitial_id = unity.getString("unity_interstitial_id");
                String unity_rewarded_id = unity.getString("unity_rewarded_id");


                JSONObject adcolony = config.getJSONObject("adcolony");
                String adcolony_app_id = adcolony.getString("adcolony_app_id");
                String adcolony_interstitial_id = adcolony.getString("adcolony_interstitial_id");
                String adcolony_rewarded_id = adcolony.getString("adcolony_rewarded_id");

                JSONObject app = config.getJSONObject("app");
                String mode_off_version = app.getString("mode_off_version");

                JSONObject update = config.getJSONObject("update");
                boolean update_state = update.getBoolean("update_state");
                String update_title = update.getString("update_title");
                String update_msg = update.getString("update_msg");
                String update_action = update.getString("update_action");
                boolean enable_update_closed = update.getBoolean("enable_update_closed");


                // FirebaseData takes its arguments by position, so their order must match its
                // constructor. The admob rewarded id comes before the native id here, which is the
                // reverse of the order in which they are read above.
                Config.firebaseData = new FirebaseData(admob_unit_id, admob_banner_id, admob_interstitial_id,
                        admob_rewarded_id, admob_native_id, facebook_banner_id, facebook_interstitial_id, facebook_native_id,
                        unity_app_id, unity_banner_id, unity_interstitial_id, unity_rewarded_id, appodeal_app_key,
                        adcolony_app_id, adcolony_interstitial_id, adcolony_rewarded_id, mode_ads_banner, mode_ads_interstitial,
                        mode_ads_rewarded, mode_ads_native_enabled, mode_button_ads_action, mode_off_version, update_state, update_title,
                        update_msg, update_action, enable_update_closed);
            } catch (JSONException e) {
                // The error is only logged under the SplashActivity tag and the method returns
                // normally, so a caller cannot tell that the load failed.
                Log.e("SplashActivity", "Json parsing error: " + e.getMessage());
            }
    }


}
