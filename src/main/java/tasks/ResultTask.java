package tasks;

/**
 * R8-merged string listener (selector, loader, url, callback). 18: Server_Activity_RO's
 * resolveWithReferer: the answer of its request with the referer goes to the callback, which
 * takes its first direct media address (resolvers.HostList).
 */
public final class ResultTask implements k2.b_2 {
    public final int selector;
    public final Object loader;
    public final String url;
    public final Object callback;

    public ResultTask(int selector, Object loader, String url, Object callback) {
        this.selector = selector;
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void f(String response) {
        switch (selector) {
            case 18:
                ((k2.b_2) callback).f(response);
                break;
            default:
                break;
        }
    }

    @Override
    public void b(i2.a_2 error) {
        switch (selector) {
            case 18:
                ((k2.b_2) callback).b(error);
                break;
            default:
                break;
        }
    }
}
