package com.wellenix.tocamotanpspsinc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wellenix.tocamotanpspsinc.Config;
import com.wellenix.tocamotanpspsinc.model.FirebaseData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens this app's store page.
     */
    public static void Rate_App(Context context) {
        // The link follows this app's package name, so a renamed package needs no edit here.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + context.getPackageName())));
    }

    /**
     * Offers a text with this app's store link through the share chooser.
     */
    public static void share_app(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Have a look at this app: " + STORE_URL + context.getPackageName());
        // With the chooser the system asks each time instead of using a default app.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Shows the update title and message of Config.firebaseData. Its button opens update_action;
     * the dialog can be closed only when enable_update_closed is set.
     */
    public static void showDialogUpdate(final Activity activity) {
        final FirebaseData data = Config.firebaseData;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(data.getUpdateTitle())
                .setMessage(data.getUpdateMsg())
                .setCancelable(data.isUpdateClosed())
                .setPositiveButton("Update", null);
        if (data.isUpdateClosed()) {
            builder.setNegativeButton("Close", null);
        }
        AlertDialog dialog = builder.show();
        // Set after show, so that the button opens the page without closing the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open afterwards, so a required update still blocks the screen
                // when the user returns.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUpdateAction())));
            }
        });
    }

    /**
     * Returns an asset file as a String, or null when it can't be read.
     */
    public static String readJsonFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 4 KB chunks. A read may return fewer bytes, so only read bytes
            // are written.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The text is decoded as UTF-8 whatever the platform default is.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("Utils", "readJsonFromAssets: " + e.getMessage());
            // Null, not an empty string, tells the caller the file was missing or unreadable.
            return null;
        }
    }
}
