package homemodel;

/** A row of the screens' lists (HomeData); the fields are what its readers use. */
public class HomeData {

    public HomeData() {
    }
}
