package servers;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.List_Activity_MO;
import com.dravinor.day.Utils.Activity.SearchActivity_Mo;
import com.dravinor.day.Server_FO.Activity.List_Activity_FO;
import com.dravinor.day.Server_FO.Activity.SearchActivity_FO;
import com.dravinor.day.Server_MP.Activity.List_Activity_MP;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;
import com.dravinor.day.Server_CM.Activity.List_Activity_CM;
import com.dravinor.day.Server_CM.Activity.SearchActivity_CM;
import com.dravinor.day.Server_FS.Activity.List_Activity_FS;
import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;
import com.dravinor.day.Server_DS.Activity.List_Activity_DS;
import com.dravinor.day.Server_DS.Activity.SearchActivity_DS;
import com.dravinor.day.Server_SV.Activity.List_Activity_SV;
import com.dravinor.day.Server_SV.Activity.SearchActivity_SV;
import com.dravinor.day.Server_SM.Activity.List_Activity_SM;
import com.dravinor.day.Server_SM.Activity.SearchActivity_SM;
import com.dravinor.day.Server_SO.Activity.List_Activity_SO;
import com.dravinor.day.Server_SO.Activity.SearchActivity_SO;
import com.dravinor.day.Server_JO.Activity.List_Activity_JO;
import com.dravinor.day.Server_JO.Activity.SearchActivity_JO;
import com.dravinor.day.Server_PM.Activity.List_ActivityJson_PM;
import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;
import com.dravinor.day.Utils.Activity.MainActivity;
import com.dravinor.day.Server_YO.Activity.List_Activity_YO;
import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;
import com.dravinor.day.Server_BN.Activity.List_Activity_BN;
import com.dravinor.day.Server_BN.Activity.SearchActivity_BN;
import com.dravinor.day.Server_BO.Activity.List_Activity_BO;
import com.dravinor.day.Server_BO.Activity.SearchActivity_BO;
import com.dravinor.day.Server_ZO.Activity.List_Activity_ZO;
import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;
import com.dravinor.day.Server_FH.Activity.List_Activity_FH;
import com.dravinor.day.Server_FH.Activity.SearchActivity_FH;
import com.dravinor.day.Server_HB.Activity.List_Activity_HB;
import com.dravinor.day.Server_HB.Activity.SearchActivity_HB;
import com.dravinor.day.Server_RO.Activity.List_Activity_RO;
import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;
import com.dravinor.day.Server_SA.Activity.List_Activity_SA;
import com.dravinor.day.Server_SA.Activity.SearchActivity_SA;

/**
 * Puts MainActivity's page i into the body container: 1 search, 2 anime, 3 settings, 0 and 4 to
 * 22 the servers (GUIDE "Pages"). A page whose part is not in the build yet is a LabelPage that
 * shows the page's name; each part puts its fragment in page(i).
 */
public class PageSwitcher {
    /** The server code (as on the server button) and site of each page index. */
    public static final String[] SERVERS = {"MO timemovies", null, null, null, "PM topcinema",
            "UP anime4up", "DS dramaslayer", "SO seedrama", "YA animeiat", "ZD animezid", "FS fasel",
            "SR stardima", "MF witcher", "HO animhq", "PO appsanime", "FO cartoony", "SM wecima",
            "MP anime3rb", "ZO movizhome", "FH ifushaar", "SA animeslayer", "JO animewitcher",
            "KM arabictoons"};

    public final MainActivity activity;
    public final RelativeLayout container;
    public final FragmentManager fragmentManager;

    public PageSwitcher(MainActivity activity, RelativeLayout container, FragmentManager fragmentManager) {
        this.activity = activity;
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public void showPage(int i) {
        fragmentManager.beginTransaction()
                .replace(container.getId(), page(i), "page" + i)
                .commit();
    }

    public Fragment page(int i) {
        switch (i) {
            case 1:
                return new app.feed2.SearchFragment();
            case 2:
                return new app.feed2.NewsFragment();
            case 3:
                return new app.feed2.SettingsFragment();
            case 0:
                return ServerPage.of(0, List_Activity_MO.class, SearchActivity_Mo.class, R.array.page_mo);
            case 4:
                return ServerPage.of(4, List_ActivityJson_PM.class, SearchActivity_PM.class, R.array.page_pm);
            case 8:
                return ServerPage.of(8, List_Activity_YO.class, SearchActivity_YO.class, R.array.page_yo);
            case 22:
                return ServerPage.of(22, List_Activity_BN.class, SearchActivity_BN.class, R.array.page_bn);
            case 12:
                return ServerPage.of(12, List_Activity_BO.class, SearchActivity_BO.class, R.array.page_bo);
            case 18:
                return ServerPage.of(18, List_Activity_ZO.class, SearchActivity_ZO.class, R.array.page_zo);
            case 6:
                return ServerPage.of(6, List_Activity_DS.class, SearchActivity_DS.class, R.array.page_ds);
            case 11:
                return ServerPage.of(11, List_Activity_SV.class, SearchActivity_SV.class, R.array.page_sv);
            case 16:
                return ServerPage.of(16, List_Activity_SM.class, SearchActivity_SM.class, R.array.page_sm);
            case 7:
                return ServerPage.of(7, List_Activity_SO.class, SearchActivity_SO.class, R.array.page_so);
            case 21:
                return ServerPage.of(21, List_Activity_JO.class, SearchActivity_JO.class, R.array.page_jo);
            case 5:
                return ServerPage.of(5, List_Activity_CM.class, SearchActivity_CM.class, R.array.page_up);
            case 10:
                return ServerPage.of(10, List_Activity_FS.class, SearchActivity_FS.class, R.array.page_fs);
            case 9:
                return ServerPage.of(9, List_Activity_RO.class, SearchActivity_RO.class, R.array.page_ro);
            case 20:
                return ServerPage.of(20, List_Activity_SA.class, SearchActivity_SA.class, R.array.page_sa);
            case 19:
                return ServerPage.of(19, List_Activity_FH.class, SearchActivity_FH.class, R.array.page_fh);
            case 13:
                return ServerPage.of(13, List_Activity_HB.class, SearchActivity_HB.class, R.array.page_hb);
            case 15:
                return ServerPage.of(15, List_Activity_FO.class, SearchActivity_FO.class, R.array.page_fo);
            case 17:
                return ServerPage.of(17, List_Activity_MP.class, SearchActivity_MP.class, R.array.page_mp);
            case 14:
                return ServerPage.of(14, com.dravinor.day.Server_PO.Activity.List_Activity_PO.class, com.dravinor.day.Server_PO.Activity.SearchActivity_PO.class, R.array.page_po);
            default:
                return LabelPage.of(i >= 0 && i < SERVERS.length && SERVERS[i] != null ? SERVERS[i] : String.valueOf(i));
        }
    }

    /** The plainest page: the page's name in the middle. */
    public static class LabelPage extends Fragment {
        public static LabelPage of(String label) {
            LabelPage page = new LabelPage();
            Bundle args = new Bundle();
            args.putString("label", label);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            text.setGravity(Gravity.CENTER);
            text.setText(requireArguments().getString("label"));
            return text;
        }
    }
}
