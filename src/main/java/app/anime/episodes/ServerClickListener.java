/*
 * Starts an external video player for one ServerAdapter row and picks the extras by the row's type
 * code. The codes are tested as substrings in a fixed order (FM, MP, FU, ED, SG, KD, CO, CA, SO,
 * then a default), and the first match wins. Each branch first asks ServerAdapter whether the
 * player is installed. If it is, a one-second debounce on the adapter's shared lastClickTime runs,
 * then the intent is built with IntentFactory and started from the adapter's context. When the
 * install check fails, control leaves the chain and reaches the install dialog.
 */
package app.anime.episodes;

import util.IntentFactory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    /**
     * Stores the index, not the item, and the item is fetched from adapter.items on each tap, so a
     * tap acts on whatever sits at this index at that moment; index must be within the list then.
     */
    public final int index;

    @Override
    public final void onClick(View v) {
        // Assumes the tapped view lives in a BaseActivity; any other context fails this cast. This
        // context is used for the install check and the dialog, while startActivity uses
        // adapter.context.
        BaseActivity context = (BaseActivity) v.getContext();
        // Order matters because contains() tests substrings: a type holding both FM and MP takes
        // this branch and never the MP one.
        boolean matched = adapter.items.get(index).type.contains("FM");
        if (matched) {
            // matched is reused: from here on it means the player check passed, and false drops
            // through to the dialog after the chain.
            matched = ServerAdapter.isVideoPowerInstalled(context);
            if (matched) {
                // elapsedRealtime counts from boot and does not jump when the wall clock is
                // changed, so the gap measures real time between taps.
                long currentTime = SystemClock.elapsedRealtime();
                // lastClickTime belongs to the adapter, so the one-second window covers taps on
                // every row, not just this one. Ignored taps do not move it: with lastClickTime
                // 5000, a tap at 5800 (gap 800) is ignored, while one at 6200 (gap 1200) launches
                // and sets it to 6200.
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;
                    // The extras below are what the started player receives, so key names and
                    // values have to match what that side reads.
                    Intent i = IntentFactory.newIntent("video.power");
                    i.putExtra("uri", adapter.items.get(index).uri);
                    i.putExtra("name", adapter.items.get(index).name);
                    i.putExtra("eps", adapter.items.get(index).eps);
                    i.putExtra("save", adapter.items.get(index).save);
                    i.putExtra("referer", adapter.items.get(index).referer);
                    // This code sends the referer value as origin too; FU, ED, SG and KD do the
                    // same, while MP, CO, CA, SO and the default send no origin.
                    i.putExtra("origin", adapter.items.get(index).referer);
                    // The check value names the source for this code; MP, FU, ED, SG and KD each
                    // send their own, while CO and CA use a separate key instead.
                    i.putExtra("check", "filemoon");
                    // Removes the "|black" marker and sends background "black" as its own extra,
                    // so "sub.vtt|black" becomes "sub.vtt"; subtitle must be non-null here and in
                    // every branch that calls replace.
                    i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                    i.putExtra("background", "black");
                    // Started from the adapter's context, not the tapped view's; every branch does
                    // the same.
                    adapter.context.startActivity(i);
                }

                // Returns whether or not the debounce let the launch through, so a debounced tap
                // never reaches the install dialog.
                return;
            }
        } else {
            // MP matches FM except for check "mp" and no origin extra.
            matched = adapter.items.get(index).type.contains("MP");
            if (matched) {
                // Each branch repeats the install check, so a matched code without the player
                // still ends at the dialog below.
                matched = ServerAdapter.isVideoPowerInstalled(context);
                if (matched) {
                    long currentTime = SystemClock.elapsedRealtime();
                    if (currentTime - adapter.lastClickTime > 1000) {
                        adapter.lastClickTime = currentTime;
                        Intent i = IntentFactory.newIntent("video.power");
                        i.putExtra("uri", adapter.items.get(index).uri);
                        i.putExtra("name", adapter.items.get(index).name);
                        i.putExtra("eps", adapter.items.get(index).eps);
                        i.putExtra("save", adapter.items.get(index).save);
                        i.putExtra("check", "mp");
                        i.putExtra("referer", adapter.items.get(index).referer);
                        i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                        i.putExtra("background", "black");
                        adapter.context.startActivity(i);
                    }

                    return;
                }
            } else {
                // FU matches FM except for check "fileupload"; putting origin before referer makes
                // no difference to the extras.
                matched = adapter.items.get(index).type.contains("FU");
                if (matched) {
                    matched = ServerAdapter.isVideoPowerInstalled(context);
                    if (matched) {
                        long currentTime = SystemClock.elapsedRealtime();
                        if (currentTime - adapter.lastClickTime > 1000) {
                            adapter.lastClickTime = currentTime;
                            Intent i = IntentFactory.newIntent("video.power");
                            i.putExtra("uri", adapter.items.get(index).uri);
                            i.putExtra("name", adapter.items.get(index).name);
                            i.putExtra("eps", adapter.items.get(index).eps);
                            i.putExtra("save", adapter.items.get(index).save);
                            i.putExtra("check", "fileupload");
                            i.putExtra("origin", adapter.items.get(index).referer);
                            i.putExtra("referer", adapter.items.get(index).referer);
                            i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                            i.putExtra("background", "black");
                            adapter.context.startActivity(i);
                        }

                        return;
                    }
                } else {
                    // ED matches FM with check "arabseed".
                    matched = adapter.items.get(index).type.contains("ED");
                    if (matched) {
                        matched = ServerAdapter.isVideoPowerInstalled(context);
                        if (matched) {
                            long currentTime = SystemClock.elapsedRealtime();
                            if (currentTime - adapter.lastClickTime > 1000) {
                                adapter.lastClickTime = currentTime;
                                Intent i = IntentFactory.newIntent("video.power");
                                i.putExtra("uri", adapter.items.get(index).uri);
                                i.putExtra("name", adapter.items.get(index).name);
                                i.putExtra("eps", adapter.items.get(index).eps);
                                i.putExtra("save", adapter.items.get(index).save);
                                i.putExtra("check", "arabseed");
                                i.putExtra("referer", adapter.items.get(index).referer);
                                i.putExtra("origin", adapter.items.get(index).referer);
                                i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                                i.putExtra("background", "black");
                                adapter.context.startActivity(i);
                            }

                            return;
                        }
                    } else {
                        // SG sends check "segavid" with both referer and origin.
                        matched = adapter.items.get(index).type.contains("SG");
                        if (matched) {
                            matched = ServerAdapter.isVideoPowerInstalled(context);
                            if (matched) {
                                long currentTime = SystemClock.elapsedRealtime();
                                // From here the debounce test is inverted and returns early inside
                                // the window; the outcome is the same as in the branches above.
                                if (currentTime - adapter.lastClickTime <= 1000) {
                                    return;
                                }

                                adapter.lastClickTime = currentTime;
                                Intent i = IntentFactory.newIntent("video.power");
                                i.putExtra("uri", adapter.items.get(index).uri);
                                i.putExtra("name", adapter.items.get(index).name);
                                i.putExtra("eps", adapter.items.get(index).eps);
                                i.putExtra("save", adapter.items.get(index).save);
                                i.putExtra("check", "segavid");
                                i.putExtra("referer", adapter.items.get(index).referer);
                                i.putExtra("origin", adapter.items.get(index).referer);
                                i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                                i.putExtra("background", "black");
                                adapter.context.startActivity(i);
                                // This return is required: leaving these blocks without it would
                                // reach the install dialog even after a launch.
                                return;
                            }
                        } else {
                            // KD sends check "akwam" with both referer and origin.
                            matched = adapter.items.get(index).type.contains("KD");
                            if (matched) {
                                matched = ServerAdapter.isVideoPowerInstalled(context);
                                if (matched) {
                                    long currentTime = SystemClock.elapsedRealtime();
                                    if (currentTime - adapter.lastClickTime <= 1000) {
                                        return;
                                    }

                                    adapter.lastClickTime = currentTime;
                                    Intent i = IntentFactory.newIntent("video.power");
                                    i.putExtra("uri", adapter.items.get(index).uri);
                                    i.putExtra("name", adapter.items.get(index).name);
                                    i.putExtra("eps", adapter.items.get(index).eps);
                                    i.putExtra("save", adapter.items.get(index).save);
                                    i.putExtra("check", "akwam");
                                    i.putExtra("referer", adapter.items.get(index).referer);
                                    i.putExtra("origin", adapter.items.get(index).referer);
                                    i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                                    i.putExtra("background", "black");
                                    adapter.context.startActivity(i);
                                    return;
                                }
                            } else {
                                // CO puts a "wcostream" key in place of check and sends no origin.
                                matched = adapter.items.get(index).type.contains("CO");
                                if (matched) {
                                    matched = ServerAdapter.isVideoPowerInstalled(context);
                                    if (matched) {
                                        long currentTime = SystemClock.elapsedRealtime();
                                        if (currentTime - adapter.lastClickTime <= 1000) {
                                            return;
                                        }

                                        adapter.lastClickTime = currentTime;
                                        Intent i = IntentFactory.newIntent("video.power");
                                        i.putExtra("uri", adapter.items.get(index).uri);
                                        i.putExtra("name", adapter.items.get(index).name);
                                        i.putExtra("eps", adapter.items.get(index).eps);
                                        i.putExtra("save", adapter.items.get(index).save);
                                        i.putExtra("wcostream", "wcostream");
                                        i.putExtra("referer", adapter.items.get(index).referer);
                                        i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                                        i.putExtra("background", "black");
                                        adapter.context.startActivity(i);
                                        return;
                                    }
                                } else {
                                    // CA also uses its own "closeload" key in place of check,
                                    // again with no origin.
                                    matched = adapter.items.get(index).type.contains("CA");
                                    if (matched) {
                                        matched = ServerAdapter.isVideoPowerInstalled(context);
                                        if (matched) {
                                            long currentTime = SystemClock.elapsedRealtime();
                                            if (currentTime - adapter.lastClickTime <= 1000) {
                                                return;
                                            }

                                            adapter.lastClickTime = currentTime;
                                            Intent i = IntentFactory.newIntent("video.power");
                                            i.putExtra("uri", adapter.items.get(index).uri);
                                            i.putExtra("name", adapter.items.get(index).name);
                                            i.putExtra("eps", adapter.items.get(index).eps);
                                            i.putExtra("save", adapter.items.get(index).save);
                                            i.putExtra("closeload", "closeload");
                                            i.putExtra("referer", adapter.items.get(index).referer);
                                            i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                                            i.putExtra("background", "black");
                                            adapter.context.startActivity(i);
                                            return;
                                        }
                                    } else {
                                        // SO sends only uri, name, eps and save: no referer,
                                        // subtitle or background, so its subtitle is never read.
                                        matched = adapter.items.get(index).type.contains("SO");
                                        if (matched) {
                                            matched = ServerAdapter.isVideoPowerInstalled(context);
                                            if (matched) {
                                                long currentTime = SystemClock.elapsedRealtime();
                                                if (currentTime - adapter.lastClickTime <= 1000) {
                                                    return;
                                                }

                                                adapter.lastClickTime = currentTime;
                                                Intent i = IntentFactory.newIntent("video.power");
                                                i.putExtra("uri", adapter.items.get(index).uri);
                                                i.putExtra("name", adapter.items.get(index).name);
                                                i.putExtra("eps", adapter.items.get(index).eps);
                                                i.putExtra("save", adapter.items.get(index).save);
                                                adapter.context.startActivity(i);
                                                return;
                                            }
                                        } else {
                                            // A type that matches none of the codes, an empty one
                                            // included, ends here: player check, debounce, then
                                            // referer, subtitle and background with no check or
                                            // origin.
                                            matched = ServerAdapter.isVideoPowerInstalled(context);
                                            if (matched) {
                                                long currentTime = SystemClock.elapsedRealtime();
                                                if (currentTime - adapter.lastClickTime <= 1000) {
                                                    return;
                                                }

                                                adapter.lastClickTime = currentTime;
                                                Intent i = IntentFactory.newIntent("video.power");
                                                i.putExtra("uri", adapter.items.get(index).uri);
                                                i.putExtra("name", adapter.items.get(index).name);
                                                i.putExtra("eps", adapter.items.get(index).eps);
                                                i.putExtra("save", adapter.items.get(index).save);
                                                i.putExtra("referer", adapter.items.get(index).referer);
                                                i.putExtra("subtitle", adapter.items.get(index).subtitle.replace("|black", ""));
                                                i.putExtra("background", "black");
                                                adapter.context.startActivity(i);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when the player app check failed
        ServerAdapter.showInstallDialog(context);
    }

    /**
     * Built with the row's index; the adapter's items are read again on every tap.
     */
    public ServerClickListener(ServerAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }
}
