/*
 * Downloads the same config JSON that GetOfflineData reads from assets, this time from
 * Config.jsonDataUrl, and replaces Config.firebaseData when every field parses. loadAllData only
 * queues a Volley GET and returns at once. Parsing happens later in the response listener, which
 * Volley runs on the main thread, so code that reads Config.firebaseData right after the call
 * still sees the old value. A network failure keeps the old value without any message. A parse
 * failure also keeps it, but shows a toast.
 */
package com.wellenix.tocamotanpspsinc.utils;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.wellenix.tocamotanpspsinc.Config;
import com.wellenix.tocamotanpspsinc.model.FirebaseData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutData {


    /**
     * Used both to create the request queue and to show the parse-error toast.
     */
    Context context;

    public GetOutData(Context context) {
        this.context = context;
    }

    /**
     * Fetches the same config layout as GetOfflineData from Config.jsonDataUrl and replaces
     * Config.firebaseData when parsing succeeds.
     */
    public void loadAllData() {


        // A new request queue is created on every call and stopped once its one answer arrives.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        // The listener gets the whole response body as one string. The anonymous subclass below
        // customises the request itself.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Config.jsonDataUrl, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                // The queue is stopped before parsing so that it shuts down even when the parse
                // throws. Each call owns its own queue, so this affects no other request.
                requestQueue.stop();
                try {

                    // The keys and their types are the same as in GetOfflineData. Any missing key
                    // throws JSONException and skips the assignment below.
                    JSONObject jsonObject = new JSONObject(response);
                                JSONObject config = jsonObject.getJSONObject("config");
                                String mode_ads_banner = config.getString("mode_ads_banner");
                                String mode_ads_interstitial = config.getString("mode_ads_interstitial");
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



                            // The argument order must match the FirebaseData constructor. As in
                            // GetOfflineData, the admob rewarded id is passed before the native
                            // id.
                            Config.firebaseData = new FirebaseData(admob_unit_id, admob_banner_id, admob_interstitial_id,
                                    admob_rewarded_id, admob_native_id, facebook_banner_id, facebook_interstitial_id, facebook_native_id,
                                    unity_app_id, unity_banner_id, unity_interstitial_id, unity_rewarded_id, appodeal_app_key,
                                    adcolony_app_id, adcolony_interstitial_id, adcolony_rewarded_id, mode_ads_banner, mode_ads_interstitial,
                                    mode_ads_rewarded, mode_ads_native_enabled, mode_button_ads_action, mode_off_version, update_state, update_title,
                                    update_msg, update_action, enable_update_closed);



                } catch (JSONException e) {
                    // The toast can be shown from here because Volley delivers responses on the
                    // main thread. Config.firebaseData keeps whatever value it had before.
                    Toast.makeText(context, "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                // A network or HTTP error only stops the queue. Nothing is logged or shown, and
                // Config.firebaseData is left as it was, for example the offline data loaded
                // earlier.
                requestQueue.stop();
            }
        })
        {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Turning off caching makes each call fetch from the server instead of returning a stored
        // copy of an earlier response.
        stringRequest.setShouldCache(false);
        // Adding the request to the queue starts the fetch in the background. The method then
        // returns before any response arrives.
        requestQueue.add(stringRequest);

    }


}
