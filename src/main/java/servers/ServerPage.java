package servers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import java.util.ArrayList;

import core.AdCache;
import core.AppConfig;

import loaders.ServerLoader;

/**
 * The page of a current server that has no home page in the tree (GUIDE "Pages"): a button per
 * category that opens the server's list screen, and a search button that opens its search screen.
 * A server registers with one line in PageSwitcher: ServerPage.of(index, its list screen, its
 * search screen, R.array.page_xx). The array holds "key=value" extras that both screens get;
 * "{site}" stands for the site's address, the AdCache field of the page's index; each "title="
 * line is one category (one list button; its title goes with the list screen only); a key written
 * "list.key" or "search.key" goes to that screen only; a value "{config.X}" is the field X of the
 * app's config. The buttons
 * wait for the sites' data when the application has none yet; a site that is not an address is
 * shown as unavailable.
 */
public class ServerPage extends Fragment {

    public static ServerPage of(int index, Class<?> listScreen, Class<?> searchScreen, int extras) {
        ServerPage page = new ServerPage();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("list", listScreen.getName());
        args.putString("search", searchScreen.getName());
        args.putInt("extras", extras);
        page.setArguments(args);
        return page;
    }

    /** The site of a page index, in MainActivity.displayLinks order (0, then 4 to 22). */
    public static String site(AdCache cache, int index) {
        switch (index) {
            case 0: return cache.timemovies;
            case 4: return cache.topcinema;
            case 5: return cache.anime4up;
            case 6: return cache.dramaslayer;
            case 7: return cache.seedrama;
            case 8: return cache.animeiat;
            case 9: return cache.animezid;
            case 10: return cache.fasel;
            case 11: return cache.stardima;
            case 12: return cache.witcher;
            case 13: return cache.animhq;
            case 14: return cache.appsanime;
            case 15: return cache.cartoony;
            case 16: return cache.wecima;
            case 17: return cache.anime3rb;
            case 18: return cache.movizhome;
            case 19: return cache.ifushaar;
            case 20: return cache.animeslayer;
            case 21: return cache.animewitcher;
            case 22: return cache.arabictoons;
            default: return null;
        }
    }

    public final ArrayList<Button> buttons = new ArrayList<>();
    public TextView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_server, container, false);
        status = view.findViewById(R.id.page_status);
        LinearLayout categories = view.findViewById(R.id.page_categories);
        Bundle args = requireArguments();
        for (String line : getResources().getStringArray(args.getInt("extras"))) {
            if (line.startsWith("title=")) {
                String title = line.substring(6);
                Button button = (Button) inflater.inflate(R.layout.page_server_button, categories, false);
                button.setText(title);
                button.setOnClickListener(v -> open(args.getString("list"), title));
                categories.addView(button);
                buttons.add(button);
            }
        }
        Button search = view.findViewById(R.id.page_search);
        search.setOnClickListener(v -> open(args.getString("search"), null));
        buttons.add(search);

        MyApplication app = (MyApplication) requireActivity().getApplication();
        if (app.adCache != null) {
            showSite(app.adCache);
        } else {
            showSite(null);
            new ServerLoader(18).load(cache -> view.post(() -> {
                if (cache != null && app.adCache == null) {
                    app.adCache = cache;
                }
                showSite(app.adCache);
            }));
        }
        return view;
    }

    /** The buttons work once the site's address is known. */
    public void showSite(AdCache cache) {
        if (!isAdded()) {
            return;
        }
        String site = cache == null ? null : site(cache, requireArguments().getInt("index"));
        boolean available = site != null && site.startsWith("http");
        status.setText(available ? site : getString(cache == null ? R.string.page_loading : R.string.page_unavailable));
        for (Button button : buttons) {
            button.setEnabled(available);
        }
    }

    /** Starts a screen of the server with the page's extras (and the category's title for the list). */
    public void open(String screen, String title) {
        MyApplication app = (MyApplication) requireActivity().getApplication();
        String site = site(app.adCache, requireArguments().getInt("index"));
        Intent intent = new Intent().setClassName(requireContext(), screen);
        for (String line : getResources().getStringArray(requireArguments().getInt("extras"))) {
            int eq = line.indexOf('=');
            String only = title != null ? "list." : "search.";
            String key = eq > 0 ? line.substring(0, eq) : "";
            if (key.startsWith("list.") || key.startsWith("search.")) {
                key = key.startsWith(only) ? key.substring(only.length()) : "";
            }
            if (!key.isEmpty() && !line.startsWith("title=")) {
                intent.putExtra(key, config(app, line.substring(eq + 1).replace("{site}", site)));
            }
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        startActivity(intent);
    }

    /** A value "{config.X}" is the field X of the app's config (core.AppConfig; null while it has none). */
    public static String config(MyApplication app, String value) {
        if (!value.startsWith("{config.") || !value.endsWith("}")) {
            return value;
        }
        try {
            return app.config == null ? null
                    : (String) AppConfig.class.getField(value.substring(8, value.length() - 1)).get(app.config);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
