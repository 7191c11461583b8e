package c9;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: its logger; E() gives the log tag.
 */
public class h3_2 {
    public final String tag;

    public h3_2(String tag) {
        this.tag = tag;
    }

    public String E() {
        return tag;
    }
}
