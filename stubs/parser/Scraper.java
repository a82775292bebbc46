// org.jsoup.Jsoup under the name parser.Scraper: parse, and connect(url) giving a connection.Connection.
package parser;

public class Scraper extends sg.d_2 {

    public static connection.Connection connect(String url) {
        return new connection.Connection(url);
    }
}
