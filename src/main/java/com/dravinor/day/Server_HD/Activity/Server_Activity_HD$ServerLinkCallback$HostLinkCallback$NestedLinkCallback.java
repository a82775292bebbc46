package com.dravinor.day.Server_HD.Activity;

import app.network.callback.ResultListener;
import app.script.ChapterName;
import crypto.StringDecoder;
import imageloading.StringUtils;
import errors.ErrorInfo;

public final class Server_Activity_HD$ServerLinkCallback$HostLinkCallback$NestedLinkCallback implements ResultListener {
   public final Server_Activity_HD$ServerLinkCallback$HostLinkCallback this$1;

   public Server_Activity_HD$ServerLinkCallback$HostLinkCallback$NestedLinkCallback(Server_Activity_HD$ServerLinkCallback$HostLinkCallback hostLink) {
      this.this$1 = hostLink;
   }

   @Override
   public final void onResponse(String response) {
      Server_Activity_HD$ServerLinkCallback$HostLinkCallback hostLink = this.this$1;
      Server_Activity_HD.getSignature(hostLink.serverLink.this$0);
      ChapterName event = new ChapterName();
      event.name = StringDecoder.decode(8836877088979842942L);
      StringUtils.postEvent(event);
   }

   @Override
   public final void onResult(ErrorInfo error) {
   }
}
