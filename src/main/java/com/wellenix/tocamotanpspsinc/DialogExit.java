/*
 * Exit confirmation dialog that inflates its layout, removes the title and background, then shows
 * either a native ad or a promo image, depending on AppManage.mod. Yes closes the app's
 * activities, No only dismisses the dialog, and tapping the image opens a fixed web page in a
 * custom tab.
 */
package com.wellenix.tocamotanpspsinc;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.DialogFragment;

import com.wellenix.tocamotanpspsinc.myads.AdsManager;
import com.wellenix.tocamotanpspsinc.myads.AppManage;
import com.mopub.mobileads.MoPubView;

public class DialogExit extends DialogFragment {
    private MoPubView mMopubView;
    private ImageView q3;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_dialog_exit,container,false);
        // The title feature has to be requested before the dialog receives its content, and the
        // fragment sets that content after this method returns.
        this.getDialog().requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        q3=view.findViewById(R.id.q3);
        // Modes "1" and "2" hide the image and fill the native ad container; any other value shows
        // the image instead. mod must be non-null, or equals throws.
        if(AppManage.mod.equals("1") || AppManage.mod.equals("2")){
            q3.setVisibility(View.GONE);
            view.findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            AdsManager.getInstance().showNativeAd(getActivity(), view.findViewById(R.id.native_ad));
        }else {
            q3.setVisibility(View.VISIBLE);
            view.findViewById(R.id.native_ad).setVisibility(View.GONE);
        }

        q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Qureka();
            }
        });
        view.findViewById(R.id.bYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, which exits the app.
                getActivity().finishAffinity();
            }
        });
        view.findViewById(R.id.bNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void Qureka() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        // The intent is bound to the Chrome package, so the page opens only in that browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(getActivity(),
                Uri.parse("https://965.win.qureka.com"));
    }
}
