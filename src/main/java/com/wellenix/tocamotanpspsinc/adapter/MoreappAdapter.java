/*
 * Adapts a list of Moredatalist entries to the moreapps card layout for MoreActivity. Binding sets
 * the name as a single-line scrolling marquee, attaches the click and starts the icon load. Any
 * exception in these steps is caught and ignored, so a bad entry leaves its card partly bound and
 * the list keeps running.
 */
package com.wellenix.tocamotanpspsinc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.activity.MoreActivity;
import com.wellenix.tocamotanpspsinc.model.Moredatalist;

import java.util.List;

/**
 * Lists other apps. A tap opens the Play Store page for the item's package name, and its icon
 * loads from the image host (images.url system property).
 */
public class MoreappAdapter extends RecyclerView.Adapter<MoreappAdapter.ViewHolder> {
    List<Moredatalist> appslist;
    Activity activity;

    /**
     * Takes a MoreActivity specifically and stores it as a plain Activity, which startActivity and
     * Glide then use.
     */
    public MoreappAdapter(MoreActivity moreActivity, List<Moredatalist> appslist) {
        this.activity = moreActivity;
        this.appslist = appslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.moreapps, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MoreappAdapter.ViewHolder holder, int position) {
        try {
            holder.txt_more.setText(appslist.get(position).getName());
            // Selecting the view is what starts the marquee. A MARQUEE ellipsize does not scroll
            // unless the view is focused or selected.
            holder.txt_more.setSelected(true);
            holder.txt_more.setMovementMethod(new ScrollingMovementMethod());
            holder.txt_more.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.txt_more.setSingleLine(true);
            // The name scrolls up to 1000 times and then stops.
            holder.txt_more.setMarqueeRepeatLimit(1000);
            Log.d("TAG", "");
            holder.card_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The store address is built when the tap happens, from the entry at the
                    // captured position and its package name.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appslist.get(position).getPackagename())));
                }
            });

            // getImage is a file name added to the image host, not a full URL.
            Glide.with(activity).load(System.getProperty("images.url", "https://apps.example/apprecords/") + appslist.get(position).getImage()).into(holder.img_more);
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        // Calls size() on appslist, so a null list passed to the constructor fails here.
        return appslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img_more;
        private final TextView txt_more;
        private final CardView card_more;

        public ViewHolder(View itemView) {
            super(itemView);
            img_more = itemView.findViewById(R.id.img_more);
            txt_more = itemView.findViewById(R.id.txt_more);
            card_more = itemView.findViewById(R.id.card_more);
        }
    }
}
