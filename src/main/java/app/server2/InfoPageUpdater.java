/*
 * Copies values that the owner's activity has already loaded into that activity's text views, then
 * switches the views to visible. The activity holds nine paired key/value strings
 * (dateKey1..dateKey9 with dateValue1..dateValue9). The date, time and category texts each scan
 * those slots from 1 to 9 and use the value of the first slot whose key contains that section's
 * decoded marker. If no slot matches, the text gets a decoded default. Each section scans on its
 * own, so the three texts can come from different slots. All reads and writes go through
 * owner.activity, the object keeps no other state between runs, and because run changes views
 * directly it has to execute on the activity's UI thread.
 */
package app.server2;

import android.view.View;
import android.widget.TextView;

import strings.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fills the info views of the owner's activity from the loaded values and makes them visible.
 */
public final class InfoPageUpdater implements Runnable {
    /**
     * The only state this object holds. Every view and every loaded string is reached through
     * owner.activity. The field is final, so each later `callback = this.owner` in run gets the
     * same object and never points at a different activity.
     */
    public final DirectLinkCallback owner;

    /**
     * Only stores the reference and does no work. The activity's fields are read when run
     * executes, not at construction, so they only need to be filled in by then.
     */
    public InfoPageUpdater(DirectLinkCallback owner) {
        this.owner = owner;
    }

