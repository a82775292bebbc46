/*
 * Parses an info page for Info_Activity_PM. onResponse selects two sections with Jsoup and writes
 * a domain, an episode title, six names and six links onto activity fields, then posts
 * UpdateInfoViewsRunnable to show them. onFailure re-sends the same request through the shared
 * client and counter, and once that counter reaches 3 posts ShowInfoContentRunnable instead.
 */
package app.anime.fetch;

import android.util.Log;

import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;

import java.io.IOException;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoResponseCallback implements Callback {
	public final Info_Activity_PM activity;
	/**
	 * A one-element array shared by every re-send of this callback, so the limit counts all
	 * attempts together.
	 */
	public final int[] retries;
	public final cg.u_2 client;
	public final cg.w_2 request;

	public InfoResponseCallback(Info_Activity_PM activity, int[] retries, cg.u_2 client, cg.w_2 request) {
		this.activity = activity;
		this.retries = retries;
		this.client = client;
		this.request = request;
	}

	@Override
	public void onResponse(Call call, Response response) {
		try {
			if (response.isSuccessful()) {
				String body = response.body().string();
				Document doc = Jsoup.parse(body);
				// Each later lookup starts from one of these two selections, mainSection or
				// titleSection.
				Elements mainSection = doc.select(StringDecoder.decode(8836633036053182334L));
				Elements titleSection = doc.select(StringDecoder.decode(8836632993103509374L));
				// Elements.text() joins the text of every matched element with spaces, so several
				// matches give one combined string.
				activity.domain = mainSection.select(StringDecoder.decode(8836632902909196158L))
						.select(StringDecoder.decode(8836632859959523198L))
						.text();
				activity.episodeTitle = titleSection.select(StringDecoder.decode(8836632851369588606L))
						.select(StringDecoder.decode(8836632791240046462L))
						.text();
				String debugMessage = StringDecoder.decode(8836632782650111870L);
				System.out.println(debugMessage + activity.episodeTitle);

				// Each select runs over all elements of the previous selection, so eq(0) picks the
				// first match of the whole chain, not the first child of each parent.
				activity.nameOne = mainSection.select(StringDecoder.decode(8836632756880308094L))
						.select(StringDecoder.decode(8836632670980962174L))
						.select(StringDecoder.decode(8836632589376583550L))
						.eq(0)
						.text();

				String selector4 = StringDecoder.decode(8836632576491681662L);
				String selector5 = StringDecoder.decode(8836632490592335742L);
				String selector6 = StringDecoder.decode(8836632408987957118L);
				// Same three-step chain as nameOne with index 1; nameN uses index N-1, so nameSix
				// uses 5.
				activity.nameTwo = mainSection.select(selector4).select(selector5).select(selector6).eq(1).text();
				String selector7 = StringDecoder.decode(8836632396103055230L);
				String selector8 = StringDecoder.decode(8836632310203709310L);
				String selector9 = StringDecoder.decode(8836632228599330686L);
				activity.nameThree = mainSection.select(selector7).select(selector8).select(selector9).eq(2).text();
				String selector10 = StringDecoder.decode(8836632215714428798L);
				String selector11 = StringDecoder.decode(8836632129815082878L);
				String selector12 = StringDecoder.decode(8836632048210704254L);
				activity.nameFour = mainSection.select(selector10).select(selector11).select(selector12).eq(3).text();
				String selector13 = StringDecoder.decode(8836632035325802366L);
				String selector14 = StringDecoder.decode(8836631949426456446L);
				String selector15 = StringDecoder.decode(8836631867822077822L);
				// When the chain has fewer matches than the index, eq returns an empty selection
				// and text() gives "", so the field is set to "" rather than left unchanged.
				activity.nameFive = mainSection.select(selector13).select(selector14).select(selector15).eq(4).text();
				String selector16 = StringDecoder.decode(8836631854937175934L);
				String selector17 = StringDecoder.decode(8836631769037830014L);
				String selector18 = StringDecoder.decode(8836631687433451390L);
				activity.nameSix = mainSection.select(selector16).select(selector17).select(selector18).eq(5).text();

				// Log the first four names
				Log.d(StringDecoder.decode(8836631674548549502L), activity.nameOne);
				Log.d(StringDecoder.decode(8836631648778745726L), activity.nameTwo);
				Log.d(StringDecoder.decode(8836631623008941950L), activity.nameThree);
				Log.d(StringDecoder.decode(8836631597239138174L), activity.nameFour);

				String selector19 = StringDecoder.decode(8836631571469334398L);
				String selector20 = StringDecoder.decode(8836631485569988478L);
				String selector21 = StringDecoder.decode(8836631403965609854L);
				String selector22 = StringDecoder.decode(8836631391080707966L);
				// Unlike the names, eq picks one match before the fourth selector runs, so only
				// the descendants of that one element supply the text.
				activity.linkOne = mainSection.select(selector19).select(selector20).select(selector21).eq(0).select(selector22).text();
				String selector23 = StringDecoder.decode(8836631382490773374L);
				String selector24 = StringDecoder.decode(8836631296591427454L);
				String selector25 = StringDecoder.decode(8836631214987048830L);
				String selector26 = StringDecoder.decode(8836631202102146942L);
				activity.linkTwo = mainSection.select(selector23).select(selector24).select(selector25).eq(1).select(selector26).text();

				String selector27 = StringDecoder.decode(8836631193512212350L);
				String selector28 = StringDecoder.decode(8836631107612866430L);
				String selector29 = StringDecoder.decode(8836631026008487806L);
				String selector30 = StringDecoder.decode(8836631013123585918L);
				activity.linkThree = mainSection.select(selector27).select(selector28).select(selector29).eq(2).select(selector30).text();

				String selector31 = StringDecoder.decode(8836631004533651326L);
				String selector32 = StringDecoder.decode(8836630918634305406L);
				String selector33 = StringDecoder.decode(8836630837029926782L);
				String selector34 = StringDecoder.decode(8836630824145024894L);
				activity.linkFour = mainSection.select(selector31).select(selector32).select(selector33).eq(3).select(selector34).text();

				String selector35 = StringDecoder.decode(8836630815555090302L);
				String selector36 = StringDecoder.decode(8836630729655744382L);
				String selector37 = StringDecoder.decode(8836630648051365758L);
				String selector38 = StringDecoder.decode(8836630635166463870L);
				activity.linkFive = mainSection.select(selector35).select(selector36).select(selector37).eq(4).select(selector38).text();

				String selector39 = StringDecoder.decode(8836630626576529278L);
				String selector40 = StringDecoder.decode(8836630540677183358L);
				String selector41 = StringDecoder.decode(8836630459072804734L);
				String selector42 = StringDecoder.decode(8836630446187902846L);
				// linkN uses index N-1, the same scheme as the names.
				activity.linkSix = mainSection.select(selector39).select(selector40).select(selector41).eq(5).select(selector42).text();

				// Posted only after every field is assigned, so the runnable reads a complete set.
				activity.runOnUiThread(new UpdateInfoViewsRunnable(this));
			} else {
				// A non-success status closes the body and posts nothing; there is no retry here.
				response.body().close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Call call, IOException e) {
		e.printStackTrace();
		// Starting from 0, this allows three re-sends after the first failure; the fourth failure
		// shows the content instead.
		if (retries[0] < 3) {
			retries[0]++;
			client.b(request).f(this);
		} else {
			activity.runOnUiThread(new ShowInfoContentRunnable(this));
		}
	}
}
