package d1;

import e2.u_2;

/**
 * An R8-merged Volley error listener taking an int selector. One case per construction in the
 * tree: 2 app.server.ServerRequestCallback's link request (PostParamsRequest), whose failure is
 * only printed.
 */
public final class a_2 implements e2.q_2.a_2 {
    public final int selector;

    public a_2(int selector) {
        this.selector = selector;
    }

    @Override
    public void d(u_2 error) {
        switch (selector) {
            case 2:
                error.printStackTrace();
                break;
            default:
                break;
        }
    }
}
