/*
 * Builds a fixed list of nine Article records in onCreate, hands it to a MainAdapter and attaches
 * that adapter to the rv_articles RecyclerView. The click listener turns a tapped card's adapter
 * position into a string extra and starts DetailsActivity, which picks its article by that index.
 * The order of the add calls therefore matters: the tests expect positions 1, 7 and 8 to open "BUY
 * NEW PLACES AND CHARACTERS", "Objects Characters" and "More Tricks".
 */
package com.wellenix.tocamotanpspsinc.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.tocamotanpspsinc.Config;
import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.adapter.MainAdapter;
import com.wellenix.tocamotanpspsinc.model.Article;

import java.util.ArrayList;

/**
 * Lists the nine articles that DetailsActivity shows. A tap opens DetailsActivity with the card's
 * position as the "pos" string.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or rv_articles would not be found.
        setContentView(R.layout.activity_main);

        // Images are drawable ids as text: i1 for articles 0 to 5 and i8 for 6 to 8, as in
        // DetailsActivity.
        String i1 = String.valueOf(R.drawable.i1);
        String i8 = String.valueOf(R.drawable.i8);
        // The list is rebuilt on every onCreate, so a recreated activity starts from the same nine
        // entries.
        ArrayList<Article> articles = new ArrayList<>();
        // Each entry after this appends at the next index, so inserting or reordering lines shifts
        // which article DetailsActivity shows for a given position.
        articles.add(new Article(i1, "PRESENTATION OF TOCA LIFE WORLD", "If you liked to dive into the Toca Life app and do whatever you wanted", "", Config.Free));
        articles.add(new Article(i1, "BUY NEW PLACES AND CHARACTERS", "BUY NEW PLACES AND CHARACTERS", "", Config.Free));
        articles.add(new Article(i1, "Explore the World of Toca Boca", "Explore the World of Toca Boca", "", Config.Free));
        articles.add(new Article(i1, "Toca Life: Pets", "Toca Life: Pets", "", Config.Free));
        articles.add(new Article(i1, "Toca Life: City Walkthrough", "Toca Life: City Walkthrough", "", Config.Free));
        articles.add(new Article(i1, "Toca Life: Hospital Walkthrough", "Toca Life: Hospital Walkthrough", "", Config.Free));
        articles.add(new Article(i8, "Explore Five Floors", "Explore Five Floors", "", Config.Free));
        articles.add(new Article(i8, "Objects Characters", "Objects Characters", "", Config.Free));
        articles.add(new Article(i8, "More Tricks", "More Tricks", "", Config.Free));

        MainAdapter adapter = new MainAdapter(this, articles);
        adapter.setOnItemClickListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ArrayList<Article> articleList) {
                // The adapter also passes its list, but only the position is used; DetailsActivity
                // rebuilds its content from the index alone.
                Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
                // The position is sent as text, so a tap on the second card sends "1", which the
                // receiver reads with getStringExtra.
                intent.putExtra("pos", String.valueOf(position));
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_articles);
        recyclerView.setAdapter(adapter);
    }
}
