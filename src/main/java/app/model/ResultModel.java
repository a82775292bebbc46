package app.model;

/** A row of the screens' lists (ResultModel); the fields are what its readers use. */
public class ResultModel {
    public String category;
    public String image;
    public String link;
    public String title;

    public ResultModel(String category, String title, String image, String link) {
        this.category = category;
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
