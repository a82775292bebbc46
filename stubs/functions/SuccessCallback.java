// A library's success listener that app.scrape.MiscUtils implements (R8 merged a Firebase in-app messaging callback into it).
package functions;

public interface SuccessCallback {
    void onSuccess(Object result);
}
