/*
 * Shows one news entry passed entirely through intent extras: a Glide-loaded poster, description,
 * date and title. It also holds an embedded YouTube player in a card that is visible only when the
 * trailer extra is non-empty. The player view is registered as a lifecycle observer of this
 * activity. The listener added to it reads the trailer id extra when its l method runs and calls f
 * on the supplied object with that id and 0.0F.
 */
package com.dravinor.day.Server_FS.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import crypto.StringDecoder;

import od.e;

import pd.a_2;

public class News_Activity extends AppCompatActivity {

    public String title,description,date,posterUrl,trailer,trailerId;
    public TextView descriptionText, dateText,storyTitleText;
    public CardView trailerCard;
    public ImageView posterImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_view_alerts);


        trailerCard = findViewById(R.id.card_news);
        // A missing extra gives null here, and the isEmpty check below would then throw.
        trailer = getIntent().getStringExtra(StringDecoder.decode(8836961674065770366L));
        Log.d(StringDecoder.decode(8836961635411064702L),trailer);
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Lets the player view follow this activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        // Add the player listener
        a_2 listener = new a_2() {
            @Override
            public final void l(e youTubePlayer) {
                // Read from the intent each time l runs, not once in onCreate, and also stored in
                // trailerId.
                trailerId = getIntent().getStringExtra(StringDecoder.decode(8836961747080214398L));
                Log.d(StringDecoder.decode(8836961708425508734L),trailerId);
                youTubePlayer.f(trailerId, 0.0F);

            }
        };
        youTubePlayerView.addYouTubePlayerListener(listener);

        // This only shows or hides the card; the player listener is registered either way.
        if (!trailer.isEmpty())
            trailerCard.setVisibility(View.VISIBLE);
        else
            trailerCard.setVisibility(View.GONE);

        TextView nameNewsTxt = findViewById(R.id.txt_trailler);
        nameNewsTxt.setText(StringDecoder.decode(8836961596756359038L));


        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836961536626816894L));
        description = getIntent().getStringExtra(StringDecoder.decode(8836961510857013118L));
        date = getIntent().getStringExtra(StringDecoder.decode(8836961485087209342L));
        title = getIntent().getStringExtra(StringDecoder.decode(8836961463612372862L));
        Log.d(StringDecoder.decode(8836961437842569086L), description);


        posterImage = findViewById(R.id.Image_News_2);
        descriptionText = findViewById(R.id.Text_News_2);
        dateText = findViewById(R.id.date_txt);
        storyTitleText = findViewById(R.id.story_title);

        Glide.with(this).load(posterUrl).into(posterImage);
        descriptionText.setText(description);
        dateText.setText(date);
        storyTitleText.setText(title);
    }


    /**
     * Public with a View parameter so the layout can name it as an onClick handler.
     */
    public void back_news(View view) {
        finish();
    }

}
