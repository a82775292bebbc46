/*
 * Runs on the UI thread after HomeItemsListener fills previewItems. It sets a new
 * PreviewPagerAdapter on the preview ViewPager, then posts a runnable that starts FetchDataTask.
 * Exceptions, such as requireContext() on a detached fragment, are logged and end this step.
 */
package app.home5;

import browse.PreviewPagerAdapter;

public final class SetAdapterRunnable implements Runnable {

	public final HomeItemsListener parser;

	public SetAdapterRunnable(HomeItemsListener parser) {
		this.parser = parser;
	}

	@Override
	public final void run() {
		try {
			if (parser.fragment.getActivity() != null) {
				p1.a_2 mAdapter = new PreviewPagerAdapter(parser.fragment.requireContext(),
						parser.fragment.previewItems);
				parser.fragment.previewViewPager.setAdapter(mAdapter);
				mAdapter.g();
				if (parser.fragment.getActivity() != null) {
					Runnable aRunnable = new Runnable() {
						@Override
						public void run() {
							// A new task is created each time, because an AsyncTask instance can
							// execute only once.
							parser.fragment.new FetchDataTask().execute();
						}
					};
					parser.fragment.getActivity().runOnUiThread(aRunnable);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
