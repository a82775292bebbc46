/*
 * Click handler that builds an Intent for ListActivityJson_KM from the fragment's serverHost and
 * serverUrl and starts it from the fragment's activity. It reads those fields at click time, so
 * the latest settings response decides the target.
 */
package app.home5;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_KM.Activity.ListActivityJson_KM;
import crypto.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {

	public final ContentCallback parent;

	public SeriesClickListener(ContentCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View clickview) {
		// Needs the fragment attached, since getActivity() supplies the context and starts the activity.
		Intent intent = new Intent(parent.fragment.getActivity(), ListActivityJson_KM.class);

		String key = StringDecoder.decode(8836743944993666942L);
		u0_2.j(new StringBuilder(), parent.fragment.serverHost, 8836743902043993982L, intent, key);
		String path = a3.z.e(8836743734540269438L, intent, StringDecoder.decode(8836743760310073214L),
				8836743691590596478L);
		// The string returned by the call above is used as the extra name under which serverUrl is
		// passed.
		intent.putExtra(path, parent.fragment.serverUrl);
		parent.fragment.getActivity().startActivity(intent);
	}
}
