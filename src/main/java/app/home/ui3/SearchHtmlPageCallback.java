package app.home.ui3;

import java.io.IOException;

import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The search sheet's first request (SearchDialogFragment): the search address, then the first
 * page (StartLoadTaskRunnable). The site's answer is nowhere in the tree: its plainest form is a
 * JSON object with the sheet's fields (urlPrefix, extraText). A failed call is sent again while
 * the shared counter is under 3.
 */
public final class SearchHtmlPageCallback implements Callback {
   public final SearchDialogFragment fragment;
   public final int[] attempts;
   public final cg.u_2 client;
   public final cg.w_2 request;

   public SearchHtmlPageCallback(SearchDialogFragment fragment, int[] attempts, cg.u_2 client, cg.w_2 request) {
      this.fragment = fragment;
      this.attempts = attempts;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onResponse(Call httpCall, Response response) {
      try {
         if (response.isSuccessful() && fragment.getActivity() != null) {
            JSONObject page = new JSONObject(response.body().string());
            fragment.urlPrefix = page.optString("urlPrefix");
            fragment.extraText = page.optString("extraText");
            fragment.getActivity().runOnUiThread(new StartLoadTaskRunnable(this));
         } else {
            response.body().close();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onFailure(Call httpCall, IOException e) {
      e.printStackTrace();
      if (attempts[0] < 3) {
         attempts[0]++;
         client.b(request).f(this);
      }
   }
}
