/*
 * Runs on the UI thread after ContentCallback stores the server settings. It hides the content
 * sections, shows the spinner, and queues three Volley requests on the fragment's queue. The
 * preview URL is picked at random from nine builders based on serverHost; the movie and episode
 * URLs are serverHost plus the paths from the settings. Each request has its own error listener,
 * set to 3 retries 1000 ms apart.
 */
package app.home5;

import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Random;

import crypto.StringDecoder;

public final class RefreshHomeRunnable implements Runnable {

	public final ContentCallback parent;

	public RefreshHomeRunnable(ContentCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		// The sections are hidden and the spinner shown while the new requests run.
		parent.fragment.previewViewPager.setVisibility(View.GONE);
		parent.fragment.appBarLayout.setVisibility(View.GONE);
		parent.fragment.episodesRecycler.setVisibility(View.GONE);
		parent.fragment.nowRecycler.setVisibility(View.GONE);
		parent.fragment.movieRecycler.setVisibility(View.GONE);
		parent.fragment.animeRecycler.setVisibility(View.GONE);
		parent.fragment.spinKit.setVisibility(View.VISIBLE);
		Random random = new Random();
		// nextInt(9) returns 0 through 8 inclusive, each matched by a numbered case; for example,
		// 4 picks the fifth URL builder.
		int randomNumber = random.nextInt(9);
		String url;
		switch (randomNumber) {
			case 0:
				url = a7.d_2.e(8836739924904277886L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 1:
				url = a7.d_2.e(8836739830414997374L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 2:
				url = a7.d_2.e(8836739735925716862L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 3:
				url = a7.d_2.e(8836739564127025022L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 4:
				url = a7.d_2.e(8836739392328333182L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 5:
				url = a7.d_2.e(8836739220529641342L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 6:
				url = a7.d_2.e(8836739126040360830L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 7:
				url = a7.d_2.e(8836739031551080318L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			case 8:
				url = a7.d_2.e(8836738859752388478L, new StringBuilder().append(parent.fragment.serverHost));
				break;
			default:
				url = a7.d_2.e(8836738687953696638L, new StringBuilder().append(parent.fragment.serverHost));
				break;
		}

		// Preview results go to HomeItemsListener, which fills previewItems and then sets the
		// pager adapter.
		JsonObjectRequest request = new JsonObjectRequest(url, new HomeItemsListener(parent.fragment),
				new EpisodeRetryListener(3,
						1000, parent.fragment, url));
		// requestQueue is created in onCreateView, which must have run before this runnable is
		// posted.
		parent.fragment.requestQueue.add(request);


		// Plain concatenation inserts no separator, so movieUrlPath must carry any leading slash.
		// A null path adds the text "null".
		String movieUrl = parent.fragment.serverHost + parent.fragment.movieUrlPath;
		System.out.println(StringDecoder.decode(8836738627824154494L) + movieUrl);
		JsonObjectRequest movieRequest = new JsonObjectRequest(movieUrl, new AppendResultsListener(parent.fragment),
				new AppendReloadErrorListener(3, 1000,
						parent.fragment, movieUrl));
		parent.fragment.requestQueue.add(movieRequest);


		String episodesUrl = parent.fragment.serverHost + parent.fragment.episodeUrlPath;
		System.out.println(StringDecoder.decode(8836738524744939390L) + episodesUrl);
		// Episode results go to SecondaryResultsListener, and 508 errors are retried by
		// PreviewRetryListener.
		JsonObjectRequest episodesRequest = new JsonObjectRequest(episodesUrl, new SecondaryResultsListener(parent.fragment),
				new PreviewRetryListener(3, 1000,
						parent.fragment, episodesUrl));
		parent.fragment.requestQueue.add(episodesRequest);
	}
}
