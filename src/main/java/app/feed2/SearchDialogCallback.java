/*
 * OkHttp callback that scrapes an HTML search page for SearchDialogFragment. It parses the body
 * with Jsoup and selects a set of elements. For each index it pulls a link attribute, a title
 * text, a second text and a filter attribute, and adds an AnimeItem to the fragment's items when
 * the filter matches. After each index it removes from items every entry whose title or url
 * contains one of three markers. Both success and non-success end by posting ServerPageUpdateTask
 * to the UI thread; a network failure or a caught exception posts ServerFallbackTask instead, and
 * each post happens only while the fragment has an activity.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;

import app.model.AnimeItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchDialogCallback implements Callback {
  public final SearchDialogFragment fragment;

  public SearchDialogCallback(SearchDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    SearchDialogFragment fragment = this.fragment;
    if (fragment.getActivity() != null) {
      ServerFallbackTask task = new ServerFallbackTask(this);
      fragment.getActivity().runOnUiThread(task);
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    // If isSuccessful itself throws, nothing is posted, so the dialog's spinners stay as they are.
    boolean successful;
    try {
      successful = response.isSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    SearchDialogFragment fragment = this.fragment;
    try {
      if (successful) {
        Document document = Jsoup.parse(response.body().string());
        String selector =
            crypto.StringDecoder.decode(8836934474037884798L);
        Elements images = document.select(selector);
        int size = images.size();
        Log.d(
            crypto.StringDecoder.decode(8836934272174421886L),
            crypto.StringDecoder.decode(8836934254994552702L) + document);
        Log.d(
            crypto.StringDecoder.decode(8836934229224748926L),
            crypto.StringDecoder.decode(8836934207749912446L) + images);
        Log.d(
            crypto.StringDecoder.decode(8836934177685141374L),
            crypto.StringDecoder.decode(8836934156210304894L) + size);
        // The loop bound is the number of outer elements, but each field is picked by index from a
        // nested selection. When a nested selection has fewer matches, eq returns an empty set,
        // and that field comes back empty instead of throwing.
        for (int index = 0; index < size; index++) {
          String prefixLink =
              images.select(crypto.StringDecoder.decode(8836934151915337598L))
                  .select(crypto.StringDecoder.decode(8836934100375730046L))
                  .eq(index)
                  .attr(crypto.StringDecoder.decode(8836934083195860862L));
          // The prefix and replacement apply only when the fragment's imageUrl lacks the marker,
          // so one imageUrl decides the form of every link on this page.
          if (prefixLink != null && !fragment.imageUrl.contains(
              crypto.StringDecoder.decode(8836934044541155198L))) {
            prefixLink =
                crypto.StringDecoder.decode(8836933997296514942L)
                    + prefixLink.replace(
                        crypto.StringDecoder.decode(8836933941461940094L),
                        crypto.StringDecoder.decode(8836933902807234430L));
          }
          String titleUrl =
              images.select(crypto.StringDecoder.decode(8836933898512267134L))
                  .select(crypto.StringDecoder.decode(8836933846972659582L))
                  .select(crypto.StringDecoder.decode(8836933786843117438L))
                  .eq(index)
                  .text()
                  .replaceFirst(
                      crypto.StringDecoder.decode(8836933756778346366L),
                      crypto.StringDecoder.decode(8836933383116191614L));
          String prefixTitle =
              images.select(crypto.StringDecoder.decode(8836933378821224318L))
                  .select(crypto.StringDecoder.decode(8836933327281616766L))
                  .select(crypto.StringDecoder.decode(8836933267152074622L))
                  .eq(index)
                  .text();
          String ratioString =
              images.select(crypto.StringDecoder.decode(8836933219907434366L))
                  .select(crypto.StringDecoder.decode(8836933168367826814L))
                  .eq(index)
                  .attr(crypto.StringDecoder.decode(8836933159777892222L));
          Log.d(crypto.StringDecoder.decode(8836933138303055742L), ratioString);
          // An element is kept when its filter attribute contains any of three markers or its
          // second text contains a fourth; the second text is used only for this test.
          if (ratioString.contains(crypto.StringDecoder.decode(8836933108238284670L))
              || ratioString.contains(crypto.StringDecoder.decode(8836933073878546302L))
              || ratioString.contains(crypto.StringDecoder.decode(8836933009454036862L))
              || prefixTitle.contains(crypto.StringDecoder.decode(8836932949324494718L))) {
            AnimeItem displayItem =
                new AnimeItem(prefixLink, titleUrl, ratioString);
            fragment.items.add(displayItem);
            Log.d(
                crypto.StringDecoder.decode(8836932910669789054L),
                crypto.StringDecoder.decode(8836932884899985278L)
                    + prefixLink
                    + crypto.StringDecoder.decode(8836932859130181502L)
                    + titleUrl);
          }
          // The removal pass runs inside the outer loop and rescans the whole list after every
          // index, so items kept earlier, including ones from previous responses, are filtered
          // too. Removing through the iterator avoids ConcurrentModificationException.
          Iterator<AnimeItem> iterator = fragment.items.iterator();
          while (iterator.hasNext()) {
            AnimeItem item = iterator.next();
            if (!item.title.contains(crypto.StringDecoder.decode(8836932811885541246L))
                && !item.title.contains(crypto.StringDecoder.decode(8836932700216391550L))
                && !item.url.contains(crypto.StringDecoder.decode(8836932571367372670L))) {
              continue;
            }
            iterator.remove();
          }
        }
      } else {
        // Closes the unread body; control still reaches the page update below, so the spinners are
        // hidden and the page bookkeeping advances.
        response.body().close();
      }
      if (fragment.getActivity() != null) {
        ServerPageUpdateTask pageTask =
            new ServerPageUpdateTask(this);
        fragment.getActivity().runOnUiThread(pageTask);
      }
    } catch (Exception e) {
      // Any exception, including one raised partway through parsing, leaves the items added so far
      // in place and shows the fallback instead of the page update.
      e.printStackTrace();
      if (fragment.getActivity() != null) {
        ServerFallbackTask task = new ServerFallbackTask(this);
        fragment.getActivity().runOnUiThread(task);
      }
    }
  }
}
