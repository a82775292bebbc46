/*
 * Reads a server page for Server_Activity_BM and follows each Base64 encoded address found in it.
 * An address containing activity.pageMarker starts a further request handled by ItemListCallback.
 * An address containing streamMarker is adjusted and handed to Server_Activity_BM.loadSource. Both
 * markers are the ones ServerListCallback stored from the last element of its array. Failures
 * resend and then post ServerListErrorRunnable.
 */
package app.anime.loader4;

import android.util.Base64;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_BM.Activity.Server_Activity_BM;

import crypto.StringDecoder;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerCallback implements Callback {
  public final Server_Activity_BM activity;
  
  /**
   * Starting from 0, three resends are made before the fourth failure posts
   * ServerListErrorRunnable.
   */
  public final int[] attempts;
  
  public final u_2 client;
  
  public final w_2 request;
  
  public ServerCallback(Server_Activity_BM activity, int[] attempts, u_2 client, w_2 request) {
    this.activity = activity;
    this.attempts = attempts;
    this.client = client;
    this.request = request;
  }
  
  @Override
  public final void onFailure(Call call, IOException exception) {
    exception.printStackTrace();
    int[] arrayOfInt = this.attempts;
    int i = arrayOfInt[0];
    // Resends the same request up to three times before showing the error state.
    if (i < 3) {
      arrayOfInt[0] = i + 1;
      this.client.b(this.request).f(this);
      return;
    } 
    ServerListErrorRunnable serverListErrorRunnable = new ServerListErrorRunnable(this, exception);
    this.activity.runOnUiThread(serverListErrorRunnable);
  }
  
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        String responseBody = response.body().string();
        // Each select searches inside the matches of the one before, so only elements reached
        // through all four selectors are read.
        Elements playerSetup = Jsoup.parse(responseBody).select(StringDecoder.decode(8837167815316109182L))
            .select(StringDecoder.decode(8837167574797940606L))
            .select(StringDecoder.decode(8837167411589183358L))
            .select(StringDecoder.decode(8837167355754608510L));
        int j = playerSetup.size();
        int i = 0;
        while (true) {
          if (i < j) {
            // Each matched element holds a Base64 encoded address.
            String servers = playerSetup.eq(i).attr(StringDecoder.decode(8837167325689837438L));
            System.out.println(StringDecoder.decode(8837167287035131774L) + servers);
            // A malformed value throws IllegalArgumentException, which
            // ends the whole loop in the outer catch.
            byte[] decodedBytes = Base64.decode(servers, Base64.DEFAULT);
            servers = new String(decodedBytes, StandardCharsets.UTF_8);
            System.out.println(StringDecoder.decode(8837167248380426110L) + servers);
            // The page marker is tested first; an address containing both markers takes only this
            // branch, and an address with neither is skipped.
            if (servers.contains(this.activity.pageMarker)) {
              u_2 client = new u_2();
              w_2.a_2 httpReq = new w_2.a_2();
              httpReq.e(servers);
              w_2 request = httpReq.b();
              // Each followed address gets its own client and counter, so resends are counted per
              // address.
              int[] attempt = { 0 };
              ItemListCallback serverCallback = new ItemListCallback(this.activity, attempt, client, request);
              client.b(request).f(serverCallback);
            } else if (servers.contains(this.activity.streamMarker)) {
              // String.replace swaps every occurrence literally, unlike a regular expression
              // replacement.
              servers = servers.replace(StringDecoder.decode(8837167171071014782L), StringDecoder.decode(8837167141006243710L));
              PrintStream out;
              String message;
              // The decoded prefix is added only when neither decoded substring is present;
              // otherwise the address is passed on as it is.
              if (!servers.contains(StringDecoder.decode(8837167136711276414L)) && !servers.contains(StringDecoder.decode(8837167110941472638L))) {
                servers = StringDecoder.decode(8837167033632061310L) + servers;
                out = System.out;
                message = StringDecoder.decode(8837167003567290238L) + servers;
              } else {
                out = System.out;
                message = StringDecoder.decode(8837167089466636158L) + servers;
              } 
              out.println(message);
              Server_Activity_BM.loadSource(this.activity, servers);
            } 
            i++;
            continue;
          } 
          break;
        } 
      } else {
        response.body().close();
      } 
      // Posted after the loop only when no exception ended it; the runnable has no effect.
      EmptyRunnable emptyRunnable = new EmptyRunnable();
      this.activity.runOnUiThread(emptyRunnable);
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
}
