package episodemodel;

/** A row of the screens' lists (EpisodeItem2): the fields of EpisodeItemModel, which its readers use. */
public class EpisodeItem2 extends EpisodeItemModel {
}
