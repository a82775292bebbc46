// com.google.gson.stream.JsonReader under the name jsonreader.JsonTextReader; the field lenient is the reader's leniency, which jsonparse.JsonParsing applies before it parses.
package jsonreader;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class JsonTextReader extends JsonReader {
    public boolean lenient;

    public JsonTextReader(Reader in) {
        super(in);
    }
}
