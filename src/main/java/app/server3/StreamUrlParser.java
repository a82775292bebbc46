/*
 * Parses an OkHttp response body as HTML and turns regex matches into server entries. For each
 * match of a first decoded pattern, group 1 is kept as the link, and the rest of that line is
 * searched with a second pattern whose group 1 is an identifier. A third pattern applied to
 * sourceUrl supplies an endpoint, and endpoint plus identifier forms the URL handed with the link
 * to a ServerUrlAddTask on the UI thread. Intermediate values are printed to standard output, and
 * a network failure posts an ErrorPrinterSecond.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class StreamUrlParser implements Callback {

    public final Server_Activity_HD activity;

    public final String sourceUrl;

    public final String baseUrl;

    public final String referer;

    public StreamUrlParser(Server_Activity_HD activity, String sourceUrl, String baseUrl, String referer) {
        this.activity = activity;
        this.sourceUrl = sourceUrl;
        this.baseUrl = baseUrl;
        this.referer = referer;
    }

    @Override
    public final void onFailure(Call call, IOException p0) {
        // The error task only holds the exception; posting it keeps the reporting on the UI
        // thread.
        ErrorPrinterSecond errorPrinterSecond = new ErrorPrinterSecond(p0);
        activity.runOnUiThread(errorPrinterSecond);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String string = response.body().string();
                try {
                    Document document = Jsoup.parse(string);
                    StringBuilder sb = new StringBuilder();
                    String documentPrefix = StringDecoder.decode(8836835865883735934L);
                    sb.append(documentPrefix);
                    // Appending the Document calls its toString, which gives the whole HTML.
                    sb.append(document);
                    System.out.println(sb.toString());

                    // Take the text of the parsed document
                    String plainText = document.html();
                    StringBuilder sb2 = new StringBuilder();
                    String textPrefix = StringDecoder.decode(8836835840113932158L);
                    sb2.append(textPrefix);
                    sb2.append(plainText);
                    System.out.println(sb2.toString());

                    // Scan the text for matches of the first pattern
                    String regex = StringDecoder.decode(8836835762804520830L);
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(plainText);
                    while (matcher.find()) {
                        String link = matcher.group(1);
                        // The line tail starts right after the whole match, not after group 1.
                        int start = matcher.end();

                        // For example, if the match ends at index 5 and the next newline is at 12,
                        // the tail is characters 5 to 11; with no newline it runs to the end of
                        // the text.
                        int nextNewLine = plainText.indexOf('\n', start);
                        String text;
                        // Check if a newline character is found after the start index
                        if (nextNewLine != -1) {
                            // Extract the text
                            text = plainText.substring(start, nextNewLine);
                        } else {
                            // If no newline is found, extract the rest of the string
                            text = plainText.substring(start);
                        }
                        // Trim the text to remove leading and trailing whitespace
                        text = text.trim();
                        StringBuilder sb3 = new StringBuilder();
                        String linePrefix = StringDecoder.decode(8836835535171254142L);
                        sb3.append(linePrefix);
                        sb3.append(text);
                        System.out.println(sb3.toString());

                        // Checking if the text matches a specific pattern
                        StringBuilder sb4 = new StringBuilder();
                        String linkPrefix = StringDecoder.decode(8836835509401450366L);
                        sb4.append(linkPrefix);
                        sb4.append(link);
                        System.out.println(sb4.toString());
                        String regexText = StringDecoder.decode(8836835453566875518L);
                        // The pattern is compiled again for every outer match, and only its first
                        // match in the tail is used.
                        Pattern patternText = Pattern.compile(regexText);
                        Matcher matcherText = patternText.matcher(text);
                        // A tail without the second pattern is skipped with nothing printed or
                        // posted.
                        if (matcherText.find()) {
                            String identifier = matcherText.group(1);

                            StringBuilder sb5 = new StringBuilder();
                            String identifierPrefix = StringDecoder.decode(8836835389142366078L);
                            sb5.append(identifierPrefix);
                            sb5.append(identifier);
                            System.out.println(sb5.toString());

                            // Extracting the base from the sourceUrl
                            String sourceUrlRegex = StringDecoder.decode(8836835354782627710L);
                            Pattern sourceUrlPattern = Pattern.compile(sourceUrlRegex);
                            // sourceUrl is the same for every match, so this gives the same
                            // endpoint each time; if it does not match, every identifier is
                            // dropped and a message is printed.
                            Matcher sourceUrlMatcher = sourceUrlPattern.matcher(sourceUrl);
                            if (sourceUrlMatcher.find()) {
                                String endpoint = sourceUrlMatcher.group(1);
                                System.out.println(endpoint);
                                // Plain concatenation adds no separator: an endpoint x/ and the
                                // identifier 42 give x/42.
                                String uniqueUrl = endpoint + identifier;
                                String urlPrefix = StringDecoder.decode(8836835311832954750L);
                                System.out.println(urlPrefix + uniqueUrl);
                                // Adding the item on the UI thread
                                ServerUrlAddTask serverUrlAddTask = new ServerUrlAddTask(StreamUrlParser.this, link, uniqueUrl);
                                activity.runOnUiThread(serverUrlAddTask);
                            } else {
                                String noMatchMessage = StringDecoder.decode(8836835260293347198L);
                                System.out.println(noMatchMessage);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception stops the scan at that point; tasks already posted still run.
                    e.printStackTrace();
                }
            } else {
                // Closing releases the connection for an unsuccessful response whose body is not
                // read.
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
