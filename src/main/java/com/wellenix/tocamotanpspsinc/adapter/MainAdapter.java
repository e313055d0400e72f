/*
 * Binds a list of Article items to card views in a RecyclerView. Each card shows the article's
 * image, title and description, plus a lock layout when the article is not free. A tap is passed
 * to the registered OnItemClickListener along with the position and the whole list. The
 * constructor stores the caller's list itself, so any change to that list needs a matching notify
 * call on the adapter.
 */
package com.wellenix.tocamotanpspsinc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.model.Article;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {

    private Context mContext;
    private ArrayList<Article> mArticleList;
    private OnItemClickListener mListener;

    public MainAdapter(Context context, ArrayList<Article> articleList) {
        mContext = context;
        mArticleList = articleList;
    }

    /**
     * Must be called before any card is tapped, because the click handler calls mListener without
     * a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the card gets its layout params from it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false);
        return new MainViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        Article currentItem = mArticleList.get(position);

        // getmImageURL holds either a web URL or a drawable resource id in decimal text. An empty
        // value clears the recycled view's previous image. Any other text makes parseInt throw
        // NumberFormatException.
        String imageUrl = currentItem.getmImageURL();
        if (imageUrl.isEmpty()) {
            Picasso.get().cancelRequest(holder.mImageResource);
            holder.mImageResource.setImageDrawable(null);
        } else if (imageUrl.contains("https://") || imageUrl.contains("http://")) {
            // fit() sizes the request to the ImageView's measured bounds, and the placeholder
            // animation shows while the download runs.
            Picasso.get().load(imageUrl).placeholder(R.drawable.progress_animation).fit().centerInside().into(holder.mImageResource);
        } else {
            holder.mImageResource.setImageResource(Integer.parseInt(imageUrl));
        }

        holder.mTitle.setText(currentItem.getmTitle());
        holder.mDescription.setText(currentItem.getmDescription());

        // Every bind sets the lock visibility one way or the other, because a recycled holder may
        // still carry the previous article's state.
        if (currentItem.isFree()) {
            holder.mLayoutVip.setVisibility(View.GONE);
        } else {
            holder.mLayoutVip.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the position captured at bind time together with the full
                // list, and leaves the lookup to the caller.
                mListener.onItemClick(position, mArticleList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArticleList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<Article> articleList);
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageResource;
        public TextView mTitle;
        public TextView mDescription;
        public ImageView mState;
        public LinearLayout mLayoutVip;

        public MainViewHolder(View itemView) {
            super(itemView);
            mImageResource = itemView.findViewById(R.id.imageView);
            mTitle = itemView.findViewById(R.id.text_title);
            mDescription = itemView.findViewById(R.id.text_description);
            mState = itemView.findViewById(R.id.image_video_ad);
            mLayoutVip = itemView.findViewById(R.id.layout_lock);
        }
    }
}
