package u5;

/** A row of the screens' lists (ResultItem); the fields are what its readers use. */
public class ResultItem {

    public ResultItem() {
    }
}
