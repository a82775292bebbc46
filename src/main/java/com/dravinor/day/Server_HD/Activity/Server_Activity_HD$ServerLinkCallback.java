package com.dravinor.day.Server_HD.Activity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

import app.network.callback.ResultListener;
import app.network2.HttpRequest;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import imageloading.StringUtils;
import errors.ErrorInfo;
import request.RequestHelper;

public final class Server_Activity_HD$ServerLinkCallback implements ResultListener {
   public final String serverName;
   public final String serverType;
   public final Server_Activity_HD this$0;
   public final String url;

   public Server_Activity_HD$ServerLinkCallback(Server_Activity_HD activity, String url, String serverName, String serverType) {
      this.this$0 = activity;
      this.url = url;
      this.serverName = serverName;
      this.serverType = serverType;
   }

   @Override
   public final void onResponse(String response) {
      String pageUrl = this.url;
      Server_Activity_HD activity = this.this$0;
      boolean hostMode = activity.hostMode;
      String userAgent = activity.userAgent;
      if (hostMode) {
         // The page links to another host; load that host's root page first
         Matcher matcher = StringUtils.findMatcher(8836876440439781246L, response);
         if (matcher.find()) {
            try {
               String prefix = StringDecoder.decode(8836876354540435326L);
               String link = matcher.group(1);
               String hostUrl = prefix + new URL(link).getHost();
               HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(hostUrl);
               builder.userAgent = userAgent;
               new HttpRequest<>(builder).execute(new Server_Activity_HD$ServerLinkCallback$HostLinkCallback(this));
            } catch (MalformedURLException e) {
               e.printStackTrace();
            }
         }
      } else {
         Matcher matcher = StringUtils.findMatcher(8836876315885729662L, response);
         if (matcher.find()) {
            try {
               activity.sourceUrl = StringDecoder.decode(8836876135497103230L) + new URL(pageUrl).getHost() + matcher.group(1);
               System.out.println(StringDecoder.decode(8836876096842397566L) + activity.sourceUrl);
               System.out.println(StringDecoder.decode(8836876066777626494L) + matcher.group(1));
            } catch (MalformedURLException e) {
               e.printStackTrace();
            }

            Matcher keyMatcher = StringUtils.findMatcher(8836876019532986238L, response);
            if (keyMatcher.find()) {
               System.out.println(StringDecoder.decode(8836875779014817662L) + keyMatcher.group(1));
               activity.videoKey = keyMatcher.group(1);
               String requestUrl = activity.sourceUrl;
               HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
               builder.userAgent = userAgent;
               RequestHelper.addHeader(8836875624395995006L, builder, MiscUtils.reportEntry(8836875731770177406L, builder, pageUrl, 8836875697410439038L), builder)
                     .execute(new Server_Activity_HD$ServerLinkCallback$PlaylistCallback(this));
            }
         }
      }
   }

   @Override
   public final void onResult(ErrorInfo error) {
      this.this$0.runOnUiThread(new Server_Activity_HD$ServerLinkCallback$HideLoadingRunnable(this));
   }
}
