package e4;

/**
 * Host answer (owner) of Server_Activity_CM's fetchPage and fetchVideoPage loaders: as the other
 * host answers (HostHandler), for the host page its loader fetches.
 */
public final class DismissHandler extends HostHandler {
    public DismissHandler(Object owner) {
        super(owner, null, 0);
    }

    @Override
    protected boolean hosts(int selector) {
        return true;
    }
}
