package app.models2;

/**
 * A row of the screens' lists (ListItemModel) built in the order image, name, link, category;
 * the same row as model.ListItemModel, whose readers (the list adapters) it reaches.
 */
public class ListItemModel extends model.ListItemModel {
    public String fullInfoUrl;
    public String category;

    public ListItemModel(String image, String name, String fullInfoUrl, String category) {
        super(fullInfoUrl, name, image, category);
        this.fullInfoUrl = fullInfoUrl;
        this.category = category;
    }
}
