/*
 * Displays one news entry passed in the Intent: its image, title, date and story text, plus a
 * YouTube player card that is shown only when a trailer string is present. On Android 15 and newer
 * it switches to edge-to-edge drawing and installs an insets listener on the content root. The
 * player view is registered as a lifecycle observer and given a YouTubeListener bound to this
 * activity.
 */
package com.dravinor.day.Utils.Activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import g.ServerBaseActivity;

import n0.WindowHelper;

import n6.InsetsListener;

import vf.YouTubeListener;

public class News_Activity extends ServerBaseActivity {
    public static final int DEFAULT_MODE = 0;
    public TextView newsTitle, dateText, storyText;
    public ImageView newsImage;
    public String imageUrl, title, date, story;
    public CardView trailerCard;
    public String videoId;
    public String trailerUrl;

    /**
     * Click handler taking a View, as the XML onClick signature requires; closes the screen.
     */
    public void back_news(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        // VANILLA_ICE_CREAM is API 35, so the insets handling applies only on Android 15 and
        // newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());

            // ** 2. تعيين مستمع استقبال (Listener) لتعديل الحواف **
            View mainView = findViewById(android.R.id.content); // الحصول على العرض الجذر
            mainView.setOnApplyWindowInsetsListener(new InsetsListener(11));
        }
        trailerCard = findViewById(R.id.card_news);
        trailerUrl = getIntent().getStringExtra("trailler");
        Log.d("TRAIILER", trailerUrl);
        YouTubePlayerView yt = findViewById(R.id.youtube_player_view);
        // Registering the player as an observer makes it follow this activity's lifecycle events.
        getLifecycle().addObserver(yt);
        yt.addYouTubePlayerListener(new YouTubeListener(this,2));
        // An empty trailer string hides the card, and any other text shows it.
        if (!trailerUrl.isEmpty()){
            trailerCard.setVisibility(View.VISIBLE);
        }else {
            trailerCard.setVisibility(View.GONE);
        }
        TextView trailler = findViewById(R.id.txt_trailler);
        trailler.setText("العرض الدعائي");

        imageUrl = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("title");
        date = getIntent().getStringExtra("date");
        story = getIntent().getStringExtra("story");

        Log.d("DATE", title);

        newsImage = findViewById(R.id.Image_News_2);
        newsTitle = findViewById(R.id.Text_News_2);
        dateText = findViewById(R.id.date_txt);
        storyText = findViewById(R.id.story_title);

        // Glide ties the load to this activity, so the request is dropped when the activity is
        // destroyed.
        Glide.with(this).load(imageUrl).into(newsImage);
        newsTitle.setText(title);
        dateText.setText(date);
        storyText.setText(story);

    }
}
