package com.dravinor.day.Server_HD.Activity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

import app.network.callback.ResultListener;
import app.network2.HttpRequest;
import crypto.StringDecoder;
import imageloading.StringUtils;
import errors.ErrorInfo;
import util.DisplayUtils;

public final class Server_Activity_HD$ServerLinkCallback$HostLinkCallback implements ResultListener {
   public final Server_Activity_HD$ServerLinkCallback serverLink;

   public Server_Activity_HD$ServerLinkCallback$HostLinkCallback(Server_Activity_HD$ServerLinkCallback serverLink) {
      this.serverLink = serverLink;
   }

   @Override
   public final void onResponse(String response) {
      Server_Activity_HD$ServerLinkCallback serverLink = this.serverLink;
      Matcher matcher = StringUtils.findMatcher(8836877058915071870L, response);
      if (matcher.find()) {
         try {
            Server_Activity_HD activity = serverLink.this$0;
            String prefix = StringDecoder.decode(8836876878526445438L);
            activity.sourceUrl = prefix + new URL(serverLink.url).getHost() + matcher.group(1);
         } catch (MalformedURLException e) {
            e.printStackTrace();
         }

         Matcher keyMatcher = StringUtils.findMatcher(8836876839871739774L, response);
         if (keyMatcher.find()) {
            serverLink.this$0.videoKey = keyMatcher.group(1);
            Server_Activity_HD activity = serverLink.this$0;
            String requestUrl = activity.sourceUrl;
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(requestUrl);
            builder.userAgent = activity.userAgent;
            DisplayUtils.addHeader(builder, StringDecoder.decode(8836876711022720894L), serverLink.url, builder)
                  .execute(new Server_Activity_HD$ServerLinkCallback$HostLinkCallback$NestedLinkCallback(this));
         }
      }
   }

   @Override
   public final void onResult(ErrorInfo error) {
   }
}