    /**
     * Runs five steps in a fixed order: rate text, date text, time text, category text, then story
     * text with the visibility changes and two late overrides. The whole body sits in one try
     * block. An exception anywhere leaves the earlier views already set and skips every later
     * step, including making the views visible.
     */
    @Override
    public final void run() {
        // Local alias of the final owner field. It is reassigned to this.owner in many branches,
        // but it always holds the same reference, so it never changes which activity is updated.
        DirectLinkCallback callback = this.owner;

        try {
            // The rate view gets one fixed decoded text before any key is read, so it does not
            // depend on the loaded slots. It is set even when a later step throws.
            callback.activity.movieRateText.setText(StringDecoder.decode(8836331482104362878L));
            String text;
            // Start of the date scan. The else-if chain stops at the first slot whose key contains
            // this marker, which gives slot 1 the highest priority. For example, if dateKey3 and
            // dateKey7 both contain it, only dateValue3 is used and slot 7 is never looked at. A
            // null key here throws a NullPointerException, which is caught by the outer block.
            if (this.owner.activity.dateKey1.contains(StringDecoder.decode(8836331456334559102L))) {
                // A second decoded marker decides how the chosen value is treated. If the value
                // does not contain it, the value is shown exactly as loaded. Only values that
                // contain it go through the parse-and-reformat path below.
                if (!this.owner.activity.dateValue1.contains(StringDecoder.decode(8836331439154689918L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue1;
                    // The verbatim case. No parsing or trimming is done, so any spacing in the
                    // loaded value reaches the view unchanged.
                    dateView.setText(dateValue);
                } else {
                    // The inner try covers only the parse and reformat. A ParseException from a
                    // value that does not fit the pattern is handled here, so the time, category
                    // and visibility steps still run afterwards.
                    try {
                        // The value is parsed with a decoded input pattern using a new
                        // SimpleDateFormat with the default locale and time zone.
                        // DateFormat.parse(String) starts matching at index 0, so leading
                        // whitespace would make it fail; trim removes that. Any text left over
                        // after a successful match is ignored rather than rejected.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836331430564755326L))).parse(this.owner.activity.dateValue1.trim());
                        // The parsed Date is written back out with a second decoded pattern. Both
                        // formatters use the same default time zone, so the round trip keeps the
                        // same instant and changes only the layout of the text.
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836331383320115070L))).format(parsed);
                        // The reformatted text replaces the raw value in the date view. The raw
                        // dateValue field itself is not changed, so the category scan later still
                        // sees the original string.
                        this.owner.activity.movieDateText.setText(formatted);
                        // Builds a decoded prefix plus the formatted date and prints it to
                        // standard output. This line only logs. It does not affect any view.
                        text = StringDecoder.decode(8836331361845278590L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // When parsing fails, the stack trace is printed and the date view gets a
                        // decoded fallback. runOnUiThread runs the action at once when called on
                        // the UI thread and otherwise queues it, so until then the view keeps
                        // whatever text it had before this run.
                        e.printStackTrace();
                        callback = this.owner;
                        // An inner Runnable is used because runOnUiThread needs one. Its body
                        // reads the owner through InfoPageUpdater.this, so it writes to the same
                        // activity as the enclosing code.
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331636723185534L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey2.contains(StringDecoder.decode(8836331331780507518L))) {
                // Slot 2 is reached only when dateKey1 lacks the date marker. It follows the same
                // steps as slot 1 but reads dateValue2 and uses its own decoded constants, so
                // changing slot 1's patterns does not change how slot 2 is parsed.
                if (!this.owner.activity.dateValue2.contains(StringDecoder.decode(8836331314600638334L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue2;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // The parse and format patterns for slot 2 are separate decoded constants.
                        // A value that parses for slot 1 is not guaranteed to parse here.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836331306010703742L))).parse(this.owner.activity.dateValue2.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836331258766063486L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836331237291227006L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // Same fallback as in slot 1 but with slot 2's own decoded text. The parse
                        // error does not leave this branch.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331619543316350L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey3.contains(StringDecoder.decode(8836331207226455934L))) {
                // Slot 3 is used only when neither dateKey1 nor dateKey2 contains its marker. The
                // verbatim-or-reparse choice again depends on a marker found in dateValue3.
                if (!this.owner.activity.dateValue3.contains(StringDecoder.decode(8836331190046586750L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue3;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // Slot 3 uses its own decoded input pattern and trims the value first, for
                        // the same leading-whitespace reason as in slot 1.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836331181456652158L))).parse(this.owner.activity.dateValue3.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836331134212011902L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836331112737175422L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // A value in slot 3 that does not parse falls back to a decoded text of
                        // its own, set through runOnUiThread.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331602363447166L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey4.contains(StringDecoder.decode(8836331082672404350L))) {
                // Slot 4 is the fourth in priority. Like every slot in this chain, it is selected
                // by a key match, and its value alone decides whether the text is reformatted or
                // shown as loaded.
                if (!this.owner.activity.dateValue4.contains(StringDecoder.decode(8836331065492535166L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue4;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // The parse and reformat for slot 4 use patterns decoded on each run, and
                        // a new SimpleDateFormat is created for every call.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836331056902600574L))).parse(this.owner.activity.dateValue4.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836331009657960318L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836330988183123838L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // The parse failure for slot 4 is handled locally, so the time and
                        // category steps below still run.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331585183577982L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey5.contains(StringDecoder.decode(8836330958118352766L))) {
                // Slot 5 is reached only after slots 1 to 4 all fail the key test. For example, if
                // only dateKey5 and dateKey9 contain the marker, this branch wins and slot 9 is
                // ignored.
                if (!this.owner.activity.dateValue5.contains(StringDecoder.decode(8836330940938483582L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue5;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // Slot 5 parses the trimmed dateValue5. Trailing characters after a valid
                        // date are dropped, not rejected.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836330932348548990L))).parse(this.owner.activity.dateValue5.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836330885103908734L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836330863629072254L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // The fallback for slot 5 uses its own decoded text and is set through
                        // runOnUiThread.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331568003708798L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey6.contains(StringDecoder.decode(8836330833564301182L))) {
                // Slot 6 follows the same two-way choice: shown verbatim unless dateValue6
                // contains the reformat marker.
                if (!this.owner.activity.dateValue6.contains(StringDecoder.decode(8836330816384431998L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue6;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // Slot 6 decodes its own input and output patterns each time the branch
                        // runs.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836330807794497406L))).parse(this.owner.activity.dateValue6.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836330760549857150L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836330739075020670L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // On a failed parse for slot 6, the stack trace is printed and the
                        // fallback is applied through runOnUiThread.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331550823839614L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey7.contains(StringDecoder.decode(8836330709010249598L))) {
                // Slot 7 is checked only after the six keys before it lack the marker.
                if (!this.owner.activity.dateValue7.contains(StringDecoder.decode(8836330691830380414L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue7;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // Slot 7 parses the trimmed value with its own decoded input pattern.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836330683240445822L))).parse(this.owner.activity.dateValue7.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836330635995805566L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836330614520969086L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // The failure path for slot 7 mirrors the other slots but uses a separate
                        // decoded fallback constant.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331533643970430L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey8.contains(StringDecoder.decode(8836330584456198014L))) {
                // Slot 8 comes second to last in priority.
                if (!this.owner.activity.dateValue8.contains(StringDecoder.decode(8836330567276328830L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue8;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // Slot 8 converts its trimmed value from one decoded pattern to another.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836330558686394238L))).parse(this.owner.activity.dateValue8.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836330511441753982L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836330489966917502L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // A failed parse for slot 8 is absorbed here and its own decoded fallback
                        // is shown.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331516464101246L));
                            }
                        });
                    }
                }
            } else if (this.owner.activity.dateKey9.contains(StringDecoder.decode(8836330459902146430L))) {
                // Slot 9 is the last slot tried. It is reached only when none of dateKey1 to
                // dateKey8 contains the marker.
                if (!this.owner.activity.dateValue9.contains(StringDecoder.decode(8836330442722277246L))) {
                    callback = this.owner;
                    TextView dateView = callback.activity.movieDateText;
                    String dateValue = callback.activity.dateValue9;
                    dateView.setText(dateValue);
                } else {
                    try {
                        // Slot 9 reformats its value the same way as the earlier slots, using its
                        // own pattern pair.
                        Date parsed = (new SimpleDateFormat(StringDecoder.decode(8836330434132342654L))).parse(this.owner.activity.dateValue9.trim());
                        String formatted = (new SimpleDateFormat(StringDecoder.decode(8836330386887702398L))).format(parsed);
                        this.owner.activity.movieDateText.setText(formatted);
                        text = StringDecoder.decode(8836330365412865918L);
                        StringBuilder message = new StringBuilder(text);
                        System.out.println(message.append(formatted).toString());
                    } catch (ParseException e) {
                        // On failure, slot 9 shows its own decoded fallback through runOnUiThread.
                        e.printStackTrace();
                        callback = this.owner;
                        callback.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InfoPageUpdater.this.owner.activity.movieDateText.setText(StringDecoder.decode(8836331499284232062L));
                            }
                        });
                    }
                }
            } else {
                // No key contained the date marker, so the date view gets a decoded default
                // instead of any loaded value. This is the only date outcome that reads no
                // dateValue field.
                callback = this.owner;
                TextView dateView = callback.activity.movieDateText;
                text = StringDecoder.decode(8836330335348094846L);
                dateView.setText(text);
            }

            // Start of the time scan. It reads the same nine keys again but looks for a different
            // decoded marker, so the slot it picks does not depend on which slot the date scan
            // picked. The chosen value is not parsed. It is shown after a decoded prefix. For
            // example, if only dateKey4 contains this marker, the time view shows that prefix
            // followed directly by dateValue4.
            if (this.owner.activity.dateKey1.contains(StringDecoder.decode(8836330318168225662L))) {
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836330300988356478L);
                StringBuilder builder = new StringBuilder(text);
                // StringBuilder.append writes "null" for a null String, so a null value in the
                // matching slot appears as that text instead of throwing.
                text = builder.append(this.owner.activity.dateValue1).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey2.contains(StringDecoder.decode(8836330223678945150L))) {
                // Slot 2 for the time text. It is reached only when dateKey1 lacks the time
                // marker, and it uses its own decoded prefix.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836330206499075966L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue2).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey3.contains(StringDecoder.decode(8836330129189664638L))) {
                // Slot 3 for the time text. It has its own prefix constant, so the label can
                // differ from one slot to another.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836330112009795454L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue3).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey4.contains(StringDecoder.decode(8836330034700384126L))) {
                // Slot 4 for the time text. The first key match still decides, so a later slot
                // with the same marker is never read.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836330017520514942L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue4).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey5.contains(StringDecoder.decode(8836329940211103614L))) {
                // Slot 5 for the time text. The prefix and value are joined with no separator
                // added by the code.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836329923031234430L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue5).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey6.contains(StringDecoder.decode(8836329845721823102L))) {
                // Slot 6 for the time text. The same prefix-plus-raw-value rule applies.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836329828541953918L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue6).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey7.contains(StringDecoder.decode(8836329751232542590L))) {
                // Slot 7 for the time text.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836329734052673406L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue7).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey8.contains(StringDecoder.decode(8836329656743262078L))) {
                // Slot 8 for the time text.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836329639563392894L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue8).toString();
                timeView.setText(text);
            } else if (this.owner.activity.dateKey9.contains(StringDecoder.decode(8836329562253981566L))) {
                // Slot 9 is the last slot checked for the time text.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836329545074112382L);
                StringBuilder builder = new StringBuilder(text);
                text = builder.append(this.owner.activity.dateValue9).toString();
                timeView.setText(text);
            } else {
                // No key contained the time marker, so the view gets a decoded default. The
                // movieId check at the end of run can still replace this text.
                callback = this.owner;
                TextView timeView = callback.activity.movieTimeText;
                text = StringDecoder.decode(8836329467764701054L);
                timeView.setText(text);
            }

            // Start of the category scan, written as nested negated tests. A slot is chosen if its
            // key contains either of two decoded markers. Because the outermost test is slot 1,
            // priority still runs from 1 to 9 even though the else branches below appear in
            // reverse order, slot 9 first and slot 1 last. For example, if dateKey2 contains the
            // second marker and dateKey6 the first, dateValue2 is used.
            if (!this.owner.activity.dateKey1.contains(StringDecoder.decode(8836329364685485950L)) && !this.owner.activity.dateKey1.contains(StringDecoder.decode(8836329330325747582L))) {
                if (!this.owner.activity.dateKey2.contains(StringDecoder.decode(8836326796295042942L)) && !this.owner.activity.dateKey2.contains(StringDecoder.decode(8836326761935304574L))) {
                    if (!this.owner.activity.dateKey3.contains(StringDecoder.decode(8836324227904599934L)) && !this.owner.activity.dateKey3.contains(StringDecoder.decode(8836324193544861566L))) {
                        if (!this.owner.activity.dateKey4.contains(StringDecoder.decode(8836321659514156926L)) && !this.owner.activity.dateKey4.contains(StringDecoder.decode(8836321625154418558L))) {
                            if (!this.owner.activity.dateKey5.contains(StringDecoder.decode(8836319091123713918L)) && !this.owner.activity.dateKey5.contains(StringDecoder.decode(8836319056763975550L))) {
                                if (!this.owner.activity.dateKey6.contains(StringDecoder.decode(8836316522733270910L)) && !this.owner.activity.dateKey6.contains(StringDecoder.decode(8836316488373532542L))) {
                                    if (!this.owner.activity.dateKey7.contains(StringDecoder.decode(8836314010177402750L)) && !this.owner.activity.dateKey7.contains(StringDecoder.decode(8836313975817664382L))) {
                                        if (!this.owner.activity.dateKey8.contains(StringDecoder.decode(8836311441786959742L)) && !this.owner.activity.dateKey8.contains(StringDecoder.decode(8836311407427221374L))) {
                                            if (!this.owner.activity.dateKey9.contains(StringDecoder.decode(8836308873396516734L)) && !this.owner.activity.dateKey9.contains(StringDecoder.decode(8836308839036778366L))) {
                                                // The innermost case. None of the nine keys contains
                                                // either category marker, so the view gets a decoded
                                                // default.
                                                this.owner.activity.categoryText.setText(StringDecoder.decode(8836306305006073726L));
                                            } else {
                                                callback = this.owner;
                                                // Slot 9's value goes through one replaceAll and
                                                // then a fixed sequence of replaceFirst calls before
                                                // it is shown. Both methods treat their first
                                                // argument as a regular expression and their second
                                                // as a replacement where "$" and "\" have special
                                                // meaning. Each replaceFirst changes only the
                                                // earliest match, and each step works on the output
                                                // of the step before it. Reordering the calls can
                                                // therefore change the result. The stored dateValue9
                                                // is not changed.
                                                callback.activity.categoryText.setText(callback.activity.dateValue9.replaceAll(StringDecoder.decode(8836308796087105406L), StringDecoder.decode(8836308787497170814L)).replaceFirst(StringDecoder.decode(8836308770317301630L), StringDecoder.decode(8836308727367628670L)).replaceFirst(StringDecoder.decode(8836308723072661374L), StringDecoder.decode(8836308671533053822L)).replaceFirst(StringDecoder.decode(8836308667238086526L), StringDecoder.decode(8836308611403511678L)).replaceFirst(StringDecoder.decode(8836308564158871422L), StringDecoder.decode(8836308478259525502L)).replaceFirst(StringDecoder.decode(8836308409540048766L), StringDecoder.decode(8836308358000441214L)).replaceFirst(StringDecoder.decode(8836308315050768254L), StringDecoder.decode(8836308250626258814L)).replaceFirst(StringDecoder.decode(8836308194791683966L), StringDecoder.decode(8836308143252076414L)).replaceFirst(StringDecoder.decode(8836308100302403454L), StringDecoder.decode(8836308040172861310L)).replaceFirst(StringDecoder.decode(8836307988633253758L), StringDecoder.decode(8836307915618809726L)).replaceFirst(StringDecoder.decode(8836307851194300286L), StringDecoder.decode(8836307786769790846L)).replaceFirst(StringDecoder.decode(8836307730935215998L), StringDecoder.decode(8836307627856000894L)).replaceFirst(StringDecoder.decode(8836307541956654974L), StringDecoder.decode(8836307430287505278L)).replaceFirst(StringDecoder.decode(8836307344388159358L), StringDecoder.decode(8836307267078748030L)).replaceFirst(StringDecoder.decode(8836307206949205886L), StringDecoder.decode(8836307151114631038L)).replaceFirst(StringDecoder.decode(8836307103869990782L), StringDecoder.decode(8836307056625350526L)).replaceFirst(StringDecoder.decode(8836307017970644862L), StringDecoder.decode(8836306949251168126L)).replaceFirst(StringDecoder.decode(8836306889121625982L), StringDecoder.decode(8836306833287051134L)).replaceFirst(StringDecoder.decode(8836306786042410878L), StringDecoder.decode(8836306717322934142L)).replaceFirst(StringDecoder.decode(8836306657193391998L), StringDecoder.decode(8836306597063849854L)).replaceFirst(StringDecoder.decode(8836306545524242302L), StringDecoder.decode(8836306489689667454L)).replaceFirst(StringDecoder.decode(8836306442445027198L), StringDecoder.decode(8836306369430583166L)));
                                            }
                                        } else {
                                            callback = this.owner;
                                            // Slot 8's value is cleaned with its own decoded
                                            // pattern/replacement pairs. Pairs that do not match
                                            // leave the text as it is, so a value with none of the
                                            // patterns is shown unchanged.
                                            callback.activity.categoryText.setText(callback.activity.dateValue8.replaceAll(StringDecoder.decode(8836311364477548414L), StringDecoder.decode(8836311355887613822L)).replaceFirst(StringDecoder.decode(8836311338707744638L), StringDecoder.decode(8836311295758071678L)).replaceFirst(StringDecoder.decode(8836311291463104382L), StringDecoder.decode(8836311239923496830L)).replaceFirst(StringDecoder.decode(8836311235628529534L), StringDecoder.decode(8836311179793954686L)).replaceFirst(StringDecoder.decode(8836311132549314430L), StringDecoder.decode(8836311046649968510L)).replaceFirst(StringDecoder.decode(8836310977930491774L), StringDecoder.decode(8836310926390884222L)).replaceFirst(StringDecoder.decode(8836310883441211262L), StringDecoder.decode(8836310819016701822L)).replaceFirst(StringDecoder.decode(8836310763182126974L), StringDecoder.decode(8836310711642519422L)).replaceFirst(StringDecoder.decode(8836310668692846462L), StringDecoder.decode(8836310608563304318L)).replaceFirst(StringDecoder.decode(8836310557023696766L), StringDecoder.decode(8836310484009252734L)).replaceFirst(StringDecoder.decode(8836310419584743294L), StringDecoder.decode(8836310355160233854L)).replaceFirst(StringDecoder.decode(8836310299325659006L), StringDecoder.decode(8836310196246443902L)).replaceFirst(StringDecoder.decode(8836310110347097982L), StringDecoder.decode(8836309998677948286L)).replaceFirst(StringDecoder.decode(8836309912778602366L), StringDecoder.decode(8836309835469191038L)).replaceFirst(StringDecoder.decode(8836309775339648894L), StringDecoder.decode(8836309719505074046L)).replaceFirst(StringDecoder.decode(8836309672260433790L), StringDecoder.decode(8836309625015793534L)).replaceFirst(StringDecoder.decode(8836309586361087870L), StringDecoder.decode(8836309517641611134L)).replaceFirst(StringDecoder.decode(8836309457512068990L), StringDecoder.decode(8836309401677494142L)).replaceFirst(StringDecoder.decode(8836309354432853886L), StringDecoder.decode(8836309285713377150L)).replaceFirst(StringDecoder.decode(8836309225583835006L), StringDecoder.decode(8836309165454292862L)).replaceFirst(StringDecoder.decode(8836309113914685310L), StringDecoder.decode(8836309058080110462L)).replaceFirst(StringDecoder.decode(8836309010835470206L), StringDecoder.decode(8836308937821026174L)));
                                        }
                                    } else {
                                        callback = this.owner;
                                        // The same kind of chain for slot 7. Because replaceAll
                                        // runs first, its replacements can create or remove
                                        // matches for the replaceFirst steps that follow.
                                        callback.activity.categoryText.setText(callback.activity.dateValue7.replaceAll(StringDecoder.decode(8836313932867991422L), StringDecoder.decode(8836313924278056830L)).replaceFirst(StringDecoder.decode(8836313907098187646L), StringDecoder.decode(8836313864148514686L)).replaceFirst(StringDecoder.decode(8836313859853547390L), StringDecoder.decode(8836313808313939838L)).replaceFirst(StringDecoder.decode(8836313804018972542L), StringDecoder.decode(8836313748184397694L)).replaceFirst(StringDecoder.decode(8836313700939757438L), StringDecoder.decode(8836313615040411518L)).replaceFirst(StringDecoder.decode(8836313546320934782L), StringDecoder.decode(8836313494781327230L)).replaceFirst(StringDecoder.decode(8836313451831654270L), StringDecoder.decode(8836313387407144830L)).replaceFirst(StringDecoder.decode(8836313331572569982L), StringDecoder.decode(8836313280032962430L)).replaceFirst(StringDecoder.decode(8836313237083289470L), StringDecoder.decode(8836313176953747326L)).replaceFirst(StringDecoder.decode(8836313125414139774L), StringDecoder.decode(8836313052399695742L)).replaceFirst(StringDecoder.decode(8836312987975186302L), StringDecoder.decode(8836312923550676862L)).replaceFirst(StringDecoder.decode(8836312867716102014L), StringDecoder.decode(8836312764636886910L)).replaceFirst(StringDecoder.decode(8836312678737540990L), StringDecoder.decode(8836312567068391294L)).replaceFirst(StringDecoder.decode(8836312481169045374L), StringDecoder.decode(8836312403859634046L)).replaceFirst(StringDecoder.decode(8836312343730091902L), StringDecoder.decode(8836312287895517054L)).replaceFirst(StringDecoder.decode(8836312240650876798L), StringDecoder.decode(8836312193406236542L)).replaceFirst(StringDecoder.decode(8836312154751530878L), StringDecoder.decode(8836312086032054142L)).replaceFirst(StringDecoder.decode(8836312025902511998L), StringDecoder.decode(8836311970067937150L)).replaceFirst(StringDecoder.decode(8836311922823296894L), StringDecoder.decode(8836311854103820158L)).replaceFirst(StringDecoder.decode(8836311793974278014L), StringDecoder.decode(8836311733844735870L)).replaceFirst(StringDecoder.decode(8836311682305128318L), StringDecoder.decode(8836311626470553470L)).replaceFirst(StringDecoder.decode(8836311579225913214L), StringDecoder.decode(8836311506211469182L)));
                                    }
                                } else {
                                    callback = this.owner;
                                    // Slot 6's chain uses its own decoded pairs. It is not a copy
                                    // of the other slots' chains, so a change made to one slot's
                                    // list does not apply to the others.
                                    callback.activity.categoryText.setText(callback.activity.dateValue6.replaceAll(StringDecoder.decode(8836316445423859582L), StringDecoder.decode(8836316436833924990L)).replaceFirst(StringDecoder.decode(8836316419654055806L), StringDecoder.decode(8836316376704382846L)).replaceFirst(StringDecoder.decode(8836316372409415550L), StringDecoder.decode(8836316316574840702L)).replaceFirst(StringDecoder.decode(8836316269330200446L), StringDecoder.decode(8836316183430854526L)).replaceFirst(StringDecoder.decode(8836316114711377790L), StringDecoder.decode(8836316063171770238L)).replaceFirst(StringDecoder.decode(8836316020222097278L), StringDecoder.decode(8836315955797587838L)).replaceFirst(StringDecoder.decode(8836315899963012990L), StringDecoder.decode(8836315848423405438L)).replaceFirst(StringDecoder.decode(8836315805473732478L), StringDecoder.decode(8836315745344190334L)).replaceFirst(StringDecoder.decode(8836315693804582782L), StringDecoder.decode(8836315620790138750L)).replaceFirst(StringDecoder.decode(8836315556365629310L), StringDecoder.decode(8836315491941119870L)).replaceFirst(StringDecoder.decode(8836315436106545022L), StringDecoder.decode(8836315333027329918L)).replaceFirst(StringDecoder.decode(8836315247127983998L), StringDecoder.decode(8836315135458834302L)).replaceFirst(StringDecoder.decode(8836315049559488382L), StringDecoder.decode(8836314972250077054L)).replaceFirst(StringDecoder.decode(8836314912120534910L), StringDecoder.decode(8836314856285960062L)).replaceFirst(StringDecoder.decode(8836314809041319806L), StringDecoder.decode(8836314761796679550L)).replaceFirst(StringDecoder.decode(8836314723141973886L), StringDecoder.decode(8836314654422497150L)).replaceFirst(StringDecoder.decode(8836314594292955006L), StringDecoder.decode(8836314538458380158L)).replaceFirst(StringDecoder.decode(8836314491213739902L), StringDecoder.decode(8836314422494263166L)).replaceFirst(StringDecoder.decode(8836314362364721022L), StringDecoder.decode(8836314302235178878L)).replaceFirst(StringDecoder.decode(8836314250695571326L), StringDecoder.decode(8836314194860996478L)).replaceFirst(StringDecoder.decode(8836314147616356222L), StringDecoder.decode(8836314074601912190L)));
                                }
                            } else {
                                callback = this.owner;
                                // Slot 5's value is rewritten step by step. The final string is
                                // what the category view gets, and it may end up empty, which the
                                // emptiness check further down handles.
                                callback.activity.categoryText.setText(callback.activity.dateValue5.replaceAll(StringDecoder.decode(8836319013814302590L), StringDecoder.decode(8836319005224367998L)).replaceFirst(StringDecoder.decode(8836318988044498814L), StringDecoder.decode(8836318945094825854L)).replaceFirst(StringDecoder.decode(8836318940799858558L), StringDecoder.decode(8836318889260251006L)).replaceFirst(StringDecoder.decode(8836318884965283710L), StringDecoder.decode(8836318829130708862L)).replaceFirst(StringDecoder.decode(8836318781886068606L), StringDecoder.decode(8836318695986722686L)).replaceFirst(StringDecoder.decode(8836318627267245950L), StringDecoder.decode(8836318575727638398L)).replaceFirst(StringDecoder.decode(8836318532777965438L), StringDecoder.decode(8836318468353455998L)).replaceFirst(StringDecoder.decode(8836318412518881150L), StringDecoder.decode(8836318360979273598L)).replaceFirst(StringDecoder.decode(8836318318029600638L), StringDecoder.decode(8836318257900058494L)).replaceFirst(StringDecoder.decode(8836318206360450942L), StringDecoder.decode(8836318133346006910L)).replaceFirst(StringDecoder.decode(8836318068921497470L), StringDecoder.decode(8836318004496988030L)).replaceFirst(StringDecoder.decode(8836317948662413182L), StringDecoder.decode(8836317845583198078L)).replaceFirst(StringDecoder.decode(8836317759683852158L), StringDecoder.decode(8836317648014702462L)).replaceFirst(StringDecoder.decode(8836317562115356542L), StringDecoder.decode(8836317484805945214L)).replaceFirst(StringDecoder.decode(8836317424676403070L), StringDecoder.decode(8836317368841828222L)).replaceFirst(StringDecoder.decode(8836317321597187966L), StringDecoder.decode(8836317274352547710L)).replaceFirst(StringDecoder.decode(8836317235697842046L), StringDecoder.decode(8836317166978365310L)).replaceFirst(StringDecoder.decode(8836317106848823166L), StringDecoder.decode(8836317051014248318L)).replaceFirst(StringDecoder.decode(8836317003769608062L), StringDecoder.decode(8836316935050131326L)).replaceFirst(StringDecoder.decode(8836316874920589182L), StringDecoder.decode(8836316814791047038L)).replaceFirst(StringDecoder.decode(8836316763251439486L), StringDecoder.decode(8836316707416864638L)).replaceFirst(StringDecoder.decode(8836316660172224382L), StringDecoder.decode(8836316587157780350L)));
                            }
                        } else {
                            callback = this.owner;
                            // Slot 4's chain. An invalid decoded pattern would throw
                            // PatternSyntaxException, which the outer catch would take, skipping
                            // the visibility step.
                            callback.activity.categoryText.setText(callback.activity.dateValue4.replaceAll(StringDecoder.decode(8836321582204745598L), StringDecoder.decode(8836321573614811006L)).replaceFirst(StringDecoder.decode(8836321556434941822L), StringDecoder.decode(8836321513485268862L)).replaceFirst(StringDecoder.decode(8836321509190301566L), StringDecoder.decode(8836321457650694014L)).replaceFirst(StringDecoder.decode(8836321453355726718L), StringDecoder.decode(8836321397521151870L)).replaceFirst(StringDecoder.decode(8836321350276511614L), StringDecoder.decode(8836321264377165694L)).replaceFirst(StringDecoder.decode(8836321195657688958L), StringDecoder.decode(8836321144118081406L)).replaceFirst(StringDecoder.decode(8836321101168408446L), StringDecoder.decode(8836321036743899006L)).replaceFirst(StringDecoder.decode(8836320980909324158L), StringDecoder.decode(8836320929369716606L)).replaceFirst(StringDecoder.decode(8836320886420043646L), StringDecoder.decode(8836320826290501502L)).replaceFirst(StringDecoder.decode(8836320774750893950L), StringDecoder.decode(8836320701736449918L)).replaceFirst(StringDecoder.decode(8836320637311940478L), StringDecoder.decode(8836320572887431038L)).replaceFirst(StringDecoder.decode(8836320517052856190L), StringDecoder.decode(8836320413973641086L)).replaceFirst(StringDecoder.decode(8836320328074295166L), StringDecoder.decode(8836320216405145470L)).replaceFirst(StringDecoder.decode(8836320130505799550L), StringDecoder.decode(8836320053196388222L)).replaceFirst(StringDecoder.decode(8836319993066846078L), StringDecoder.decode(8836319937232271230L)).replaceFirst(StringDecoder.decode(8836319889987630974L), StringDecoder.decode(8836319842742990718L)).replaceFirst(StringDecoder.decode(8836319804088285054L), StringDecoder.decode(8836319735368808318L)).replaceFirst(StringDecoder.decode(8836319675239266174L), StringDecoder.decode(8836319619404691326L)).replaceFirst(StringDecoder.decode(8836319572160051070L), StringDecoder.decode(8836319503440574334L)).replaceFirst(StringDecoder.decode(8836319443311032190L), StringDecoder.decode(8836319383181490046L)).replaceFirst(StringDecoder.decode(8836319331641882494L), StringDecoder.decode(8836319275807307646L)).replaceFirst(StringDecoder.decode(8836319228562667390L), StringDecoder.decode(8836319155548223358L)));
                        }
                    } else {
                        callback = this.owner;
                        // Slot 3's chain. It runs only when the keys of slots 1 and 2 contain
                        // neither category marker.
                        callback.activity.categoryText.setText(callback.activity.dateValue3.replaceAll(StringDecoder.decode(8836324150595188606L), StringDecoder.decode(8836324142005254014L)).replaceFirst(StringDecoder.decode(8836324124825384830L), StringDecoder.decode(8836324081875711870L)).replaceFirst(StringDecoder.decode(8836324077580744574L), StringDecoder.decode(8836324026041137022L)).replaceFirst(StringDecoder.decode(8836324021746169726L), StringDecoder.decode(8836323965911594878L)).replaceFirst(StringDecoder.decode(8836323918666954622L), StringDecoder.decode(8836323832767608702L)).replaceFirst(StringDecoder.decode(8836323764048131966L), StringDecoder.decode(8836323712508524414L)).replaceFirst(StringDecoder.decode(8836323669558851454L), StringDecoder.decode(8836323605134342014L)).replaceFirst(StringDecoder.decode(8836323549299767166L), StringDecoder.decode(8836323497760159614L)).replaceFirst(StringDecoder.decode(8836323454810486654L), StringDecoder.decode(8836323394680944510L)).replaceFirst(StringDecoder.decode(8836323343141336958L), StringDecoder.decode(8836323270126892926L)).replaceFirst(StringDecoder.decode(8836323205702383486L), StringDecoder.decode(8836323141277874046L)).replaceFirst(StringDecoder.decode(8836323085443299198L), StringDecoder.decode(8836322982364084094L)).replaceFirst(StringDecoder.decode(8836322896464738174L), StringDecoder.decode(8836322784795588478L)).replaceFirst(StringDecoder.decode(8836322698896242558L), StringDecoder.decode(8836322621586831230L)).replaceFirst(StringDecoder.decode(8836322561457289086L), StringDecoder.decode(8836322505622714238L)).replaceFirst(StringDecoder.decode(8836322458378073982L), StringDecoder.decode(8836322411133433726L)).replaceFirst(StringDecoder.decode(8836322372478728062L), StringDecoder.decode(8836322303759251326L)).replaceFirst(StringDecoder.decode(8836322243629709182L), StringDecoder.decode(8836322187795134334L)).replaceFirst(StringDecoder.decode(8836322140550494078L), StringDecoder.decode(8836322071831017342L)).replaceFirst(StringDecoder.decode(8836322011701475198L), StringDecoder.decode(8836321951571933054L)).replaceFirst(StringDecoder.decode(8836321900032325502L), StringDecoder.decode(8836321844197750654L)).replaceFirst(StringDecoder.decode(8836321796953110398L), StringDecoder.decode(8836321723938666366L)));
                    }
                } else {
                    callback = this.owner;
                    // Slot 2's chain. It is reached when dateKey1 contains neither marker but
                    // dateKey2 contains one.
                    callback.activity.categoryText.setText(callback.activity.dateValue2.replaceAll(StringDecoder.decode(8836326718985631614L), StringDecoder.decode(8836326710395697022L)).replaceFirst(StringDecoder.decode(8836326693215827838L), StringDecoder.decode(8836326650266154878L)).replaceFirst(StringDecoder.decode(8836326645971187582L), StringDecoder.decode(8836326594431580030L)).replaceFirst(StringDecoder.decode(8836326590136612734L), StringDecoder.decode(8836326534302037886L)).replaceFirst(StringDecoder.decode(8836326487057397630L), StringDecoder.decode(8836326401158051710L)).replaceFirst(StringDecoder.decode(8836326332438574974L), StringDecoder.decode(8836326280898967422L)).replaceFirst(StringDecoder.decode(8836326237949294462L), StringDecoder.decode(8836326173524785022L)).replaceFirst(StringDecoder.decode(8836326117690210174L), StringDecoder.decode(8836326066150602622L)).replaceFirst(StringDecoder.decode(8836326023200929662L), StringDecoder.decode(8836325963071387518L)).replaceFirst(StringDecoder.decode(8836325911531779966L), StringDecoder.decode(8836325838517335934L)).replaceFirst(StringDecoder.decode(8836325774092826494L), StringDecoder.decode(8836325709668317054L)).replaceFirst(StringDecoder.decode(8836325653833742206L), StringDecoder.decode(8836325550754527102L)).replaceFirst(StringDecoder.decode(8836325464855181182L), StringDecoder.decode(8836325353186031486L)).replaceFirst(StringDecoder.decode(8836325267286685566L), StringDecoder.decode(8836325189977274238L)).replaceFirst(StringDecoder.decode(8836325129847732094L), StringDecoder.decode(8836325074013157246L)).replaceFirst(StringDecoder.decode(8836325026768516990L), StringDecoder.decode(8836324979523876734L)).replaceFirst(StringDecoder.decode(8836324940869171070L), StringDecoder.decode(8836324872149694334L)).replaceFirst(StringDecoder.decode(8836324812020152190L), StringDecoder.decode(8836324756185577342L)).replaceFirst(StringDecoder.decode(8836324708940937086L), StringDecoder.decode(8836324640221460350L)).replaceFirst(StringDecoder.decode(8836324580091918206L), StringDecoder.decode(8836324519962376062L)).replaceFirst(StringDecoder.decode(8836324468422768510L), StringDecoder.decode(8836324412588193662L)).replaceFirst(StringDecoder.decode(8836324365343553406L), StringDecoder.decode(8836324292329109374L)));
                }
            } else {
                callback = this.owner;
                // Slot 1 has the highest priority. It is used whenever dateKey1 contains either
                // category marker, regardless of the other keys.
                callback.activity.categoryText.setText(callback.activity.dateValue1.replaceAll(StringDecoder.decode(8836329287376074622L), StringDecoder.decode(8836329278786140030L)).replaceFirst(StringDecoder.decode(8836329261606270846L), StringDecoder.decode(8836329218656597886L)).replaceFirst(StringDecoder.decode(8836329214361630590L), StringDecoder.decode(8836329162822023038L)).replaceFirst(StringDecoder.decode(8836329158527055742L), StringDecoder.decode(8836329102692480894L)).replaceFirst(StringDecoder.decode(8836329055447840638L), StringDecoder.decode(8836328969548494718L)).replaceFirst(StringDecoder.decode(8836328900829017982L), StringDecoder.decode(8836328849289410430L)).replaceFirst(StringDecoder.decode(8836328806339737470L), StringDecoder.decode(8836328741915228030L)).replaceFirst(StringDecoder.decode(8836328686080653182L), StringDecoder.decode(8836328634541045630L)).replaceFirst(StringDecoder.decode(8836328591591372670L), StringDecoder.decode(8836328531461830526L)).replaceFirst(StringDecoder.decode(8836328479922222974L), StringDecoder.decode(8836328406907778942L)).replaceFirst(StringDecoder.decode(8836328342483269502L), StringDecoder.decode(8836328278058760062L)).replaceFirst(StringDecoder.decode(8836328222224185214L), StringDecoder.decode(8836328119144970110L)).replaceFirst(StringDecoder.decode(8836328033245624190L), StringDecoder.decode(8836327921576474494L)).replaceFirst(StringDecoder.decode(8836327835677128574L), StringDecoder.decode(8836327758367717246L)).replaceFirst(StringDecoder.decode(8836327698238175102L), StringDecoder.decode(8836327642403600254L)).replaceFirst(StringDecoder.decode(8836327595158959998L), StringDecoder.decode(8836327547914319742L)).replaceFirst(StringDecoder.decode(8836327509259614078L), StringDecoder.decode(8836327440540137342L)).replaceFirst(StringDecoder.decode(8836327380410595198L), StringDecoder.decode(8836327324576020350L)).replaceFirst(StringDecoder.decode(8836327277331380094L), StringDecoder.decode(8836327208611903358L)).replaceFirst(StringDecoder.decode(8836327148482361214L), StringDecoder.decode(8836327088352819070L)).replaceFirst(StringDecoder.decode(8836327036813211518L), StringDecoder.decode(8836326980978636670L)).replaceFirst(StringDecoder.decode(8836326933733996414L), StringDecoder.decode(8836326860719552382L)));
            }

            callback = this.owner;
            // The story text comes from the activity's movieType field, not from the key/value
            // slots. Its emptiness drives the notStoryText check below.
            callback.activity.storyText.setText(callback.activity.movieType);
            // storyCard is the only view here that is set to GONE. Every other view in this group
            // is switched to VISIBLE, but only after all of their texts have been assigned above,
            // so they appear with their content already in place.
            this.owner.activity.storyCard.setVisibility(View.GONE);
            this.owner.activity.episodesLayout.setVisibility(View.VISIBLE);
            this.owner.activity.nameStoryText.setVisibility(View.VISIBLE);
            this.owner.activity.posterImage.setVisibility(View.VISIBLE);
            this.owner.activity.movieNameText.setVisibility(View.VISIBLE);
            this.owner.activity.episodesButton.setVisibility(View.VISIBLE);
            this.owner.activity.progressView.setVisibility(View.VISIBLE);
            this.owner.activity.movieRateText.setVisibility(View.VISIBLE);
            this.owner.activity.movieDateText.setVisibility(View.VISIBLE);
            this.owner.activity.movieTimeText.setVisibility(View.VISIBLE);
            this.owner.activity.backImage.setVisibility(View.VISIBLE);
            this.owner.activity.favoriteImage.setVisibility(View.VISIBLE);
            this.owner.activity.storyText.setVisibility(View.VISIBLE);
            this.owner.activity.categoryText.setVisibility(View.VISIBLE);
            this.owner.activity.menuImage.setVisibility(View.VISIBLE);
            // notStoryText is shown only when the story text ended up empty and is hidden
            // otherwise. Both branches set it explicitly, so running the updater again with a
            // non-empty story hides a view that an earlier run had shown.
            if (this.owner.activity.storyText.getText().toString().isEmpty()) {
                this.owner.activity.notStoryText.setVisibility(View.VISIBLE);
            } else {
                this.owner.activity.notStoryText.setVisibility(View.GONE);
            }

            // This handles the case where the category scan produced empty text, either because
            // the chosen value was empty or because the replacements removed everything. A decoded
            // placeholder is put in so the category view is not left blank. A non-empty result is
            // kept unchanged.
            if (this.owner.activity.categoryText.getText().toString().isEmpty()) {
                this.owner.activity.categoryText.setVisibility(View.VISIBLE);
                callback = this.owner;
                callback.activity.categoryText.setText(StringDecoder.decode(8836306279236269950L));
            }

            // The final override. If movieId contains a decoded marker, the time view is replaced
            // with a decoded text. It runs after the time scan so that it wins; moving it earlier
            // would let the scan overwrite it.
            if (this.owner.activity.movieId.contains(StringDecoder.decode(8836306253466466174L))) {
                this.owner.activity.movieTimeText.setText(StringDecoder.decode(8836306227696662398L));
            }
        } catch (Exception e) {
            // The catch-all for the whole body. Any exception, such as a null key or value, an
            // invalid pattern or a missing view, is printed and not rethrown. The caller of run
            // sees no failure, and the views keep whatever state they had reached.
            e.printStackTrace();
        }

    }
}
