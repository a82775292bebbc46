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
 * Second step of the redirect path. It parses the player host page for a server path and a token,
 * then sends one more request.
 */
public final class Server_Activity_TO$PlayerUrlCallback$RedirectCallback implements ResultListener {
   public final Server_Activity_TO$PlayerUrlCallback outer;

   public Server_Activity_TO$PlayerUrlCallback$RedirectCallback(Server_Activity_TO$PlayerUrlCallback playerUrlCallback) {
      this.outer = playerUrlCallback;
   }

   @Override
   public final void onResponse(String response) {
      Server_Activity_TO$PlayerUrlCallback playerUrlCallback = this.outer;
      Matcher matcher = StringUtils.findMatcher(8836450182115522430L, response);
      if (matcher.find()) {
         try {
            Server_Activity_TO activity = playerUrlCallback.activity;
            String prefix = StringDecoder.decode(8836450001726895998L);
            String pageUrl = playerUrlCallback.url;
            // serverUrl is the decoded prefix, then the host of the original page URL, then
            // capture group 1. The path comes from this response, but the host comes from
            // playerUrlCallback.url.
            activity.serverUrl = prefix + new URL(pageUrl).getHost() + matcher.group(1);
         } catch (MalformedURLException e) {
            e.printStackTrace();
         }

         // The token is searched only after the first pattern matched. Without a token, no further
         // request is sent.
         Matcher tokenMatcher = StringUtils.findMatcher(8836449963072190334L, response);
         if (tokenMatcher.find()) {
            playerUrlCallback.activity.token = tokenMatcher.group(1);
            Server_Activity_TO activity = playerUrlCallback.activity;
            String serverUrl = activity.serverUrl;
            HttpRequest.Builder builder = new HttpRequest.Builder<>(serverUrl);
            builder.referer = activity.referer;
            // The request carries the activity referer and the original page URL, and its reply
            // goes to ResponseCallback.
            DisplayUtils.sendRequest(builder, StringDecoder.decode(8836449834223171454L), playerUrlCallback.url, builder).enqueue(new Server_Activity_TO$PlayerUrlCallback$RedirectCallback$ResponseCallback(this));
         }
      }
   }

   @Override
   public final void onResult(ErrorInfo errorInfo) {
   }
}
