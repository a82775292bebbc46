package com.dravinor.day.Server_HD.Activity;

public final class Server_Activity_HD$ServerLinkCallback$PlaylistCallback$HideLoadingRunnable implements Runnable {
   public final Server_Activity_HD$ServerLinkCallback$PlaylistCallback playlist;

   public Server_Activity_HD$ServerLinkCallback$PlaylistCallback$HideLoadingRunnable(Server_Activity_HD$ServerLinkCallback$PlaylistCallback playlist) {
      this.playlist = playlist;
   }

   @Override
   public final void run() {
      this.playlist.serverLink.this$0.loadingView.setVisibility(8);
   }
}
