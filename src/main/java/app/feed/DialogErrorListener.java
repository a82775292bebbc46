/*
 * Handles a failed LoadPageTask request by hiding both of its dialog's loading indicators and
 * printing the error; nextPage is untouched, so the next load asks for the same page.
 */
package app.feed;

import android.view.View;
import app.network.Response;
import app.network.VolleyError;

public final class DialogErrorListener implements Response.ErrorListener {
   public DialogErrorListener(SearchDialog.LoadPageTask task) {
      this.task = task;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      SearchDialog.LoadPageTask task = this.task;
      task.dialog.progressBar.setVisibility(View.GONE);
      task.dialog.spinKitView.setVisibility(View.GONE);
      error.printStackTrace();
   }

   public final SearchDialog.LoadPageTask task;
}
