package app.home.model;

/** A row of the screens' lists (DetailItem); the fields are what its readers use. */
public class DetailItem {
    public String cleanedValue;
    public String joinedValues;
    public String secondValue;
    public String firstValue;

    public DetailItem(String cleanedValue, String joinedValues, String secondValue, String firstValue) {
        this.cleanedValue = cleanedValue;
        this.joinedValues = joinedValues;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }
}
