/*
 * Builds a title's detail screen from the launching intent: it shows the poster and name, keeps a
 * favourite flag in shared preferences alongside a UsersDbHelper record, and offers a popup menu
 * that opens MyListBottomSheet. The content views start hidden behind a loading view while two
 * HTTP requests run, and each request's callback receives this activity. MovieInfoTask, when run,
 * downloads the page at baseUrl plus the path of the intent link with Jsoup and fills the shared
 * string fields on a background thread. Its onPostExecute then chooses which of those values to
 * display and reveals the views. extractPath reduces a full URL to its path and query.
 */
package com.dravinor.day.Server_EG.Activity;

import static crypto.StringDecoder.decode;

import app.anime.info.AppUtils;

import helpers.Helpers;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import http.HttpClient;
import http.HttpRequest;

import app.feed2.MyListBottomSheet;

import app.net.UsersDbHelper;

import org.jsoup.Jsoup;

import com.android.volley.toolbox.Volley;

import request.RequestFactory;

import app.scrape.InfoListCallback;
import app.scrape.InfoRetryCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravinor.day.R;

import com.bumptech.glide.Glide;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import ui.BaseActivity;

import util.IntentFactory;

public class Info_Activity_MK extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
	/**
	 * Views bound once in onCreate. MovieInfoTask reads and writes them from both its background
	 * and UI callbacks.
	 */
	public TextView movieDateText,movieTimeText, notStoryText, movieRateText, storyText, movieNameText;
	public ShapeableImageView posterImage;
	/**
	 * Filled by MovieInfoTask from positions 0 to 4 of the same selection as categoryOne to
	 * categoryFive, so dateN is always shown only when its paired categoryN matches.
	 */
	public String dateOne,dateTwo,dateThree,dateFour,dateFive;
	public TextView episodesButton, nameStoryText,categoryText;
	public CardView storyCard;
	public String categoryOne, categoryTwo, categoryThree, categoryFour, categoryFive;
	public ConstraintLayout episodesLayout;
	/**
	 * Starts false, so the first tap on the story expands it and the next tap collapses it again.
	 */
	public boolean isExpanded = false;
	public ImageView backImage, favImage, menuImage;
	public View loadingView;
	public SharedPreferences prefs;
	/**
	 * title, posterUrl, movieKey and movieLink come from the intent in onCreate. rateValue,
	 * movieTime and story are written by MovieInfoTask. baseUrl is prepended to the extracted path
	 * before the page is fetched.
	 */
	public String title, baseUrl, rateValue, posterUrl, movieKey, movieTime, movieLink,story;
	public LinearLayout homeLayout;

	static {
		// Results are not used
		decode(8837099027119896446L);
		decode(8837098786601727870L);
	}

	public Info_Activity_MK() {
		// Result is not used
		decode(8837100349969823614L);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		storyCard = findViewById(R.id.card_story);
		storyText = findViewById(R.id.story);
		posterImage = findViewById(R.id.posterNormalImg);
		movieNameText = findViewById(R.id.movieNameTxt);
		movieRateText = findViewById(R.id.movieRateTxt);
		backImage = findViewById(R.id.backImg);
		loadingView = findViewById(R.id.prg_info);
		movieDateText = findViewById(R.id.movieDateTxt);
		movieTimeText = findViewById(R.id.movieTimeTxt);
		favImage = findViewById(R.id.favImg);
		categoryText = findViewById(R.id.cattxt);
		notStoryText = findViewById(R.id.not_story);
		episodesButton = findViewById(R.id.eps_btn);
		episodesLayout = findViewById(R.id.constrain_Eps);
		nameStoryText = findViewById(R.id.name_story);
		menuImage = findViewById(R.id.list_menu);
		homeLayout=findViewById(R.id.textView_home_info);



		// Toggles the story between a 7-line and a 350-line limit, flipping isExpanded on each
		// tap.
		storyText.setOnClickListener(v -> {
			if (isExpanded) {
				storyText.setMaxLines(7); // قلل عدد الأسطر
				isExpanded = false;
			} else {
				storyText.setMaxLines(350); // زوّد عدد الأسطر
				isExpanded = true;
			}
		});
		// The title, poster and key extras are read as given, and movieKey doubles as the
		// preference key and the database designation for favourites.
		title = getIntent().getStringExtra(decode(8837099868933486462L));
		posterUrl = getIntent().getStringExtra(decode(8837099843163682686L));
		movieKey = getIntent().getStringExtra(decode(8837099817393878910L));
		// The link extra must be present, because replaceFirst runs on the returned value and a
		// missing extra makes this line throw a NullPointerException.
		movieLink = getIntent().getStringExtra(decode(8837099774444205950L)).replaceFirst(decode(8837099710019696510L), decode(8837099675659958142L));
		// A private preferences file holding one favourite marker per movieKey. Both the icon
		// check below and the click toggle read it.
		prefs = getSharedPreferences(decode(8837099671364990846L), MODE_PRIVATE);
		Glide.with(this).load(posterUrl).into(posterImage);
		movieNameText.setText(title);
		// Each click builds and inflates a new PopupMenu with this activity as its listener, so
		// the selection arrives in onMenuItemClick.
		findViewById(R.id.list_menu).setOnClickListener(v-> {
			PopupMenu popup = new PopupMenu(Info_Activity_MK.this, v);
			popup.setOnMenuItemClickListener(Info_Activity_MK.this);
			popup.inflate(R.menu.popup_menu);
			popup.show();
		});
		Volley.newRequestQueue(this).stop();
		try {
			// When there is no active network, or it is not connected, the no-internet layout
			// replaces the screen. Setup still continues afterwards, and any exception here is
			// only printed.
			ConnectivityManager cm = (ConnectivityManager) getSystemService(decode(8837099082954471294L));
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

			if (!isConnected) {
				setContentView(R.layout.no_internet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The stored value for movieKey, with a default for keys never written, is compared with a
		// marker to choose the filled or outlined heart icon.
		if (prefs.getString(movieKey, decode(8837099654185121662L)).equals(decode(8837099649890154366L)))
			favImage.setImageResource(R.drawable.ic_round_favorite_24);
		else
			favImage.setImageResource(R.drawable.baseline_favorite_border_24);
		// Favorite button
		favImage.setOnClickListener(view -> {
			// Tapping the heart flips the state. If the marker is stored, the database row for
			// movieKey is deleted and the outline icon is shown. Otherwise a row is inserted and
			// the filled icon is shown. In both cases AppUtils.putStringPref writes the new value
			// under movieKey through this editor.
			SharedPreferences.Editor editor = prefs.edit();
			UsersDbHelper db = new UsersDbHelper(Info_Activity_MK.this);
			if (prefs.getString(movieKey, decode(8837106745176127358L)).
					equals(decode(8837106740881160062L))) {
				db.deleteByDesignation(movieKey);
				AppUtils.putStringPref(8837106732291225470L, editor, movieKey);
				favImage.setImageResource(R.drawable.baseline_favorite_border_24);
			} else {
				// The stored link is movieLink with a decoded suffix appended through
				// Helpers.appendDecoded.
				db.insertUser(posterUrl, title, movieKey, Helpers.appendDecoded(new StringBuilder(), movieLink, 8837106723701290878L));
				AppUtils.putStringPref(8837106689341552510L, editor, movieKey);
				favImage.setImageResource(R.drawable.ic_round_favorite_24);
			}
		});

		// Every content view is hidden and only the loading view is shown until MovieInfoTask's
		// onPostExecute reveals them. menuImage stays visible here but is hidden in onPreExecute.
		storyCard.setVisibility(View.GONE);
		posterImage.setVisibility(View.GONE);
		movieNameText.setVisibility(View.GONE);
		categoryText.setVisibility(View.GONE);
		movieRateText.setVisibility(View.GONE);
		movieDateText.setVisibility(View.GONE);
		movieTimeText.setVisibility(View.GONE);
		episodesButton.setVisibility(View.GONE);
		storyText.setVisibility(View.GONE);
		nameStoryText.setVisibility(View.GONE);
		episodesLayout.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		backImage.setVisibility(View.GONE);
		favImage.setVisibility(View.GONE);
		// Each call gets its own client and request. Each callback also gets a fresh one-element
		// int array starting at 0 that it can change in place, plus the client and request so it
		// can issue the same call again.
		HttpClient client = Helpers.clientFor(menuImage, 8);
		HttpRequest request = RequestFactory.create(8837099602645514110L, new HttpRequest.Builder());
		client.newCall(request).enqueue(new InfoRetryCallback(this,new int[]{0},client,request));
		HttpClient client2 = new HttpClient();
		HttpRequest request2 = RequestFactory.create(8837099323472639870L, new HttpRequest.Builder());
		client2.newCall(request2).enqueue(new InfoListCallback(this,new int[]{0},client2,request2));
	}

	/**
	 * Takes a View so it matches the click-handler signature, and finishes the activity to return
	 * to the previous screen.
	 */
	public void back_info(View view) {
		finish();
	}

	/**
	 * Only the menu_list item is handled: it opens MyListBottomSheet with the title, poster, key
	 * and movieLink plus a decoded suffix, and returns true to consume the click. Any other item
	 * returns false.
	 */
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_list) {
			MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(title, posterUrl, movieKey, movieLink + decode(8837099357832378238L));
			bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
			return true;
		}
		return false;
	}

	public final class MovieInfoTask extends AsyncTask<Void, Void, Void> {
	    public final Info_Activity_MK activity = Info_Activity_MK.this;
		@Override
		public final void onPreExecute() {
			super.onPreExecute();
			// إظهار مؤشر التحميل
			storyCard.setVisibility(View.GONE);
			posterImage.setVisibility(View.GONE);
			movieNameText.setVisibility(View.GONE);
			categoryText.setVisibility(View.GONE);
			movieRateText.setVisibility(View.GONE);
			movieDateText.setVisibility(View.GONE);
			movieTimeText.setVisibility(View.GONE);
			episodesButton.setVisibility(View.GONE);
			storyText.setVisibility(View.GONE);
			nameStoryText.setVisibility(View.GONE);
			episodesLayout.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			backImage.setVisibility(View.GONE);
			favImage.setVisibility(View.GONE);
			menuImage.setVisibility(View.GONE);
		}
		@Override
		public final Void doInBackground(Void... voids) {
			// تحميل المحتوى في الخلفية
			try {
				// The intent link is reduced to path plus query by extractPath and prefixed with
				// baseUrl. The same finalUrl is also handed to the episodes screen when
				// episodesLayout is tapped.
				String link=getIntent().getStringExtra(decode(8837105400851363710L));
				link=extractPath(link);
				String finalUrl = baseUrl + link;
				episodesLayout.setOnClickListener(v2 -> {
					Intent episodeIntent = IntentFactory.info_to_episodes(Info_Activity_MK.this
							, movieKey, title, finalUrl);
					startActivity(episodeIntent);
				});
				// A blocking Jsoup fetch, which is why this runs in doInBackground. An IOException
				// here skips every assignment below.
				Document document = Jsoup.connect(finalUrl).get();
				Elements srcImage=document.select(decode(8837105357901690750L));
				Elements image=srcImage.select(decode(8837105280592279422L));
				Elements imageLink=image.select(decode(8837105220462737278L));
				Elements imageLinks=imageLink.select(decode(8837105168923129726L));
				// The number of matches of this four-level selection, logged here and appended to
				// a decoded prefix to form movieTime.
				int linksIndex =imageLinks.size();
				Log.d(decode(8837105156038227838L), decode(8837105134563391358L)+linksIndex);
				Elements romax = document.select(decode(8837105130268424062L))
						.select(decode(8837105091613718398L))
						.select(decode(8837105040074110846L));
				Elements srcElements = document.select(decode(8837105027189208958L))
						.select(decode(8837104975649601406L));
				// Elements.text() joins the text of all matches, and an empty selection gives an
				// empty string, so rateValue is non-null once this line completes.
				rateValue =
						document.select(decode(8837104898340190078L))
								.select(decode(8837104846800582526L))
								.select(decode(8837104778081105790L))
								.select(decode(8837104756606269310L)).text();
				Log.d(decode(8837104743721367422L), rateValue);
				// Each positional get needs at least index+1 matches. Fewer throws
				// IndexOutOfBoundsException, which the handler below catches.
				categoryOne = romax.select(decode(8837104722246530942L)).get(0).text();
				categoryTwo = romax.select(decode(8837104709361629054L)).get(1).text();
				categoryThree = romax.select(decode(8837104696476727166L)).get(2).text();
				categoryFour = romax.select(decode(8837104683591825278L)).get(3).text();
				categoryFive = romax.select(decode(8837104670706923390L)).get(4).text();
				Log.d(decode(8837104657822021502L), categoryOne);
				Log.d(decode(8837104644937119614L), categoryTwo);
				Log.d(decode(8837104632052217726L), categoryThree);
				Log.d(decode(8837104619167315838L), categoryFour);
				Log.d(decode(8837104606282413950L), categoryFive);

				// Takes the text of match 0 and rewrites it through ten replaceFirst calls and one
				// replaceAll. Each pattern is a regex applied to the output of the previous step,
				// and only the replaceAll step replaces every occurrence.
				dateOne = romax.select(decode(8837104593397512062L))
						.get(0)
						.text()
						.replaceFirst(decode(8837104580512610174L),decode(8837104546152871806L))
						.replaceFirst(decode(8837104541857904510L),decode(8837104503203198846L))
						.replaceFirst(decode(8837104498908231550L),decode(8837104460253525886L))
						.replaceAll(decode(8837104455958558590L),decode(8837104447368623998L))
						.replaceFirst(decode(8837104430188754814L),decode(8837104395829016446L))
						.replaceFirst(decode(8837104357174310782L),decode(8837104271274964862L))
						.replaceFirst(decode(8837104202555488126L),decode(8837104151015880574L))
						.replaceFirst(decode(8837104108066207614L),decode(8837104043641698174L))
						.replaceFirst(decode(8837103987807123326L),decode(8837103936267515774L))
						.replaceFirst(decode(8837103893317842814L),decode(8837103841778235262L))
						.replaceFirst(decode(8837103798828562302L),decode(8837103768763791230L));

				// The same rewrite chain as dateOne, applied to match 1.
				dateTwo = romax.select(decode(8837103764468823934L))
						.get(1)
						.text()
						.replaceFirst(decode(8837103751583922046L),decode(8837103717224183678L))
						.replaceFirst(decode(8837103712929216382L),decode(8837103674274510718L))
						.replaceFirst(decode(8837103669979543422L),decode(8837103631324837758L))
						.replaceAll(decode(8837103627029870462L),decode(8837103618439935870L))
						.replaceFirst(decode(8837103601260066686L),decode(8837103566900328318L))
						.replaceFirst(decode(8837103528245622654L),decode(8837103442346276734L))
						.replaceFirst(decode(8837103373626799998L),decode(8837103322087192446L))
						.replaceFirst(decode(8837103279137519486L),decode(8837103214713010046L))
						.replaceFirst(decode(8837103158878435198L),decode(8837103107338827646L))
						.replaceFirst(decode(8837103064389154686L),decode(8837103012849547134L))
						.replaceFirst(decode(8837102969899874174L),decode(8837102939835103102L));

				// The same rewrite chain, applied to match 2.
				dateThree = romax.select(decode(8837102935540135806L))
						.get(2)
						.text()
						.replaceFirst(decode(8837102922655233918L),decode(8837102888295495550L))
						.replaceFirst(decode(8837102884000528254L),decode(8837102845345822590L))
						.replaceFirst(decode(8837102841050855294L),decode(8837102802396149630L))
						.replaceAll(decode(8837102798101182334L),decode(8837102789511247742L))
						.replaceFirst(decode(8837102772331378558L),decode(8837102737971640190L))
						.replaceFirst(decode(8837102699316934526L),decode(8837102613417588606L))
						.replaceFirst(decode(8837102544698111870L),decode(8837102493158504318L))
						.replaceFirst(decode(8837102450208831358L),decode(8837102385784321918L))
						.replaceFirst(decode(8837102329949747070L),decode(8837102278410139518L))
						.replaceFirst(decode(8837102235460466558L),decode(8837102183920859006L))
						.replaceFirst(decode(8837102140971186046L),decode(8837102110906414974L));

				// The same rewrite chain, applied to match 3.
				dateFour = romax
						.select(decode(8837102106611447678L))
						.get(3)
						.text()
						.replaceFirst(decode(8837102093726545790L),decode(8837102059366807422L))
						.replaceFirst(decode(8837102055071840126L),decode(8837102016417134462L))
						.replaceFirst(decode(8837102012122167166L),decode(8837101973467461502L))
						.replaceAll(decode(8837101969172494206L),decode(8837101960582559614L))
						.replaceFirst(decode(8837101943402690430L),decode(8837101909042952062L))
						.replaceFirst(decode(8837101870388246398L),decode(8837101784488900478L))
						.replaceFirst(decode(8837101715769423742L),decode(8837101664229816190L))
						.replaceFirst(decode(8837101621280143230L),decode(8837101556855633790L))
						.replaceFirst(decode(8837101501021058942L),decode(8837101449481451390L))
						.replaceFirst(decode(8837101406531778430L),decode(8837101354992170878L))
						.replaceFirst(decode(8837101312042497918L),decode(8837101281977726846L));

				// The same rewrite chain, applied to match 4, which needs at least five matches.
				dateFive = romax
						.select(decode(8837101277682759550L))
						.get(4)
						.text()
						.replaceFirst(decode(8837101264797857662L),decode(8837101230438119294L))
						.replaceFirst(decode(8837101226143151998L),decode(8837101187488446334L))
						.replaceFirst(decode(8837101183193479038L),decode(8837101144538773374L))
						.replaceAll(decode(8837101140243806078L),decode(8837101131653871486L))
						.replaceFirst(decode(8837101114474002302L),decode(8837101080114263934L))
						.replaceFirst(decode(8837101041459558270L),decode(8837100955560212350L))
						.replaceFirst(decode(8837100886840735614L),decode(8837100835301128062L))
						.replaceFirst(decode(8837100792351455102L),decode(8837100727926945662L))
						.replaceFirst(decode(8837100672092370814L),decode(8837100620552763262L))
						.replaceFirst(decode(8837100577603090302L),decode(8837100526063482750L))
						.replaceFirst(decode(8837100483113809790L),decode(8837100453049038718L));

				// The story is the joined text of the matches, or an empty string if nothing
				// matches, which later shows notStoryText.
				story = srcElements.select(decode(8837100448754071422L)).text();
				Log.d(decode(8837100440164136830L), story);
				movieTime = decode(8837100414394333054L) + linksIndex;

			} catch (IOException | IndexOutOfBoundsException e) {
				e.printStackTrace();
				runOnUiThread(() -> {
				});
			}

			return null;
		}
		@Override
		public final void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// تحديث الواجهة بعد تحميل المحتوى
            try {
                // The branch order sets priority. rateValue is checked for two markers first, and
                // only if neither matches does movieLink choose among three texts. For example, a
                // rateValue containing both markers takes the first branch.
                if (rateValue != null && rateValue.contains(decode(8837106242664953726L))) {
                    movieRateText.setText(decode(8837106216895149950L));
                } else if (rateValue != null && rateValue.contains(decode(8837106191125346174L))) {
                    movieRateText.setText(decode(8837106165355542398L));
                } else if (movieLink != null) {
                    if (movieLink.contains(decode(8837106139585738622L))) {
                        movieRateText.setText(decode(8837106122405869438L));
                    } else if (movieLink.contains(decode(8837106096636065662L))) {
                        movieRateText.setText(decode(8837106079456196478L));
                    } else {
                        movieRateText.setText(decode(8837106053686392702L));
                    }
                } else {
                    movieRateText.setText(decode(8837106036506523518L));
                }
                // Shows the date paired with the first category, checked from one to five, that
                // contains either marker. If categoryOne has neither but categoryTwo contains the
                // second, dateTwo is shown. If the fetch failed, categoryOne is null, and the
                // NullPointerException skips the rest of this block into the catch below.
                if (categoryOne.contains(decode(8837106019326654334L)) || categoryOne.contains(decode(8837105993556850558L)))
                    movieDateText.setText(dateOne);
                else if (categoryTwo.contains(decode(8837105967787046782L)) || categoryTwo.contains(decode(8837105942017243006L)))
                    movieDateText.setText(dateTwo);
                else if (categoryThree.contains(decode(8837105916247439230L)) || categoryThree.contains(decode(8837105890477635454L)))
                    movieDateText.setText(dateThree);
                else if (categoryFour.contains(decode(8837105864707831678L)) || categoryFour.contains(decode(8837105838938027902L)))
                    movieDateText.setText(dateFour);
                else if (categoryFive.contains(decode(8837105813168224126L)) || categoryFive.contains(decode(8837105787398420350L)))
                    movieDateText.setText(dateFive);
                else {
                    movieDateText.setText(decode(8837105761628616574L));
                }
                movieTimeText.setText(movieTime);
                // Overrides the movieTime computed in doInBackground when the key or rateValue
                // contains any of four markers. A null rateValue throws here, which the catch
                // handles.
                if (movieKey.contains(decode(8837105744448747390L)) || movieKey.contains(decode(8837105718678943614L))
						|| rateValue.contains(decode(8837105688614172542L)) || rateValue.contains(decode(8837105667139336062L))) {
					movieTime = decode(8837105649959466878L);
                    movieTimeText.setText(movieTime);
                }
                storyText.setText(story);
                // Uses a single marker per category, so categoryText can show a different date
                // from movieDateText.
                if (categoryOne.contains(decode(8837105581239990142L))) {
					categoryText.setText(dateOne);
				} else if (categoryTwo.contains(decode(8837105555470186366L))) {
					categoryText.setText(dateTwo);
				} else if (categoryThree.contains(decode(8837105529700382590L))) {
					categoryText.setText(dateThree);
				} else if (categoryFour.contains(decode(8837105503930578814L))) {
					categoryText.setText(dateFour);
				} else if (categoryFive.contains(decode(8837105478160775038L))) {
					categoryText.setText(dateFive);
				} else {
					categoryText.setText(decode(8837105452390971262L));
				}
            } catch (Exception e) {
                e.printStackTrace();
            }

			// Runs whether or not the try block finished, so the views are revealed even when some
			// texts were never set.
			loadingView.setVisibility(View.GONE);
			storyCard.setVisibility(View.VISIBLE);
			episodesLayout.setVisibility(View.VISIBLE);
			posterImage.setVisibility(View.VISIBLE);
			movieNameText.setVisibility(View.VISIBLE);
			nameStoryText.setVisibility(View.VISIBLE);
			episodesButton.setVisibility(View.VISIBLE);
			movieRateText.setVisibility(View.VISIBLE);
			movieDateText.setVisibility(View.VISIBLE);
			movieTimeText.setVisibility(View.VISIBLE);
			backImage.setVisibility(View.VISIBLE);
			favImage.setVisibility(View.VISIBLE);
			storyText.setVisibility(View.VISIBLE);
			categoryText.setVisibility(View.VISIBLE);
			menuImage.setVisibility(View.VISIBLE);


			// Falls back to the no-story label when the story text is empty, and hides the label
			// otherwise.
			if (storyText.getText().toString().isEmpty()) {
				notStoryText.setVisibility(View.VISIBLE);
			} else {
				notStoryText.setVisibility(View.GONE);
			}
			// categoryText is empty when the try block failed before setting it. In that case it
			// gets a decoded fallback text.
			if (categoryText.getText().toString().isEmpty()) {
				categoryText.setVisibility(View.VISIBLE);
				categoryText.setText(decode(8837105426621167486L));
			}
		}
	}
	/**
	 * For a URL with path "/a/b" and query "x=1", it returns "/a/b", then a decoded separator,
	 * then "x=1". Without a query it returns just "/a/b". A MalformedURLException is printed, and
	 * the input is returned unchanged.
	 */
	public final String extractPath(String fullUrl)
	{
		try {
			URL url = new URL(fullUrl);
			url.getHost();
			String path = url.getPath();
			String query = url.getQuery();
			if (path == null) {
				path = decode(8837099370717280126L);
			}
			return query != null ? path + decode(8837099366422312830L) + query : path;

		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return fullUrl; // fallback
	}
}
