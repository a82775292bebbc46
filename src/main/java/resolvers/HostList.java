package resolvers;

import android.app.Activity;

import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;
import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;
import com.dravinor.day.Server_SV.Activity.Server_Activity_SV;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import model.ServerItem;

import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The host answers of the server screens whose resolvers are R8-merged selector classes without
 * a list of their own (RO, SA, FH, SV; JO keeps its own in PageResolver). Each host callback a screen
 * makes counts as under way until it answers; an answer's direct media address (the address
 * itself, or the first .mp4/.m3u8 address of its page: PageResolver) becomes a row
 * "سيرفر : host" of the screen's list, once, and the screen's list is refreshed.
 */
public final class HostList {
    static final Map<Object, int[]> UNDER_WAY = Collections.synchronizedMap(new WeakHashMap<>());

    private HostList() {
    }

    /** Whether the screen lists its host answers here. */
    public static boolean lists(Object screen) {
        return screen instanceof Server_Activity_RO || screen instanceof Server_Activity_SA
                || screen instanceof Server_Activity_FH || screen instanceof Server_Activity_SV;
    }

    /** A host callback of the screen is under way. */
    public static void pending(Object screen) {
        synchronized (UNDER_WAY) {
            UNDER_WAY.computeIfAbsent(screen, s -> new int[1])[0]++;
        }
    }

    /** Whether a host callback of the screen is still under way. */
    public static boolean isPending(Object screen) {
        int[] count = UNDER_WAY.get(screen);
        return count != null && count[0] > 0;
    }

    /** A host answer: its media address (closed unread when there is none). */
    public static void answer(Object screen, String key, Response response) {
        String media;
        String page = response.request().url().toString();
        try (Response r = response) {
            media = PageResolver.mediaOf(r);
        } catch (IOException | RuntimeException e) {
            media = null;
        }
        found(screen, media, page);
    }

    /** A host answer read as text (the networking stand-in's string listeners). */
    public static void answerText(Object screen, String key, String body) {
        found(screen, PageResolver.firstMedia(body), key);
    }

    /** A host callback answered without a media address (a host that did not answer): the other rows stay. */
    public static void answered(Object screen) {
        found(screen, null, null);
    }

    /**
     * On the screen's thread: one callback fewer is under way, a new media address becomes a row
     * and the screen refreshes its list.
     */
    public static void found(Object screen, String media, String page) {
        ((Activity) screen).runOnUiThread(() -> {
            synchronized (UNDER_WAY) {
                int[] count = UNDER_WAY.get(screen);
                if (count != null && count[0] > 0) {
                    count[0]--;
                }
            }
            if (media != null) {
                add(screen, media, page);
            }
            refresh(screen);
        });
    }

    /** A direct media address as a row of the screen (once). */
    public static void add(Object screen, String media, String page) {
        HttpUrl from = page == null ? null : HttpUrl.parse(page);
        HttpUrl at = HttpUrl.parse(media);
        String label = "سيرفر : " + (from != null ? from.host() : at != null ? at.host() : media);
        if (screen instanceof Server_Activity_RO) {
            Server_Activity_RO ro = (Server_Activity_RO) screen;
            if (ro.visitedUrls.add(media)) {
                ro.dataList.add(new ServerItem(media, label, ro.title, ro.episodes, ro.title, page));
            }
        } else if (screen instanceof Server_Activity_SA) {
            Server_Activity_SA sa = (Server_Activity_SA) screen;
            if (sa.seen.add(media)) {
                sa.items.add(new ServerItem(media, label, sa.animeName, sa.episode, sa.animeName, page));
            }
        } else if (screen instanceof Server_Activity_SV) {
            addSv((Server_Activity_SV) screen, media, label, page);
        } else if (screen instanceof Server_Activity_FH) {
            Server_Activity_FH fh = (Server_Activity_FH) screen;
            if (fh.seenUrls.add(media)) {
                fh.items.add(new ServerItem(media, label, fh.animeName, fh.episodeNumber, fh.animeName, page));
            }
        }
    }

    /** The screen's own list refresh. */
    public static void refresh(Object screen) {
        if (screen instanceof Server_Activity_RO) {
            Server_Activity_RO.runUiUpdate((Server_Activity_RO) screen);
        } else if (screen instanceof Server_Activity_SA) {
            ((Server_Activity_SA) screen).refreshUi();
        } else if (screen instanceof Server_Activity_FH) {
            Server_Activity_FH.postUiUpdate((Server_Activity_FH) screen);
        } else if (screen instanceof Server_Activity_SV) {
            ((Server_Activity_SV) screen).updateList();
        }
    }

    /** A server config (a JSON object): each key that names a String field of the screen sets it. */
    public static void configure(Object screen, JSONObject config) throws Exception {
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                Field field = screen.getClass().getField(key);
                if (field.getType() == String.class) {
                    field.set(screen, config.getString(key));
                }
            } catch (NoSuchFieldException e) {
                // a key this screen does not read
            }
        }
    }

    /** An episode's servers: a JSON array of {"name", "url"}; their addresses. */
    public static ArrayList<String> servers(String body) throws Exception {
        JSONArray servers = new JSONArray(body);
        ArrayList<String> links = new ArrayList<>();
        for (int i = 0; i < servers.length(); i++) {
            links.add(servers.getJSONObject(i).getString("url"));
        }
        return links;
    }

    /** On the screen's thread: each server of an episode's list (servers()) goes to dispatch, then the list refreshes. */
    public static void list(Activity screen, String servers, Consumer<String> dispatch) throws Exception {
        ArrayList<String> links = servers(servers);
        screen.runOnUiThread(() -> {
            for (String link : links) {
                dispatch.accept(link);
            }
            refresh(screen);
        });
    }

    /**
     * The resolver of one server address: a direct media address is listed as it is; any other
     * goes to the resolver of the first prefix field (a String field of the screen) whose value
     * starts it, else to otherwise.
     */
    public static <S> void dispatch(S screen, String link, String[] prefixes, List<BiConsumer<S, String>> resolvers,
                                    BiConsumer<S, String> otherwise) {
        if (PageResolver.isMedia(link)) {
            add(screen, link, link);
            return;
        }
        for (int i = 0; i < prefixes.length; i++) {
            try {
                Object value = screen.getClass().getField(prefixes[i]).get(screen);
                if (value instanceof String && !((String) value).isEmpty() && link.startsWith((String) value)) {
                    resolvers.get(i).accept(screen, link);
                    return;
                }
            } catch (ReflectiveOperationException e) {
                // not a field of the screen
            }
        }
        otherwise.accept(screen, link);
    }

    /** SV's rows are model.VideoItem (link, label, episode, title, title's address, page). */
    private static void addSv(Server_Activity_SV sv, String media, String label, String page) {
        if (sv.seenUrls.add(media)) {
            sv.items.add(new model.VideoItem(media, label, sv.episodes, sv.animeName, sv.detailUrl, page));
        }
    }
}
