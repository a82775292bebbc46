package data;

/** The root MyApplication's loaded details, as Info_Activity_MF reads them (details.AppDetails). */
public class Details extends details.AppDetails {

    public Details() {
    }
}
