package handlers;

/**
 * R8-merged Volley error listener (selector). 2: Info_Activity_PO's info requests
 * (app.detail.InfoPostRequest, InfoRequest): the failure is only logged, and the screen keeps its
 * spinner.
 */
public class IndexedErrorHandler implements e2.q_2.a_2 {
    public final int selector;

    public IndexedErrorHandler(int selector) {
        this.selector = selector;
    }

    @Override
    public void d(app.network.u_2 error) {
        switch (selector) {
            case 2:
                error.printStackTrace();
                break;
            default:
                break;
        }
    }
}
