package com.dravinor.day.Server_TO.Activity;

import app.network.callback.ResultListener;
import app.script.ChapterName;
import crypto.StringDecoder;
import errors.ErrorInfo;
import imageloading.StringUtils;

/**
 * Handles the reply to the request sent by RedirectCallback. The body is not parsed here; success
 * only posts an event.
 */
public final class Server_Activity_TO$PlayerUrlCallback$RedirectCallback$ResponseCallback implements ResultListener {
   public final Server_Activity_TO$PlayerUrlCallback$RedirectCallback outer;

   public Server_Activity_TO$PlayerUrlCallback$RedirectCallback$ResponseCallback(Server_Activity_TO$PlayerUrlCallback$RedirectCallback redirectCallback) {
      this.outer = redirectCallback;
   }

   @Override
   public final void onResponse(String response) {
      Server_Activity_TO$PlayerUrlCallback$RedirectCallback redirectCallback = this.outer;
      Server_Activity_TO.getBaseUrl(redirectCallback.outer.activity);
      String token = redirectCallback.outer.activity.token;
      long timestamp = System.currentTimeMillis() / 1000L;
      ChapterName event = new ChapterName();
      event.name = StringDecoder.decode(8836450212180293502L);
      StringUtils.postEvent(event);
   }

   /**
    * Failures are dropped, so no event is posted on error.
    */
   @Override
   public final void onResult(ErrorInfo errorInfo) {
   }
}
