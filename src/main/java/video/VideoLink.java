package video;

import model.ServerEntry;

/**
 * A server row of Server_Activity_MP (its ServerAdapter lists model.ServerEntry): the link's label
 * and address, the page's title and subtitle, the path to save and the referer, in the order the
 * screen's parser gives them.
 */
public class VideoLink extends ServerEntry {
    public VideoLink(String label, String uri, String name, String eps, String save, String referer) {
        this.label = label;
        this.uri = uri;
        this.name = name;
        this.eps = eps;
        this.save = save;
        this.referer = referer;
    }
}
