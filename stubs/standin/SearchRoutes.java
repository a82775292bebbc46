// Stand-in routes of page 1's JSON sources (app/feed2/SearchFragment): search answers keyed as each source's parser reads them; registered in StandIn.PARTS.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Page 1's addresses are hidden; a JSON source asks for its base address (set by the fragment's
 * config answer, also hidden) followed by a hidden separator and the word:
 * GET https://search.site.test/SEPARATOR+WORD. The answer holds, under each source parser's list key
 * (hidden keys, so their digits), the catalogue's titles that hold the word (case ignored), each
 * entry under its parser's keys: the title under the title key, an address made from the title
 * under each other key. The catalogue: Moon 1..8, River 1..8, Star 1..8.
 */
public final class SearchRoutes implements StandIn.Routes {
    /** Each source parser: its list key, its title key, then its other keys. */
    static final String[][] PARSERS = {
            {"8836922607043245950", "8836922585568409470", "8836922564093572990", "8836922538323769214", "8836922516848932734"},
            {"8836920807451948926", "8836920764502275966", "8836920785977112446", "8836920738732472190", "8836920717257635710"},
            {"8836921348617828222", "8836921305668155262", "8836921327142991742", "8836921279898351486", "8836921258423515006"},
            {"8836925012224931710", "8836924990750095230", "8836924969275258750", "8836924943505454974", "8836924922030618494", "8836924857606109054"},
            {"8836924419519444862", "8836924398044608382", "8836924376569771902", "8836924350799968126", "8836924329325131646"},
            {"8836927550550603646", "8836927529075767166", "8836927507600930686", "8836927481831126910", "8836927460356290430"},
            {"8836922083057235838", "8836922061582399358", "8836922040107562878", "8836922014337759102", "8836921992862922622"},
            {"8836923990022715262", "8836923947073042302", "8836923968547878782", "8836923925598205822", "8836923899828402046", "8836923835403892606"},
            {"8836923457446770558", "8836923435971934078", "8836923414497097598", "8836923199748732798", "8836922989295335294"},
            {"8836928018702038910", "8836927812543608702", "8836927997227202430", "8836927984342300542", "8836927962867464062",
                    "8836927937097660286", "8836927872673150846", "8836927851198314366", "8836927769593935742"},
            {"8836918672853202814", "8836918651378366334", "8836918629903529854", "8836918604133726078", "8836918582658889598"},
            {"8836920231926331262", "8836920210451494782", "8836920188976658302", "8836920163206854526", "8836920141732018046"},
            {"8836911066466121598", "8836911044991285118", "8836910976271808382", "8836910697098934142", "8836910422221027198"},
            {"8836912389316048766", "8836912367841212286", "8836912320596572030", "8836912269056964478"},
    };
    static final String[] NAMES = {"Moon", "River", "Star"};

    @Override
    public void register(StandIn s) {
        s.route(s.siteHost("search"), "/", ask -> {
            // the path: the separator's digits, then the word
            String word = URLDecoder.decode(ask.path.substring(1).replaceFirst("^[0-9]{19}", ""), StandardCharsets.UTF_8)
                    .trim().toLowerCase(Locale.ROOT);
            JSONObject answer = new JSONObject();
            for (String[] parser : PARSERS) {
                JSONArray entries = new JSONArray();
                for (String name : NAMES) {
                    for (int n = 1; n <= 8; n++) {
                        String title = name + " " + n;
                        if (word.isEmpty() || !title.toLowerCase(Locale.ROOT).contains(word)) {
                            continue;
                        }
                        JSONObject entry = new JSONObject().put(parser[1], title);
                        for (int k = 2; k < parser.length; k++) {
                            entry.put(parser[k], "/" + name.toLowerCase(Locale.ROOT) + "-" + n + "/" + (k - 1));
                        }
                        entries.put(entry);
                    }
                }
                answer.put(parser[0], entries);
            }
            return StandIn.Answer.json(answer.toString());
        });
    }
}
