package mb;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for a Firebase internal (not served) that app.wrappers.AnalyticsBridge uses (the JSON encoder context): h(model) writes the model as JSON (maps, collections, arrays and
 * plain values, as org.json wraps them), j() ends the document; b is the writer.
 */
public class e_2 {
    public final Writer b;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 h(Object model) throws IOException {
        // Writes through org.json and ignores the encoder maps, fallback and null setting, unlike
        // Firebase's encoder context, which uses its registered encoders.
        Object json = JSONObject.wrap(model);
        b.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        return this;
    }

    public void j() throws IOException {
    }
}
