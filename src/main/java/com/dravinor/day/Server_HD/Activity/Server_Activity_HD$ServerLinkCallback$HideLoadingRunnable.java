package com.dravinor.day.Server_HD.Activity;

public final class Server_Activity_HD$ServerLinkCallback$HideLoadingRunnable implements Runnable {
   public final Server_Activity_HD$ServerLinkCallback serverLink;

   public Server_Activity_HD$ServerLinkCallback$HideLoadingRunnable(Server_Activity_HD$ServerLinkCallback serverLink) {
      this.serverLink = serverLink;
   }

   @Override
   public final void run() {
      this.serverLink.this$0.loadingView.setVisibility(8);
   }
}
