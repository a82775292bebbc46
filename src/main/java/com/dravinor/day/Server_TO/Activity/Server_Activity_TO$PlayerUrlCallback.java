package com.dravinor.day.Server_TO.Activity;

import app.network.callback.ResultListener;
import app.network2.HttpRequest;
import crypto.StringDecoder;
import errors.ErrorInfo;
import imageloading.StringUtils;
import util.DisplayUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

/**
 * Handles the episode page reply and picks one of two paths by activity.useRedirect: through the
 * player host, or straight to the server.
 */
public final class Server_Activity_TO$PlayerUrlCallback implements ResultListener {
   public final Server_Activity_TO activity;
   public final String title;
   public final String url;

   public Server_Activity_TO$PlayerUrlCallback(Server_Activity_TO activity, String url, String title) {
      this.activity = activity;
      this.url = url;
      this.title = title;
   }

   @Override
   public final void onResponse(String response) {
      String pageUrl = this.url;
      Server_Activity_TO activity = this.activity;
      // These fields are read once here, so both branches use the same referer and page URL.
      boolean useRedirect = activity.useRedirect;
      String referer = activity.referer;
      if (useRedirect) {
         Matcher matcher = StringUtils.findMatcher(8836449628064741246L, response);
         if (matcher.find()) {
            try {
               String prefix = StringDecoder.decode(8836449542165395326L);
               String playerUrl = matcher.group(1);
               // Only the host of the matched player URL is kept; its path and query are dropped.
               String hostUrl = prefix + new URL(playerUrl).getHost();
               HttpRequest.Builder builder = new HttpRequest.Builder<>(hostUrl);
               builder.referer = referer;
               new HttpRequest<>(builder).enqueue(new Server_Activity_TO$PlayerUrlCallback$RedirectCallback(this));
            } catch (MalformedURLException e) {
               e.printStackTrace();
            }
         }
      } else {
         Matcher matcher = StringUtils.findMatcher(8836449503510689662L, response);
         if (matcher.find()) {
            try {
               // Unlike the redirect path, the host here comes from the page URL and the path from
               // the regex capture.
               activity.serverUrl = StringDecoder.decode(8836449323122063230L) + new URL(pageUrl).getHost() + matcher.group(1);
            } catch (MalformedURLException e) {
               e.printStackTrace();
            }

            Matcher tokenMatcher = StringUtils.findMatcher(8836449284467357566L, response);
            // The token lookup runs even if building serverUrl failed, in which case serverUrl
            // keeps its earlier value.
            if (tokenMatcher.find()) {
               activity.token = tokenMatcher.group(1);
               String serverUrl = activity.serverUrl;
               HttpRequest.Builder builder = new HttpRequest.Builder<>(serverUrl);
               builder.referer = referer;
               // The reply goes to ListLoadCallback, which adds the list entry.
               DisplayUtils.sendRequestById(8836449043949188990L, builder, pageUrl, builder).enqueue(new Server_Activity_TO$PlayerUrlCallback$ListLoadCallback(this));
            }
         }
      }
   }

   /**
    * Only request errors hide the progress bar here. A reply with no regex match leaves it
    * showing.
    */
   @Override
   public final void onResult(ErrorInfo errorInfo) {
      Server_Activity_TO$PlayerUrlCallback$HideProgressRunnable hideProgress = new Server_Activity_TO$PlayerUrlCallback$HideProgressRunnable(this);
      this.activity.runOnUiThread(hideProgress);
   }
}
